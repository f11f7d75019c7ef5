package com.ralrovio.fastvpn.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.ads.MobileAds
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.service.TunService
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Helpers the tests and the start example share: the host's part of running the app. */
object TestSupport {
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    val prefs get() = app.getSharedPreferences("appInfo", Context.MODE_PRIVATE)

    /** Serves stubs/bucket on a free local port and points the app's settings at it. */
    val stubServer by lazy {
        StubServer.start(0, File("stubs/bucket").absoluteFile.toPath()).also {
            val base = "http://127.0.0.1:${it.address.port}"
            System.setProperty("fastvpn.storage", base)
            System.setProperty("fastvpn.server", "$base/")
            System.setProperty("fastvpn.remoteConfig", File("stubs/remote-config.json").absolutePath)
        }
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

    /** Starts the service the app asked for, as the system would. */
    fun runRequestedService(): TunService? {
        val intent = shadowOf(app).nextStartedService ?: return null
        return Robolectric.buildService(TunService::class.java, intent).create().startCommand(0, 1).get()
    }

    fun <T : Activity> launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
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
