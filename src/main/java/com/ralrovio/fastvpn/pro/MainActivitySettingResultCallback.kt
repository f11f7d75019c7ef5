/*
 * Handles the settings screen's result: when the returned intent carries toTranslucent equal to 1,
 * the main screen is recreated.
 */
package com.ralrovio.fastvpn.pro

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MainActivitySettingResultCallback(val host: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = host as MainActivity
        val data = result.data
        // A null result intent, or one without the extra (read as 0), leaves the screen as it is.
        if (data != null && data.getIntExtra("toTranslucent", 0) == 1) {
            Log.e("haha", "123")
            activity.recreate()
        }
    }
}
