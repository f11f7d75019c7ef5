/*
 * Stops the Clash service once a native-ad load finishes. This happens whether the load succeeded
 * or not, because isLoad is ignored.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.admob.NativeLoadListener
import com.ralrovio.fastvpn.pro.util.stopClashService

class StopClashOnLoad(private val activity: MainActivity) : NativeLoadListener {
    override fun onLoad(isLoad: Boolean) {
        stopClashService(activity)
    }
}
