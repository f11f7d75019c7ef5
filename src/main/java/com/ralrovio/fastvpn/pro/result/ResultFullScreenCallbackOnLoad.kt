/*
 * Opens the tapped item's url once an interstitial that finished loading after the tap is
 * dismissed.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.FullScreenContentCallback

class ResultFullScreenCallbackOnLoad(
    private val activity: ResultActivity, private val url: String
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.openBrowser(url)
    }
}
