/*
 * Finishes the main screen when the observed value is true; false does nothing.
 */
package com.ralrovio.fastvpn.pro

import androidx.lifecycle.Observer

class MainActivityExitAppObserver(val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
