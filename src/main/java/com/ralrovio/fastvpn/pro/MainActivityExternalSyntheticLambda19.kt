package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.interstitial.InterstitialAd

class MainActivityExternalSyntheticLambda19(val activity: MainActivity, val ad: InterstitialAd?) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        // Show the ad after a short loading delay
        activity.binding.addTimeLayout.postDelayed(MainActivityExternalSyntheticLambda18(activity, ad), 2000L)
    }
}
