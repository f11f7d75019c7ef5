/*
 * On popup dismissal, calls the main screen's loadAd only when loadAdOnDismiss was true at
 * construction.
 */
package com.ralrovio.fastvpn.pro

import android.widget.PopupWindow

class MainActivityPopupDismissListener(val loadAdOnDismiss: Boolean, val activity: MainActivity) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (loadAdOnDismiss) {
            activity.loadAd()
        }
    }
}
