/*
 * Computes connectTime minus the milliseconds elapsed since the stored startConnect value (default
 * 0), then keeps the result on the activity and saves it as remainTime.
 */
package com.ralrovio.fastvpn.pro

class RemainTimeSaver(private val activity: MainActivity) {
    fun run() {
        val nowTime = System.currentTimeMillis()
        activity.remainTime =
            activity.connectTime - (nowTime - activity.sp.getLong("startConnect", 0))
        activity.editor.putLong("remainTime", activity.remainTime).apply()
    }
}
