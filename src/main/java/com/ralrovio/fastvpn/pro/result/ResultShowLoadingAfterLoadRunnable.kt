/*
 * Used after a delayed load succeeds. It shows "AD Loading..." and, 2000 ms later, runs the step
 * that hides the indicator and shows the ad.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.interstitial.InterstitialAd

class ResultShowLoadingAfterLoadRunnable(private val activity: ResultActivity,private val ad: InterstitialAd?) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        // The delay is posted through the recycler view, so the follow-up step runs on the UI
        // thread.
        activity.binding.recyclerView.postDelayed(
            ResultShowAdAfterLoadRunnable(
                activity,
                ad
            ), 2000
        )
    }
}
