/* Types of the Clash engine stand-in (the engine itself is not rebuilt here). See README. */
package com.ralrovio.fastvpn.pro.core.model

/** delay is the last measured round trip in ms, or null when none was measured. */
data class Proxy(
    val name: String,
    val type: String,
    val server: String? = null,
    val port: Int = 0,
    val delay: Int? = null,
)

data class ProxyGroup(val name: String, val type: String, val now: String, val proxies: List<Proxy>)

enum class ProxySort { Default, Title, Delay }

class TunnelState(val mode: Mode) {
    enum class Mode { Direct, Global, Rule }
}

class ConfigurationOverride(var mode: TunnelState.Mode? = null)
