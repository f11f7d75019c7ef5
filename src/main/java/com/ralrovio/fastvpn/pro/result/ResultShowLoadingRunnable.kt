/*
 * Used when an ad was ready at tap time. It shows "AD Loading..." and, 2000 ms later, runs the
 * step that hides the indicator and shows the ad.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.interstitial.InterstitialAd

class ResultShowLoadingRunnable(private val activity: ResultActivity,private val ad: InterstitialAd?) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        // Posting through the recycler view keeps the follow-up step on the UI thread.
        activity.binding.recyclerView.postDelayed(
            ResultShowAdRunnable(
                activity,
                ad
            ), 2000
        )
    }
}
