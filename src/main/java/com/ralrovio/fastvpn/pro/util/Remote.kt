/*
 * withClash and withProfile run a block against Remote's engine or profile handle on the IO
 * dispatcher and return its result, so main-thread callers suspend while the blocking work runs
 * elsewhere. Both need Remote.launch first. The other helpers limit a broadcast to this app's
 * package and build an explicit intent from the application context.
 */
package com.ralrovio.fastvpn.pro.util

import android.content.Context
import android.content.Intent
import com.ralrovio.fastvpn.pro.common.Global
import com.ralrovio.fastvpn.pro.remote.Remote
import com.ralrovio.fastvpn.pro.service.remote.IClashManager
import com.ralrovio.fastvpn.pro.service.remote.IProfileManager
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withClash(block: suspend IClashManager.() -> T): T =
    withContext(Dispatchers.IO) { Remote.clash.block() }

suspend fun <T> withProfile(block: suspend IProfileManager.() -> T): T =
    withContext(Dispatchers.IO) { Remote.profile.block() }

fun Context.sendBroadcastSelf(intent: Intent) {
    sendBroadcast(intent.setPackage(packageName))
}

val KClass<*>.intent: Intent
    get() = Intent(Global.application, java)
