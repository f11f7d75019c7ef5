package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.interstitial.InterstitialAd

class ShowLoadingRunnable(
    private val activity: MainActivity,
    private val interAd: InterstitialAd?
) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        // Show the ad after a short loading delay; interAd may be null.
        activity
            .binding
            .addTimeLayout
            .postDelayed(
                MainActivityShowAdRunnable(
                    activity,
                    interAd
                ), 2000
            )
    }
}
