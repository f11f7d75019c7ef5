package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.interstitial.InterstitialAd

class ShowLoadingRunnable(
    private val activity: MainActivity,
    private val interAd: InterstitialAd?
) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        // MainActivityExternalSyntheticLambda18 is posted to run 2000 ms after the loading message appears; interAd may be
        // null.
        activity
            .binding
            .addTimeLayout
            .postDelayed(
                MainActivityExternalSyntheticLambda18(
                    activity,
                    interAd
                ), 2000
            )
    }
}
