/*
 * Starts or stops the VPN tunnel service.
 */
package com.ralrovio.fastvpn.pro.util

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.ralrovio.fastvpn.pro.common.constants.Intents
import com.ralrovio.fastvpn.pro.service.TunService

fun startClashService(context: Context): Intent? {
    // prepare returns null once VPN consent is granted; otherwise the caller must launch the
    // returned intent to ask the user, and no service starts.
    val intent = VpnService.prepare(context)

    if (intent == null) {
        context.startForegroundService(TunService::class.intent)
    }

    return intent
}

fun stopClashService(context: Context) {
    context.sendBroadcastSelf(Intent(Intents.ACTION_CLASH_REQUEST_STOP))
}
