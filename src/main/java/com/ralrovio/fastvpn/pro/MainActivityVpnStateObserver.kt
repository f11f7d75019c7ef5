/*
 * Reacts to connection state values: 1 switches the main screen to its connected look and records
 * the start time, 2 restores the disconnected look, and null or any other value is ignored. Both
 * branches set the shared MyApp.Constants.isRunning flag along with the activity's own copy. When
 * the change followed a user tap, a disconnect either goes through a full-screen ad from
 * AdmobManager or opens ResultActivity with result 3, and a connect launches DeepLinkFlow on an IO
 * coroutine.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.result.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityVpnStateObserver(val activity: MainActivity) : Observer<Int?> {
    // State 1 means connected, state 2 means disconnected
    override fun onChanged(value: Int?) {
        // Null or anything but 1 enters here, but only 2 is acted on, so 0 or 3 leave the screen
        // untouched.
        if (value == null || value != 1) {
            if (value != null && value == 2) {
                MyApp.Constants.isRunning = false
                if (activity.isDeepLink) {
                    activity.binding.addTimeLayout.visibility = View.INVISIBLE
                }
                activity.isRunning = false
                activity.binding.connectLogo.setImageResource(R.mipmap.ic_vpn_close)
                activity.binding.connectedLayout.visibility = View.GONE
                activity.binding.proxyLayout2.visibility = View.VISIBLE
                activity.binding.timeLayout.visibility = View.GONE
                activity.binding.timeHint.visibility = View.GONE
                if (activity.isDeepLink) {
                    activity.binding.addTimeLayout.visibility = View.GONE
                }
                // The ad or result screen follows only when isUserClick is set.
                if (activity.isUserClick) {
                    // Deep-link users who are not members get the connect interstitial; members
                    // and non-deep-link sessions go straight to the result screen.
                    if (activity.isDeepLink && !activity.isMember) {
                        // isUserClick is cleared only when the ad is ready; otherwise a load
                        // listener is registered and the flag stays set.
                        if (AdmobManager.isFullAdReady(activity, Utils.fullConnect)) {
                            activity.isUserClick = false
                            activity.hideLoading()
                            val ad: InterstitialAd? = AdmobManager.getFullAd(activity, Utils.fullConnect)
                            Utils.commitInterstitialAd(activity, ad)
                            ad?.setFullScreenContentCallback(ResultScreenAdCallback(activity))
                            activity.runOnUiThread(ShowLoadingRunnable(activity, ad))
                        } else {
                            AdmobManager.addFullAdLoadListener(
                                activity, Utils.fullConnect,
                                MainActivityConnectAdLoadListener(activity)
                            )
                        }
                    } else {
                        activity.startActivity(
                            Intent().setClass(activity, ResultActivity::class.java)
                                .putExtra("result", 3)
                        )
                    }
                }
            }
        } else {
            MyApp.Constants.isRunning = true
            activity.isRunning = true
            activity.connectTime = activity.sp.getLong("remain", 0L)
            // Saves the current epoch milliseconds under startConnect each time 1 arrives, so a
            // repeated 1 moves the stored start forward.
            activity.editor.putLong("startConnect", System.currentTimeMillis()).apply()
            activity.connectTime = activity.sp.getLong("remainTime", 0L)
            activity.isRunning = true
            activity.binding.connectLogo.setImageResource(R.mipmap.ic_vpn_open)
            // Members get the same layout as the disconnected state, with no timer or hint; others
            // see the connected panel with the timer.
            if (activity.isMember) {
                activity.binding.connectedLayout.visibility = View.GONE
                activity.binding.proxyLayout2.visibility = View.VISIBLE
                activity.binding.timeLayout.visibility = View.GONE
                activity.binding.timeHint.visibility = View.GONE
                if (activity.isDeepLink) {
                    activity.binding.addTimeLayout.visibility = View.GONE
                }
            } else {
                activity.binding.connectedLayout.visibility = View.VISIBLE
                activity.binding.proxyLayout2.visibility = View.GONE
                activity.binding.timeLayout.visibility = View.VISIBLE
                activity.binding.timeHint.visibility = View.VISIBLE
                if (activity.isDeepLink) {
                    activity.binding.addTimeLayout.visibility = View.VISIBLE
                }
            }
            // Clearing isUserClick before launching keeps a repeated 1 from starting DeepLinkFlow
            // a second time.
            if (activity.isUserClick) {
                activity.isUserClick = false
                // The coroutine runs on Dispatchers.IO in a new scope that is not tied to the
                // activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch { DeepLinkFlow(activity).run(this) }
            }
        }
    }
}
