/*
 * Turns a stored language code into a Locale and writes it into a context's resource
 * configuration. Codes with an entry in mAllLanguages win; any other code, null included, falls
 * back to the device default or English.
 */
package com.ralrovio.fastvpn.pro.util

import android.content.Context
import android.text.TextUtils
import java.util.HashMap
import java.util.Locale

object AppLanguageUtils {

    val mAllLanguages = object : HashMap<String, Locale>() {
        init {
            put("ar", Locale("ar"))
            put("de", Locale("de"))
            put("en", Locale.ENGLISH)
            put("es", Locale("es"))
            put("fr", Locale.FRANCE)
        }
    }

    fun changeAppLanguage(context: Context, language: String?) {
        val resources = context.resources
        val configuration = resources.configuration
        var switchLanguage: Locale?
        if (mAllLanguages.containsKey(language)) {
            switchLanguage = mAllLanguages[language]
        } else {
            // 如果不是设定的语言，再判断是否是系统语言，是就用系统语言，不是就用英文
            val isSystemLanguage = mAllLanguages.values.any {
                TextUtils.equals(it.language, Locale.getDefault().language)
            }
            // For example, "ja" on a de_DE device matches the "de" entry by language alone, so the
            // full de_DE default is applied, country included; on a ja_JP device nothing matches
            // and English is used.
            switchLanguage = if (isSystemLanguage) {
                Locale.getDefault()
            } else {
                Locale.ENGLISH
            }
        }
        configuration.setLocale(switchLanguage)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
