/*
 * classId 0 opens SubscribeActivity from the main screen, and any other value goes back on
 * LanguageActivity; the host must match the type its classId expects, or the cast fails on click.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View
import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.setting.SubscribeActivity

class SubscribeOrBackClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val context = host as MainActivity
                context.startActivity(Intent(context, SubscribeActivity::class.java))
            }
            else -> {
                val activity = host as LanguageActivity
                activity.onBackPressed()
            }
        }
    }
}
