/*
 * Handles the end of an interstitial load that began after a result item was tapped while no ad
 * was ready. If the load worked, the ad is shown after a short loading screen and the url opens
 * when it is closed; otherwise the url opens at once.
 */
package com.ralrovio.fastvpn.pro.result

import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.admob.NativeLoadListener

class ResultAdLoadListener(private val activity: ResultActivity, private val url: String) : NativeLoadListener {
    override fun onLoad(isLoad: Boolean) {
        // Clears the loading indicator on both outcomes, before either branch runs.
        activity.hideLoading()
        if (isLoad) {
            val mInterstitialAd = AdmobManager.getFullAd(activity, Utils.fullConnect)
            Utils.commitInterstitialAd(activity, mInterstitialAd)
            // The url opens only when the ad is dismissed, so the browser waits until the ad is
            // closed.
            mInterstitialAd?.setFullScreenContentCallback(
                ResultFullScreenCallbackOnLoad(activity, url)
            )
            activity.runOnUiThread(
                ResultShowLoadingAfterLoadRunnable(
                    activity,
                    mInterstitialAd
                )
            )
        } else {
            // No ad is available, so the browser opens without an ad.
            activity.openBrowser(url)
        }
    }
}
