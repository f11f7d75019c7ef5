/*
 * Runs as a foreground VpnService. Each start command posts a notification, then on an IO
 * coroutine reads the active profile's config file, loads it into Clash, establishes the tunnel
 * and starts the engine's tun mode. Any exception on that path goes to stop, which closes the
 * tunnel, stops tun mode, posts 2 and ends the service. A stop-action broadcast takes the same
 * path. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.ralrovio.fastvpn.pro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.common.constants.Intents
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.util.withProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the active profile into the engine, sets the tunnel up and posts "vpnRunning" 1, then 2 on stop. */
class TunService : VpnService() {
    private var tun: ParcelFileDescriptor? = null

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = stop()
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(Intents.ACTION_CLASH_REQUEST_STOP)
        // Android 13 and later need an export flag here. RECEIVER_NOT_EXPORTED keeps other apps
        // from sending the stop action, while the app's own broadcasts, such as those from
        // sendBroadcastSelf, still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(stopReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(stopReceiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called before the coroutine so the notification is already up while the profile loads.
        startForeground(1, notification())
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // withProfile reads Remote.profile, so Remote.launch must have run in this
                // process. A missing active profile goes to the catch and stops the service.
                val profile = withProfile { queryActive() } ?: throw IllegalStateException("no active profile")
                // The file exists only after ProfileManager.commit has written it; if it is
                // missing, readText throws and the service stops.
                Clash.load(ProfileManager.configFile(this@TunService, profile.uuid).readText())
                // establish() gives null where the system holds no VPN device to hand out.
                tun = runCatching {
                    Builder().setSession(getString(R.string.app_name))
                        .addAddress("172.19.0.1", 30).addRoute("0.0.0.0", 0).establish()
                }.getOrNull()
                Clash.startTun()
                LiveEventBus.get<Int>("vpnRunning").post(1)
            } catch (e: Exception) {
                Log.w("TunService", "start failed", e)
                stop()
            }
        }
        // START_NOT_STICKY: the system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    private fun notification(): Notification {
        // Before Android O there are no notification channels, so a plain notification is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return Notification.Builder(this).setSmallIcon(R.mipmap.ic_vpn_open).build()
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel id that already exists is allowed, so this can run on every start.
        manager.createNotificationChannel(NotificationChannel("vpn", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        return Notification.Builder(this, "vpn").setSmallIcon(R.mipmap.ic_vpn_open)
            .setContentTitle(getString(R.string.app_name)).build()
    }

    private fun stop() {
        tun?.close()
        tun = null
        Clash.stopTun()
        // Posting 2 tells observers of "vpnRunning" that the tunnel is down, whether stop came
        // from failure or a broadcast.
        LiveEventBus.get<Int>("vpnRunning").post(2)
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        unregisterReceiver(stopReceiver)
        super.onDestroy()
    }
}
