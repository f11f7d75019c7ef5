/*
 * On a true value, applies the language saved in shared preferences to the base context's
 * resources and then starts a new main screen; false does nothing.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import androidx.lifecycle.Observer
import java.util.Locale

class MainActivityRecreateObserver(val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // Apply the saved language and restart the main screen
            val language = activity.sp.getString("language", "").toString()
            // A missing language key yields an empty string, which builds a Locale with no
            // language set.
            val locale = Locale(language)
            val configuration = activity.baseContext.resources.configuration
            val resources = activity.baseContext.resources
            val displayMetrics = resources.displayMetrics
            configuration.setLocale(locale)
            // The locale is set on the configuration first, so this call pushes it into the base
            // context's resources before the new screen is started.
            resources.updateConfiguration(configuration, displayMetrics)
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
