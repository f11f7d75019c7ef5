/*
 * When the interstitial is dismissed, this opens ResultActivity with the result extra 3, so the
 * result screen follows the ad.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import com.google.android.gms.ads.FullScreenContentCallback
import com.ralrovio.fastvpn.pro.result.ResultActivity

class ResultScreenAdCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        val intent = Intent().setClass(activity, ResultActivity::class.java)
            .putExtra("result", 3)
        activity.startActivity(intent)
    }
}
