/*
 * Implements IClashManager by forwarding every call straight to the Clash object, so it keeps no
 * state of its own. Remote.launch creates the instance that withClash hands to callers.
 */
package com.ralrovio.fastvpn.pro.service

import android.util.Log
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.ConfigurationOverride
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.service.remote.IClashManager

class ClashManager : IClashManager {
    override fun queryVersion() = Clash.VERSION

    override fun log(message: String, level: Int) {
        // The level is an android.util.Log priority such as Log.INFO, and every message is tagged
        // "ClashForAndroid".
        Log.println(level, "ClashForAndroid", message)
    }

    override fun queryProxyGroup(name: String, sort: ProxySort) = Clash.queryGroup(name, sort)

    override fun patchSelector(group: String, name: String) = Clash.patchSelector(group, name)

    override fun healthCheck(group: String) = Clash.healthCheck(group)

    override fun queryOverride(slot: Clash.OverrideSlot) = Clash.queryOverride(slot)

    override fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride) =
        Clash.patchOverride(slot, configuration)
}
