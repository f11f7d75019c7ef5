/*
 * Handles the main connect button (classId 0) or the settings privacy-policy entry (any other id).
 * On the main screen a running tunnel is stopped, either at once or after a full-screen ad load
 * finishes. A stopped tunnel is started on an IO coroutine when the user is a member or has stored
 * remaining time. Without either, the user is sent to subscribe if no daily rewards are left, or
 * offered the ad-time popup.
 */
package com.ralrovio.fastvpn.pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.ralrovio.fastvpn.pro.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.admob.NativeLoadListener
import com.ralrovio.fastvpn.pro.setting.PrivacyPolicyActivity
import com.ralrovio.fastvpn.pro.setting.SettingActivity
import com.ralrovio.fastvpn.pro.setting.SubscribeActivity
import com.ralrovio.fastvpn.pro.util.stopClashService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectOrPrivacyPolicyClickListener(
    private val host: BaseActivity,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                host as MainActivity
                // Set on every main-screen click, whether it connects or disconnects.
                host.editor.putBoolean("noFirst", true).apply()
                if (host.isRunning) {
                    FirebaseAnalytics.getInstance(host).logEvent("click_disconnect", Bundle())
                    host.isUserClick = true
                    // Sessions that are not deep links, and members, stop immediately; only a
                    // non-member deep-link session checks the full-screen ad.
                    if (!host.isDeepLink || host.isMember) {
                        stopClashService(host)
                    } else if (AdmobManager.isFullAdReady(host, Utils.fullConnect)) {
                        stopClashService(host)
                    } else {
                        // The loading overlay is hidden only inside onLoad, just before
                        // stopping.
                        host.showLoading("Disconnecting...")
                        AdmobManager.addFullAdLoadListener(
                            host,
                            Utils.fullConnect,
                            object : NativeLoadListener {
                                // The service is stopped whether or not the ad loaded, since
                                // success is ignored.
                                override fun onLoad(success: Boolean) {
                                    host.hideLoading()
                                    stopClashService(host)
                                }
                            }
                        )
                    }
                } else {
                    val sharedPreferences =
                        host.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
                    // remainTime counts only when above 0; a missing value reads as 0.
                    if (host.isMember || sharedPreferences.getLong("remainTime", 0) > 0) {
                        FirebaseAnalytics.getInstance(host).logEvent("click_connect", Bundle())
                        host.showLoading("Connecting...")
                        host.isUserClick = true
                        // StartClashFlow runs on the IO dispatcher, off the main thread, after the
                        // overlay and isUserClick are set.
                        CoroutineScope(Dispatchers.IO).launch { StartClashFlow(host).run() }
                    } else {
                        // This reads rewardCount from the appInfo preferences and treats 0 or
                        // below as exhausted.
                        if (sharedPreferences.getInt("rewardCount", 0) <= 0) {
                            Toast.makeText(
                                host,
                                "The free period has been exhausted (refresh every day)!",
                                Toast.LENGTH_LONG
                            ).show()
                            host.startActivity(Intent(host, SubscribeActivity::class.java))
                        } else {
                            host.showAdTimePopup(false)
                        }
                    }
                }

            }
            else -> {
                // The cast throws ClassCastException unless the host is a SettingActivity.
                host as SettingActivity
                host.startActivity(
                    Intent().setClass(
                        host,
                        PrivacyPolicyActivity::class.java
                    )
                )
            }
        }
    }

}
