/*
 * Shows a loading message on the UI thread, then after 2000 ms hides it and shows the interstitial
 * ad, if there is one.
 */
package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.interstitial.InterstitialAd

internal class AdLoadingRunnable(
    private val activity: MainActivity,
    private val ad: InterstitialAd?,
) : Runnable {
    override fun run() {
        activity.showLoading("AD Loading...")
        activity.binding.addTimeLayout.postDelayed({
            activity.hideLoading()
            ad?.show(activity)
        }, 2000)
    }
}
