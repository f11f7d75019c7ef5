/*
 * launch fills both handles. Until it runs, reading clash or profile throws
 * UninitializedPropertyAccessException, and util's withClash and withProfile read them.
 */
package com.ralrovio.fastvpn.pro.remote

import com.ralrovio.fastvpn.pro.common.Global
import com.ralrovio.fastvpn.pro.service.ClashManager
import com.ralrovio.fastvpn.pro.service.ProfileManager
import com.ralrovio.fastvpn.pro.service.remote.IClashManager
import com.ralrovio.fastvpn.pro.service.remote.IProfileManager

/** The main process's handles on the engine and the profiles. */
object Remote {
    lateinit var clash: IClashManager
    lateinit var profile: IProfileManager

    /**
     * Each call replaces both handles with fresh instances.
     */
    fun launch() {
        clash = ClashManager()
        profile = ProfileManager(Global.application)
    }
}
