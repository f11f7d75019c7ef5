/*
 * Shared IO-dispatcher coroutine scope plus the Application; application_ must be assigned before
 * application is read, or the lateinit access throws.
 */
package com.ralrovio.fastvpn.pro.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object Global:CoroutineScope by (CoroutineScope(Dispatchers.IO)){
    lateinit var application_: Application
    val application: Application
        get() = application_
}
