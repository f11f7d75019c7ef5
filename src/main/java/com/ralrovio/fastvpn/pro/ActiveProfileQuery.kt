/*
 * Returns the given profile manager's active-profile result by suspending on its queryActive call.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.service.remote.IProfileManager

class ActiveProfileQuery {
    suspend fun query(manager: IProfileManager) = manager.queryActive()
}
