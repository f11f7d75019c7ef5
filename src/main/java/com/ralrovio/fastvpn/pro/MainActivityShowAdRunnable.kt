/*
 * Hides the loading indicator, then shows the interstitial on the main screen; a null ad is
 * skipped.
 */
package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.interstitial.InterstitialAd

class MainActivityShowAdRunnable(val activity: MainActivity, val ad: InterstitialAd?) : Runnable {
    override fun run() {
        activity.hideLoading()
        ad?.show(activity)
    }
}
