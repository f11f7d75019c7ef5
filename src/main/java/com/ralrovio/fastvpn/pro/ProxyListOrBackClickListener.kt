/*
 * Click handler shared by two screens: classId 0 treats the host as MainActivity and opens
 * ProxyActivity, any other value treats it as SettingActivity and goes back.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View
import com.ralrovio.fastvpn.pro.proxy.ProxyActivity
import com.ralrovio.fastvpn.pro.setting.SettingActivity

class ProxyListOrBackClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A host that does not match the type its classId expects throws ClassCastException on
        // click.
        when (classId) {
            0 -> {
                val context = host as MainActivity
                context.startActivity(Intent().setClass(context, ProxyActivity::class.java))
            }
            else -> {
                val activity = host as SettingActivity
                activity.onBackPressed()
            }
        }
    }
}
