package com.ralrovio.fastvpn.pro.util

import com.ralrovio.fastvpn.pro.model.Ecpm
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service that posts one Ecpm as the request body to ad/value, relative to
 * RetrofitManager's base address.
 */
interface RetrofitApi {
    @POST("ad/value")
    fun commitAdValue(@Body ecpm: Ecpm): Call<ResponseBody>
}
