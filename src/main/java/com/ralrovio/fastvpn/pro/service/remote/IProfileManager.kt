/*
 * Profile storage used through withProfile. commit's callback defaults to null, and ProfileManager
 * invokes it only after the config file is written.
 */
package com.ralrovio.fastvpn.pro.service.remote

import com.ralrovio.fastvpn.pro.service.model.Profile
import java.util.UUID

interface IProfileManager {
    fun create(type: Profile.Type, name: String, source: String): UUID
    fun queryByUUID(uuid: UUID): Profile
    fun patch(uuid: UUID, name: String, source: String, interval: Long)
    fun commit(uuid: UUID, callback: (() -> Unit)? = null)
    fun setActive(profile: Profile)
    fun queryActive(): Profile?
}
