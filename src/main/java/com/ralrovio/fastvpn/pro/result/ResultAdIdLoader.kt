/*
 * Reads the device's advertising id through Google Play services and returns it as text.
 */
package com.ralrovio.fastvpn.pro.result

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class ResultAdIdLoader(private val context: Context) {

    fun fetchAdId(): String {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // A null id turns into the string "null" here, because Kotlin's toString on a null value
        // gives that text.
        return advertisingIdInfo.id.toString()
    }
}
