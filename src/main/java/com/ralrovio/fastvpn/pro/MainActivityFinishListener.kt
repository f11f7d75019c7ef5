/*
 * Click handler that finishes the main screen, whichever view was tapped.
 */
package com.ralrovio.fastvpn.pro

import android.view.View

class MainActivityFinishListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
