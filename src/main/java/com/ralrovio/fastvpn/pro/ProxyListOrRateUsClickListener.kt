/*
 * With classId 0 on a MainActivity host, a click opens the proxy list screen; with any other id on
 * a SettingActivity host, it opens this app's Play Store page.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.ralrovio.fastvpn.pro.proxy.ProxyActivity
import com.ralrovio.fastvpn.pro.setting.SettingActivity

class ProxyListOrRateUsClickListener(
    private val host: BaseActivity,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                host as MainActivity
                host.startActivity(
                    Intent().setClass(
                        host,
                        ProxyActivity::class.java
                    )
                )
            }
            else -> {
                host as SettingActivity
                try {
                    val uri = Uri.parse("market://details?id=com.ralrovio.fastvpn.pro")
                    val gpIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Pinning the Play Store package means startActivity throws
                        // ActivityNotFoundException when that app is absent.
                        setPackage("com.android.vending")
                        // FLAG_ACTIVITY_NEW_TASK replaces any flags already on the intent rather
                        // than adding to them.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    host.startActivity(gpIntent)
                } catch (e: Exception) {
                    Toast.makeText(host, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
