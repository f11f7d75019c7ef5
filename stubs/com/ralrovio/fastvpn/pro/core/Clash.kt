/*
 * Stand-in for the Clash engine (an engine and a tunnel device, not rebuilt here). It does the
 * work the app asks of it on the config it gets: parses the YAML, lists proxies and groups with the
 * built-in GLOBAL selector over all of them, keeps the selections and the overrides, measures a
 * delay by connecting to each proxy's server and port; the tunnel only starts and stops. See README.
 */
package com.ralrovio.fastvpn.pro.core

import com.ralrovio.fastvpn.pro.core.model.ConfigurationOverride
import com.ralrovio.fastvpn.pro.core.model.Proxy
import com.ralrovio.fastvpn.pro.core.model.ProxyGroup
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import java.net.InetSocketAddress
import java.net.Socket
import org.yaml.snakeyaml.Yaml

object Clash {
    enum class OverrideSlot { Persist, Session }

    private class Config(val proxies: Map<String, Proxy>, val groups: Map<String, List<String>>)

    private var config = Config(emptyMap(), emptyMap())
    private val selected = HashMap<String, String>()
    private val overrides = HashMap<OverrideSlot, ConfigurationOverride>()

    var tunRunning = false
        private set

    const val VERSION = "stand-in-1.0"

    /** Throws IllegalArgumentException when the text is not a config with proxies. */
    private fun parse(text: String): Config {
        val root = Yaml().load<Any?>(text) as? Map<*, *>
            ?: throw IllegalArgumentException("not a Clash config")
        val proxies = LinkedHashMap<String, Proxy>()
        (root["proxies"] as? List<*>)?.forEach {
            val p = it as Map<*, *>
            val name = p["name"].toString()
            proxies[name] = Proxy(name, p["type"].toString(), p["server"]?.toString(), (p["port"] as? Number)?.toInt() ?: 0)
        }
        if (proxies.isEmpty()) throw IllegalArgumentException("config has no proxies")
        val groups = LinkedHashMap<String, List<String>>()
        (root["proxy-groups"] as? List<*>)?.forEach {
            val g = it as Map<*, *>
            groups[g["name"].toString()] = (g["proxies"] as? List<*>)?.map(Any?::toString) ?: emptyList()
        }
        groups["GLOBAL"] = (proxies.keys + groups.keys).toList()
        return Config(proxies, groups)
    }

    fun checkConfig(text: String) {
        parse(text)
    }

    @Synchronized
    fun load(text: String) {
        config = parse(text)
        selected.clear()
    }

    private fun member(name: String) =
        config.proxies[name] ?: Proxy(name, if (name in config.groups) "Selector" else "Unknown")

    @Synchronized
    fun queryGroup(name: String, sort: ProxySort): ProxyGroup {
        val members = (config.groups[name] ?: emptyList()).map(::member)
        val sorted = when (sort) {
            ProxySort.Default -> members
            ProxySort.Title -> members.sortedBy { it.name }
            ProxySort.Delay -> members.sortedBy { it.delay ?: Int.MAX_VALUE }
        }
        return ProxyGroup(name, "Selector", selected[name] ?: members.firstOrNull()?.name ?: "", sorted)
    }

    /** False when the group does not exist or does not hold that name. */
    @Synchronized
    fun patchSelector(group: String, name: String): Boolean {
        if (config.groups[group]?.contains(name) != true) return false
        selected[group] = name
        return true
    }

    fun healthCheck(group: String) {
        val members = synchronized(this) { (config.groups[group] ?: emptyList()).mapNotNull { config.proxies[it] } }
        val measured = members.map { it.copy(delay = measure(it)) }
        synchronized(this) {
            val proxies = LinkedHashMap(config.proxies)
            measured.forEach { proxies[it.name] = it }
            config = Config(proxies, config.groups)
        }
    }

    private fun measure(proxy: Proxy): Int? {
        val server = proxy.server ?: return null
        return try {
            Socket().use { socket ->
                val start = System.nanoTime()
                socket.connect(InetSocketAddress(server, proxy.port), 2000)
                ((System.nanoTime() - start) / 1_000_000).toInt()
            }
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    fun queryOverride(slot: OverrideSlot) = overrides.getOrPut(slot) { ConfigurationOverride() }

    @Synchronized
    fun patchOverride(slot: OverrideSlot, value: ConfigurationOverride) {
        overrides[slot] = value
    }

    fun startTun() {
        tunRunning = true
    }

    fun stopTun() {
        tunRunning = false
    }
}
