/*
 * Receives true when a source caches an ad, false after its final failed attempt.
 */
package com.ralrovio.fastvpn.pro.admob

interface NativeLoadListener {
    public fun onLoad(success: Boolean)
}
