package com.ralrovio.fastvpn.pro.model

import com.alibaba.fastjson2.JSON

/** Rows of the result screen, parsed from the "iconB" remote config value (a JSON array). */
sealed class ResultModel {
    data class Free(val id: Int, val title: String, val url: String) : ResultModel()

    companion object {
        fun parse(json: String?): List<ResultModel> =
            if (json.isNullOrBlank()) emptyList()
            else JSON.parseArray(json).map {
                val row = it as com.alibaba.fastjson2.JSONObject
                Free(row.getIntValue("id"), row.getString("title") ?: "", row.getString("url") ?: "")
            }
    }
}
