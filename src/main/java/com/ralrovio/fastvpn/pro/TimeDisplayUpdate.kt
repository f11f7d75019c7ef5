/*
 * Writes hours, minutes and seconds from the first three timeList items to the timer views, so the
 * list needs at least three entries. It also puts forTime in the popup only when popBinding
 * exists.
 */
package com.ralrovio.fastvpn.pro

class TimeDisplayUpdate(
    private val activity: MainActivity,
    private val timeList: List<String>,
    private val forTime: String
) {
    fun run() {
        activity.binding.hourTv.text = timeList[0]
        activity.binding.minuteTv.text = timeList[1]
        activity.binding.secondTv.text = timeList[2]
        activity.popBinding?.timeTv?.text = forTime
    }
}
