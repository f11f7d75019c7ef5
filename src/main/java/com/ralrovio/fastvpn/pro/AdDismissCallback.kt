/*
 * Hands control back to the activity's result step once the full-screen ad is dismissed.
 */
package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.FullScreenContentCallback

internal class AdDismissCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.toResult()
    }
}
