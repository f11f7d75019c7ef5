/*
 * Handles a next-step click for one of two screens, picked by classId. With 0 the host must be a
 * MainActivity: when the stored rewardCount is below 1 it shows a toast and opens the subscription
 * screen, otherwise it opens the ad-time popup. Any other id needs a LanguageActivity host: the
 * chosen locale's language code is saved under "language" in appInfo and passed to
 * AppLanguageUtils.changeAppLanguage with both the activity and its application context. The
 * screen then closes with an OK result carrying toTranslucent = 1.
 */
package com.ralrovio.fastvpn.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.setting.SubscribeActivity
import com.ralrovio.fastvpn.pro.util.AppLanguageUtils

class AddTimeOrLanguageNextClickListener(
    private val host: BaseActivity,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                // The cast throws ClassCastException if classId and the host type disagree.
                host as MainActivity
                val count = host.sp.getInt("rewardCount", 0)
                // A missing rewardCount reads as 0, which counts as exhausted here.
                if (count < 1) {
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
            else -> {
                host as LanguageActivity
                val state = host.list[host.selection].locale.language
                host.getSharedPreferences("appInfo", Context.MODE_PRIVATE).edit().apply {
                    putString("language", state)
                    apply()
                }
                AppLanguageUtils.changeAppLanguage(host, state)
                AppLanguageUtils.changeAppLanguage(host.applicationContext, state)
                host.recreate()
                host.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("toTranslucent", 1)
                    }
                )
                host.finish()
                // Only from == 2 also opens MainActivity; a missing extra reads as 0 and just
                // closes the screen.
                if (host.intent.getIntExtra("from", 0) == 2) {
                    host.startActivity(Intent().setClass(host, MainActivity::class.java))
                }
                host.finish()
            }
        }
    }

}
