package com.ralrovio.fastvpn.pro.util

import android.app.Dialog
import android.content.Context

/** The loading dialog that BaseActivity fills with dialog_loading. */
class MMLoading(context: Context) : Dialog(context)
