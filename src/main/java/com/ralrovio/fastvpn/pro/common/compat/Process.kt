/*
 * Returns the process name on Android P and later, and the package name on earlier versions.
 */
package com.ralrovio.fastvpn.pro.common.compat

import android.app.Application
import android.os.Build

fun Application.getCurrentProcessName(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else packageName
