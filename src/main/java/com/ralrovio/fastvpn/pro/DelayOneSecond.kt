/*
 * Suspends the calling coroutine for 1000 milliseconds without blocking its thread.
 */
package com.ralrovio.fastvpn.pro

import kotlinx.coroutines.delay

suspend fun delayOneSecond() {
    delay(1000)
}
