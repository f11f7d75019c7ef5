/*
 * Last step of the delayed-load path: hides the loading indicator, then shows the interstitial; a
 * null ad shows nothing.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.interstitial.InterstitialAd

class ResultShowAdAfterLoadRunnable(private val activity: ResultActivity,private val ad: InterstitialAd?) : Runnable {
    override fun run() {
        activity.hideLoading()
        ad?.show(activity)
    }
}
