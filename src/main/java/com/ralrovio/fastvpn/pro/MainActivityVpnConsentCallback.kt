/*
 * Handles the result of the VPN consent screen that startClash launches. It starts the service
 * only on RESULT_OK, so a refusal or a cancel does nothing.
 */
package com.ralrovio.fastvpn.pro

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralrovio.fastvpn.pro.util.startClashService

class MainActivityVpnConsentCallback(val activity: MainActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startClashService(activity)
        }
    }
}
