package com.ralrovio.fastvpn.pro

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralrovio.fastvpn.pro.util.startClashService

class MainActivityVpnConsentCallback(val activity: MainActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            startClashService(activity)
        }
    }
}
