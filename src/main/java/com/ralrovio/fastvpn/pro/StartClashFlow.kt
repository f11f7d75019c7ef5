/*
 * Suspending wrapper that calls activity.startClash and returns when that call does.
 */
package com.ralrovio.fastvpn.pro

class StartClashFlow(private val activity: MainActivity) {
    suspend fun run() {
        activity.startClash()
    }
}
