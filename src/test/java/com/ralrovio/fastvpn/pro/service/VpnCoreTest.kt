/*
 * Tests the profile manager and the Clash core through the VPN service, without any screen. The
 * observer records every vpnRunning state the service posts, and tests pump until the last
 * recorded state matches. State 1 follows a successful start and 2 follows a stop. profileServing
 * points a new URL profile at a MockWebServer that answers a single request, so a test decides
 * what a commit downloads.
 */
package com.ralrovio.fastvpn.pro.service

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.activateSampleProfile
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.service.model.Profile
import com.ralrovio.fastvpn.pro.util.startClashService
import com.ralrovio.fastvpn.pro.util.stopClashService
import com.ralrovio.fastvpn.pro.util.withClash
import com.ralrovio.fastvpn.pro.util.withProfile
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnCoreTest {
    private val states = mutableListOf<Int>()
    private val observer = Observer<Int> { states += it }

    @Before
    fun setUp() {
        TestSupport.reset()
        // Registered before any start so that no posted state is missed. tearDown removes it so
        // that later tests' states don't land in this list.
        LiveEventBus.get<Int>("vpnRunning").observeForever(observer)
    }

    @After
    fun tearDown() = LiveEventBus.get<Int>("vpnRunning").removeObserver(observer)

    private fun startService() {
        startClashService(TestSupport.app)
        TestSupport.runRequestedService()
    }

    /** A profile whose source is the given text, served once by a local server. */
    private fun profileServing(body: String, code: Int = 200): java.util.UUID = runBlocking {
        // The server holds one queued response with the given code and body. The profile is
        // created and patched but not committed, which leaves the commit to the test.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(code).setBody(body)) }
        withProfile {
            val uuid = create(Profile.Type.Url, "test", "")
            patch(uuid, "test", server.url("/sub.yaml").toString(), 86_400_000)
            uuid
        }
    }

    @Test
    fun committedProfileBecomesActiveAndTheServiceListsItsProxies() {
        activateSampleProfile()
        // After activateSampleProfile there is an active profile, and its config file on disk must
        // already hold the downloaded proxies.
        val active = runBlocking { withProfile { queryActive() } }!!
        assertTrue(ProfileManager.configFile(TestSupport.app, active.uuid).readText().contains("US fast 01"))
        startService()
        assertTrue(pump { states.lastOrNull() == 1 })
        assertTrue(Clash.tunRunning)
        val names = runBlocking { withClash { queryProxyGroup("GLOBAL", ProxySort.Default) } }.proxies.map { it.name }
        // GLOBAL lists the five servers followed by the "🚀 Proxy" group.
        assertEquals(listOf("US fast 01", "JP fast 02", "SG fast 03", "US VIP 01", "GD Premium 01", "🚀 Proxy"), names)
    }

    @Test
    fun selectionTakesOnlyMembersOfTheGroup() {
        activateSampleProfile()
        startService()
        assertTrue(pump { states.lastOrNull() == 1 })
        runBlocking {
            withClash {
                // patchSelector answers false for an unknown proxy or an unknown group. The failed
                // calls leave the earlier choice in place.
                assertTrue(patchSelector("GLOBAL", "SG fast 03"))
                assertFalse(patchSelector("GLOBAL", "Nowhere 99"))
                assertFalse(patchSelector("No group", "SG fast 03"))
                assertEquals("SG fast 03", queryProxyGroup("GLOBAL", ProxySort.Default).now)
            }
        }
    }

    @Test
    fun healthCheckMeasuresTheProxiesThatAnswer() {
        // One socket stays open to accept connections, while the second port is released at once
        // so that connections to it are refused. Only the proxy on the open port ends up with a
        // measured delay.
        ServerSocket(0).use { open ->
            val closedPort = ServerSocket(0).use { it.localPort }
            val uuid = profileServing(
                """
                proxies:
                  - {name: up, type: ss, server: 127.0.0.1, port: ${open.localPort}}
                  - {name: down, type: ss, server: 127.0.0.1, port: $closedPort}
                """.trimIndent()
            )
            runBlocking { withProfile { commit(uuid); setActive(queryByUUID(uuid)) } }
            startService()
            assertTrue(pump { states.lastOrNull() == 1 })
            val proxies = runBlocking { withClash { healthCheck("GLOBAL"); queryProxyGroup("GLOBAL", ProxySort.Default) } }.proxies
            assertNotNull(proxies.first { it.name == "up" }.delay)
            assertNull(proxies.first { it.name == "down" }.delay)
        }
    }

    @Test
    fun addressThatServesNoConfigIsNotCommitted() {
        // A 404 and a page that isn't a proxy config must each make commit throw, skip its
        // callback and write no config file.
        for ((body, code) in listOf("" to 404, "<html>sign in</html>" to 200)) {
            val uuid = profileServing(body, code)
            var called = false
            try {
                runBlocking { withProfile { commit(uuid) { called = true } } }
                fail("committed $code $body")
            } catch (expected: Exception) {
                assertFalse(called)
                assertFalse(ProfileManager.configFile(TestSupport.app, uuid).exists())
            }
        }
    }

    @Test
    fun stopTellsTwoAndAStartWithoutProfileStopsAtOnce() {
        activateSampleProfile()
        startService()
        assertTrue(pump { states.lastOrNull() == 1 })
        stopClashService(TestSupport.app)
        assertTrue(pump { states.lastOrNull() == 2 })
        assertFalse(Clash.tunRunning)
        // Clearing the "profiles" preferences removes the active profile. The next start must then
        // report only 2, with no 1 before it.
        TestSupport.app.getSharedPreferences("profiles", 0).edit().clear().commit()
        states.clear()
        startService()
        assertTrue(pump { states == listOf(2) })
    }
}
