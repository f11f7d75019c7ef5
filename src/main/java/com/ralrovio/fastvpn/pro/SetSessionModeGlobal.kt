/*
 * Reads the session override, sets its tunnel mode to Global and writes that same object back, so
 * the other values it was read with are sent unchanged.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.TunnelState
import com.ralrovio.fastvpn.pro.service.remote.IClashManager

suspend fun setSessionModeGlobal(
    manager: IClashManager
) {
    manager.apply {
        queryOverride(Clash.OverrideSlot.Session).run {
            mode = TunnelState.Mode.Global
            patchOverride(Clash.OverrideSlot.Session, this)
        }
    }
}
