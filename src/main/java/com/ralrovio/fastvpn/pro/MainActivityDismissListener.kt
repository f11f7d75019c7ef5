/*
 * Click handler that dismisses the host MainActivity's popup window, doing nothing when
 * popupWindow is null.
 */
package com.ralrovio.fastvpn.pro

import android.view.View

class MainActivityDismissListener(
    private val host: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.popupWindow?.dismiss()
    }

}
