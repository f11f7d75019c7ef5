/*
 * Handles the end of a connect-ad load by clearing the user-click flag and the loading view. If
 * the load succeeded, it shows the interstitial, and LoadResultAdCallback opens the result screen
 * when the ad is dismissed. If it failed, it opens ResultActivity directly with result 3.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.admob.NativeLoadListener
import com.ralrovio.fastvpn.pro.result.ResultActivity

class MainActivityConnectAdLoadListener(private val activity: MainActivity) : NativeLoadListener {
    override fun onLoad(isLoad: Boolean) {
        // The flag is reset before branching, so both outcomes leave it cleared.
        activity.isUserClick = false
        activity.hideLoading()
        if (isLoad) {
            val interAd = AdmobManager.getFullAd(activity, Utils.fullConnect)
            Utils.commitInterstitialAd(activity, interAd)
            interAd?.fullScreenContentCallback = LoadResultAdCallback(activity)
            activity
                .runOnUiThread(
                    ShowLoadingRunnable(
                        activity,
                        interAd
                    )
                )

        } else {
            val intent =
                Intent().setClass(activity, ResultActivity::class.java)
                    .putExtra("result", 3)
            activity.startActivity(intent)
        }
    }
}
