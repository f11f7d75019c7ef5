/*
 * Points the GLOBAL selector at a uniformly random proxy from group; an empty proxies list makes
 * nextInt throw IllegalArgumentException.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.core.model.ProxyGroup
import com.ralrovio.fastvpn.pro.service.remote.IClashManager

import java.util.Random

suspend fun selectRandomGlobalProxy(
    manager: IClashManager,
    group: ProxyGroup
) = manager.patchSelector(
    "GLOBAL",
    group.proxies[Random().nextInt(group.proxies.size)].name
)
