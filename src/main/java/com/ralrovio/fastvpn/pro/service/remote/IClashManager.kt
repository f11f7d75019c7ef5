/*
 * The engine operations the app reaches through withClash. ClashManager implements each one by
 * delegating to Clash. patchSelector returns the engine's Boolean result, and an OverrideSlot
 * picks which ConfigurationOverride is read or replaced.
 */
package com.ralrovio.fastvpn.pro.service.remote

import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.ConfigurationOverride
import com.ralrovio.fastvpn.pro.core.model.ProxyGroup
import com.ralrovio.fastvpn.pro.core.model.ProxySort

interface IClashManager {
    fun queryVersion(): String
    fun log(message: String, level: Int)
    fun queryProxyGroup(name: String, sort: ProxySort): ProxyGroup
    fun patchSelector(group: String, name: String): Boolean
    fun healthCheck(group: String)
    fun queryOverride(slot: Clash.OverrideSlot): ConfigurationOverride
    fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride)
}
