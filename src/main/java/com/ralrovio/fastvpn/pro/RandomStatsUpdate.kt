/*
 * Fills the upload, download and latency labels with random numbers rather than measured values.
 */
package com.ralrovio.fastvpn.pro

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

class RandomStatsUpdate(private val activity: MainActivity) {
    fun run() {
        val nextInt = Random().nextInt(10000)
        val nextIntDown = Random().nextInt(100000)
        val bigDecimalNextInt = BigDecimal(nextInt)
        val bigDecimalNextIntDown = BigDecimal(nextIntDown)
        // The division keeps the dividend's scale 0 and rounds down, so 4567 becomes 45. Upload
        // therefore shows 0–99 KiB/s and download shows 0–999 KiB/s.
        val divideNextInt =
            bigDecimalNextInt.divide(BigDecimal(100), RoundingMode.DOWN)
        val divideNextIntDown =
            bigDecimalNextIntDown.divide(BigDecimal(100), RoundingMode.DOWN)
        activity.binding.upTv.text =
            String.format("%sKiB/s", divideNextInt.setScale(0))
        activity.binding.downTv.text =
            String.format("%sKiB/s", divideNextIntDown.setScale(0))
        // Latency is a separate random value from 0 to 999 ms.
        activity.binding.speedTv.text = String.format("%s ms", Random().nextInt(1000))
    }
}
