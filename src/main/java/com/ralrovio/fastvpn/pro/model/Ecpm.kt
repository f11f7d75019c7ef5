package com.ralrovio.fastvpn.pro.model

/** One paid ad event: adType 0 native, 1 interstitial, 2 rewarded; value in micros. */
data class Ecpm(val time: Long, val proxyName: String?, val adType: Int, val value: Long)
