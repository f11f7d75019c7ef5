/*
 * Stores each profile as a JSON string keyed by its UUID, and the active profile's UUID under
 * "active". create and patch write through save. commit downloads the source with OkHttp and hands
 * it to Clash.checkConfig before writing the config file that TunService reads. queryByUUID throws
 * FileNotFoundException for an unknown UUID, and queryActive passes that on when the stored active
 * id has no entry.
 */
package com.ralrovio.fastvpn.pro.service

import android.content.Context
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.service.model.Profile
import com.ralrovio.fastvpn.pro.service.remote.IProfileManager
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Profiles live in the "profiles" preferences, each config in files/profiles/<uuid>.yaml. */
class ProfileManager(private val context: Context) : IProfileManager {
    private val prefs = context.getSharedPreferences("profiles", Context.MODE_PRIVATE)

    private fun save(profile: Profile) {
        val json = JSONObject().put("name", profile.name).put("type", profile.type.name)
            .put("source", profile.source).put("interval", profile.interval)
        // commit() writes synchronously, so the entry is stored before create returns the UUID.
        prefs.edit().putString(profile.uuid.toString(), json.toString()).commit()
    }

    override fun create(type: Profile.Type, name: String, source: String): UUID {
        val uuid = UUID.randomUUID()
        // A new profile starts with interval 0; patch is the way to set another value.
        save(Profile(uuid, name, type, source, 0))
        return uuid
    }

    override fun queryByUUID(uuid: UUID): Profile {
        val json = JSONObject(prefs.getString(uuid.toString(), null) ?: throw FileNotFoundException("no profile $uuid"))
        return Profile(uuid, json.getString("name"), Profile.Type.valueOf(json.getString("type")),
            json.getString("source"), json.getLong("interval"))
    }

    override fun patch(uuid: UUID, name: String, source: String, interval: Long) {
        // Keeps the stored type, since patch takes none. An unknown UUID throws before anything is
        // written.
        save(queryByUUID(uuid).copy(name = name, source = source, interval = interval))
    }

    /** Downloads the source into the profile's config once the engine accepts it. */
    override fun commit(uuid: UUID, callback: (() -> Unit)?) {
        val request = Request.Builder().url(queryByUUID(uuid).source).build()
        // execute blocks the calling thread, so commit must run off the main thread. use closes
        // the response, including on the error path.
        val text = OkHttpClient().newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${request.url}")
            it.body!!.string()
        }
        // If this throws, the write below never happens and any earlier config file stays as it
        // was.
        Clash.checkConfig(text)
        // mkdirs creates files/profiles on first use. writeText replaces the whole file.
        configFile(context, uuid).apply { parentFile?.mkdirs() }.writeText(text)
        callback?.invoke()
    }

    override fun setActive(profile: Profile) {
        prefs.edit().putString(ACTIVE, profile.uuid.toString()).commit()
    }

    override fun queryActive(): Profile? =
        prefs.getString(ACTIVE, null)?.let { queryByUUID(UUID.fromString(it)) }

    companion object {
        private const val ACTIVE = "active"

        fun configFile(context: Context, uuid: UUID) = File(context.filesDir, "profiles/$uuid.yaml")
    }
}
