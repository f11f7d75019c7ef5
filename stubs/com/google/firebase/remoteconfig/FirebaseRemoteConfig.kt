/*
 * Stand-in for Firebase Remote Config (not served by any registry here). Defaults come from the
 * given XML resource; a fetch reads the flat JSON file named by the system property
 * "fastvpn.remoteConfig" in place of the server, and fails, as offline, when none is named.
 */
package com.google.firebase.remoteconfig

import android.app.AppGlobals
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Tasks.forResult(null)

    /** Reads Firebase's defaults format: entry elements holding a key and a value. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = AppGlobals.getInitialApplication().resources.getXml(resourceId)
        var tag = ""
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value") defaults[key] = parser.text.trim()
                XmlPullParser.END_TAG -> tag = ""
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty("fastvpn.remoteConfig")
            ?: return Tasks.forException(IOException("Remote config server unreachable (offline)"))
        return try {
            val json = JSONObject(File(path).readText())
            synchronized(active) { json.keys().forEach { active[it] = json.get(it).toString() } }
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun getString(key: String): String = synchronized(active) { active[key] } ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    companion object {
        @JvmStatic
        val instance by lazy { FirebaseRemoteConfig() }
    }
}
