/*
 * Keeps one Retrofit client with a Gson converter and rebuilds it only when the base address from
 * the system property changes. create returns a RetrofitApi from the current client.
 */
package com.ralrovio.fastvpn.pro.util

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The ad-value server; its base address is the setting "fastvpn.server" (a system property). */
class RetrofitManager private constructor(val baseUrl: String) {
    private val retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()

    fun create(): RetrofitApi = retrofit.create(RetrofitApi::class.java)

    companion object {
        private var instance: RetrofitManager? = null

        // Synchronized, so two threads cannot each build and store their own instance.
        @Synchronized
        fun getInstance(): RetrofitManager {
            // Read on every call, so a changed property takes effect at the next getInstance.
            // Retrofit rejects a base address that does not end in a slash.
            val baseUrl = System.getProperty("fastvpn.server", "http://localhost:8080/")
            return instance?.takeIf { it.baseUrl == baseUrl } ?: RetrofitManager(baseUrl).also { instance = it }
        }
    }
}
