/*
 * Asks the Clash manager for the proxy group named GLOBAL, in the default proxy sort order.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.service.remote.IClashManager

suspend fun queryGlobalGroup(
    manager: IClashManager
) = manager.queryProxyGroup("GLOBAL", ProxySort.Default)
