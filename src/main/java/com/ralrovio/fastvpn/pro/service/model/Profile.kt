package com.ralrovio.fastvpn.pro.service.model

import java.util.UUID

/** A subscription: its config is downloaded from source and refreshed every interval ms. */
data class Profile(
    val uuid: UUID,
    val name: String,
    val type: Type,
    val source: String,
    val interval: Long,
) {
    enum class Type { File, Url, External }
}
