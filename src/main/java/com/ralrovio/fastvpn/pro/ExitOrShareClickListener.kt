package com.ralrovio.fastvpn.pro

import android.content.Intent
import android.view.View

/**
 * classId 0 closes a MainActivity host. Other values share the store link from any screen.
 */
class ExitOrShareClickListener(val host: BaseActivity, val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val activity = host as MainActivity
                activity.finish()
            }
            else -> {
                // Share the store link of the app
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.ralrovio.fastvpn.pro"
                )
                // The chooser lets the user pick a share target and is titled with the app name.
                host.startActivity(Intent.createChooser(intent, host.getString(R.string.app_name)))
            }
        }
    }
}
