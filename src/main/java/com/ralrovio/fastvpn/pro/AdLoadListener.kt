/*
 * Routes the outcome of an ad load either to showing a full-screen ad or straight to the
 * activity's result.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.admob.NativeLoadListener

internal class AdLoadListener(private val activity: MainActivity) : NativeLoadListener {
    override fun onLoad(loaded: Boolean) {
        if (loaded) {
            val interstitialAd = AdmobManager.getFullAd(activity, Utils.fullConnect)
            Utils.commitInterstitialAd(activity, interstitialAd)
            // Attached before the ad is shown so that dismissing it leads to the result; a null ad
            // skips this.
            interstitialAd?.fullScreenContentCallback = AdDismissCallback(activity)
            activity.runOnUiThread(
                AdLoadingRunnable(activity, interstitialAd),
            )
        } else {
            activity.toResult()
        }
    }
}
