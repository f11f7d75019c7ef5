/*
 * Click handler where classId 0 opens ProxyActivity from MainActivity, and any other value posts
 * true on the exitApp bus and then finishes SettingActivity.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.proxy.ProxyActivity
import com.ralrovio.fastvpn.pro.setting.SettingActivity

class ProxyListOrExitClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val context = host as MainActivity
                context.startActivity(Intent().setClass(context, ProxyActivity::class.java))
            }
            else -> {
                val activity = host as SettingActivity
                // Tell every listening screen to close the app
                LiveEventBus.get<Boolean>("exitApp").post(true)
                // The post happens before finish, so the event is sent while this screen is still
                // alive.
                activity.finish()
            }
        }
    }
}
