/*
 * Credits one earned reward: 7200000 ms (two hours) of time and one fewer stored rewardCount.
 */
package com.ralrovio.fastvpn.pro

import com.google.android.gms.ads.OnUserEarnedRewardListener

class MainActivityRewardListener(
    private val host: MainActivity
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward() {
        if (host.isRunning) {
            // A running session extends connectTime; otherwise the time is added to stored
            // remainTime, e.g. 0 becomes 7200000.
            host.connectTime += 7200000L
        } else {
            host.editor.putLong(
                "remainTime",
                host.sp.getLong("remainTime", 0) + 7200000L
            ).apply()
        }
        host.editor.putInt("rewardCount", host.sp.getInt("rewardCount", 0) - 1).apply()
    }

}
