package com.ralrovio.fastvpn.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import org.robolectric.RuntimeEnvironment
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.ads.MobileAds
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.service.TunService
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import stubserver.StubServer

/** Helpers the tests and the start example share: the host's part of running the app. */
object TestSupport {
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    val prefs get() = app.getSharedPreferences("appInfo", Context.MODE_PRIVATE)

    private val stubServer by lazy { StubServer.start(0, File("stubs/bucket").absoluteFile.toPath()) }

    /** Serves stubs/bucket on a free local port and points the app's settings at it. */
    fun useStubServer(): String {
        val base = "http://127.0.0.1:${stubServer.address.port}"
        System.setProperty("fastvpn.storage", base)
        System.setProperty("fastvpn.server", "$base/")
        System.setProperty("fastvpn.remoteConfig", File("stubs/remote-config.json").absolutePath)
        return base
    }

    /**
     * Clears what the app keeps in process-wide objects between two tests, and creates the
     * manifest's Facebook provider, as the system does before the application starts.
     */
    fun reset() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        AdmobManager.NATIVE_MAP.clear()
        AdmobManager.FULL_MAP.clear()
        MobileAds.failLoads = false
        MyApp.Constants.isRunning = false
        ShadowVpnService.setPrepareResult(null) // the user gave VPN consent before
        listOf("fastvpn.storage", "fastvpn.server", "fastvpn.remoteConfig").forEach(System::clearProperty)
    }

    /** Runs the main looper, with its clock, until the condition holds; false on timeout. */
    fun pump(timeoutMs: Long = 10_000, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Pumps until the app asks for its VPN service, starts it as the system would, and waits until
     * it has told its state, so that no start is still under way when the test ends.
     */
    fun runRequestedService(): TunService? {
        var intent: Intent? = null
        pump {
            while (intent == null) {
                val next = shadowOf(app).nextStartedService ?: break
                if (next.component?.className == TunService::class.java.name) intent = next
            }
            intent != null
        }
        val told = mutableListOf<Int>()
        val observer = Observer<Int> { told += it }
        LiveEventBus.get<Int>("vpnRunning").observeForever(observer)
        val service = intent?.let { Robolectric.buildService(TunService::class.java, it).create().startCommand(0, 1).get() }
        if (service != null) pump { told.isNotEmpty() }
        LiveEventBus.get<Int>("vpnRunning").removeObserver(observer)
        return service
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens the screen the intent names; close() destroys it at the end of the test. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Destroys the screens a test opened, so their timers and observers end with it. */
    fun close() {
        for (screen in opened) {
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        opened.clear()
    }

    /** The screen's name and the texts it shows. */
    fun describe(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}"
    }
}

/** Makes the sample subscription the active profile through the app's own profile manager. */
fun activateSampleProfile() {
    val base = TestSupport.useStubServer()
    val profiles = com.ralrovio.fastvpn.pro.remote.Remote.profile
    val uuid = profiles.create(com.ralrovio.fastvpn.pro.service.model.Profile.Type.Url, "fastVpnPro", "")
    profiles.patch(uuid, "fastVpnPro", "$base/fast.yaml", 0)
    profiles.commit(uuid)
    profiles.setActive(profiles.queryByUUID(uuid))
}

/** Pumps until the activity has started one of the given class, passing over the others. */
fun startedActivity(activity: Activity, type: Class<*>, timeoutMs: Long = 15_000): Intent? {
    var found: Intent? = null
    TestSupport.pump(timeoutMs) {
        while (found == null) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            if (next.component?.className == type.name) found = next
        }
        found != null
    }
    return found
}
