/*
 * Logs a debug line for a Boolean result, POST for true and not POST for false; INSTANCE is one
 * shared stateless object.
 */
package com.ralrovio.fastvpn.pro

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class NotificationPermissionLogger : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            Log.d("haha", "POST")
        } else {
            Log.d("haha", "not POST")
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationPermissionLogger()
    }
}
