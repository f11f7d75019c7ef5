/*
 * classId 0 closes the main screen's popup, shows a loading message and requests a rewarded ad
 * with the Utils.rewardTime unit, passing the outcome to MainActivityLoadRewardedCallback; any
 * other value goes back on AboutActivity.
 */
package com.ralrovio.fastvpn.pro

import android.view.View
import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ralrovio.fastvpn.pro.setting.AboutActivity

class RewardedAdOrBackClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val activity = host as MainActivity
                // popupWindow may be null, and then nothing is dismissed.
                activity.popupWindow?.dismiss()
                activity.showLoading("Advertising loading")
                RewardedAd.load(activity, Utils.rewardTime, AdRequest.Builder().build(), MainActivityLoadRewardedCallback(activity))
            }
            else -> {
                val activity = host as AboutActivity
                activity.onBackPressed()
            }
        }
    }
}
