/*
 * Chooses the step after a deep-link launch. A deep-linked non-member gets the connect
 * interstitial: it is shown now if already loaded, otherwise a load listener is registered. Every
 * other case goes straight to toResult.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ralrovio.fastvpn.pro.admob.AdmobManager

class DeepLinkAdCheck(private val activity: MainActivity) {
    fun run() {
        // Both flags must hold, so members and non-deep-link launches skip the ad entirely.
        if (activity.isDeepLink && !activity.isMember) {
            if (AdmobManager.isFullAdReady(activity, Utils.fullConnect)) {
                val interAd: InterstitialAd? = AdmobManager.getFullAd(activity, Utils.fullConnect)
                Utils.commitInterstitialAd(activity, interAd)
                interAd?.fullScreenContentCallback = AdDismissCallback(activity)
                activity
                    .runOnUiThread(
                        ShowLoadingRunnable(
                            activity,
                            interAd
                        )
                    )
                return
            }
            // The ad is not ready, so nothing more happens here and AdLoadListener is registered
            // to handle the load outcome.
            AdmobManager.addFullAdLoadListener(activity, Utils.fullConnect, AdLoadListener(activity))

        } else {
            activity.toResult()
        }
    }
}
