/*
 * Points the GLOBAL selector at host.newList[selector] by name; a bad index throws
 * IndexOutOfBoundsException.
 */
package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.service.remote.IClashManager

suspend fun selectGlobalProxy(
    manager: IClashManager,
    host: MainActivity,
    selector: Int
) = manager.patchSelector(
    "GLOBAL",
    host.newList[selector].name
)
