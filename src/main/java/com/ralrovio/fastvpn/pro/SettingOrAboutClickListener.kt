/*
 * classId 0 launches SettingActivity through the main screen's intentSetting launcher, and any
 * other value opens AboutActivity from SettingActivity.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View
import com.ralrovio.fastvpn.pro.setting.AboutActivity
import com.ralrovio.fastvpn.pro.setting.SettingActivity

class SettingOrAboutClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val activity = host as MainActivity
                // Going through the launcher, not startActivity, lets the settings screen return a
                // result to the callback registered for it.
                activity.intentSetting.launch(Intent(activity, SettingActivity::class.java), null)
            }
            else -> {
                val context = host as SettingActivity
                context.startActivity(Intent().setClass(context, AboutActivity::class.java))
            }
        }
    }
}
