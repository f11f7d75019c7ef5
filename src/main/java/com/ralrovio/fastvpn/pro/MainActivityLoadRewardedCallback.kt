/*
 * Rewarded-ad load callback for the main screen: on load it attaches a paid-event listener, hides
 * the loading overlay, passes the ad to Utils.commitRewardedAd and shows it with a reward-granting
 * listener; on failure it only hides the overlay.
 */
package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ralrovio.fastvpn.pro.result.ResultPaidEventListener
import com.ralrovio.fastvpn.pro.util.Utils

class MainActivityLoadRewardedCallback(
    private val host: MainActivity
) : RewardedAdLoadCallback() {
    /**
     * Always true, so both callbacks take their first branch.
     */
    private val showAnim = true

    override fun onAdLoaded(ad: RewardedAd) {
        ad.setOnPaidEventListener(ResultPaidEventListener(host))
        if (showAnim) {
            host.hideLoading()
            Utils.commitRewardedAd(host, ad)
            ad.show(host, MainActivityRewardListener(host))
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) = if (showAnim) host.hideLoading() else Unit

}
