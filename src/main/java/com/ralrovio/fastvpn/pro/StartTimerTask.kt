/*
 * Runs on each timer tick for MainActivity's connection countdown. While connected, it saves the
 * remaining time and refreshes the stats. It then stops the service once connectTime has passed
 * since startConnect; otherwise it subtracts one second from remainTime and shows it as HH:mm:ss.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.util.stopClashService

import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartTimerTask(private val mainActivity: MainActivity) : TimerTask() {
    override fun run() {
        if (mainActivity.isRunning) {
            // For members this cancels mainActivity.timerTask, but the rest of this run still
            // executes.
            if (mainActivity.isMember) mainActivity.timerTask?.cancel()
            CoroutineScope(Dispatchers.Main).launch {
                RemainTimeSaver(mainActivity).run()
                RandomStatsUpdate(mainActivity).run()
            }
            val elapsed = System.currentTimeMillis() - mainActivity.sp.getLong(
                "startConnect",
                0L
            )
            // elapsed is measured from the saved startConnect. If that value is missing, the
            // default 0 makes elapsed huge, so the countdown ends.
            if (elapsed >= mainActivity.connectTime) {
                //connect timer is totally end
                mainActivity.editor.putLong("remainTime", 0L).apply()
                mainActivity.connectTime = 0L
                stopClashService(mainActivity)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    //connect remain time--
                    val remain = (mainActivity.remainTime - 1000L)
                    mainActivity.remainTime = remain
                    mainActivity.editor.putLong("remainTime", remain).apply()
                }
                // Formatting in GMT treats the millis as a duration, so 3,725,000 ms gives
                // 01:02:05. The value read here can come before the decrement launched above.
                val result: String = SimpleDateFormat("HH:mm:ss").run {
                    timeZone = TimeZone.getTimeZone("GMT+00:00")
                    format(mainActivity.remainTime)
                }
                val results: List<String> = result.split(":")
                CoroutineScope(Dispatchers.Main).launch {
                    //show connect time
                    TimeDisplayUpdate(mainActivity, results, result).run()
                }
            }
        }
    }
}
