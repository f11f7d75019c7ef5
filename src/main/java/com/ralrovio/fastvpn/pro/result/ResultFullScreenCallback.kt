/*
 * Opens the tapped item's url once an interstitial that was ready at tap time is dismissed.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.FullScreenContentCallback

class ResultFullScreenCallback(
    private val activity: ResultActivity, private val url: String
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.openBrowser(url)
    }
}
