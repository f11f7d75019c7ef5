/*
 * Broadcast action names. TunService stops itself when it receives the CLASH_REQUEST_STOP action.
 */
package com.ralrovio.fastvpn.pro.common.constants

object Intents {
    const val ACTION_SERVICE_RECREATED = "com.ralrovio.fastvpn.pro.intent.action.SERVICE_RECREATED"
    const val ACTION_CLASH_REQUEST_STOP = "com.ralrovio.fastvpn.pro.intent.action.CLASH_REQUEST_STOP"
}
