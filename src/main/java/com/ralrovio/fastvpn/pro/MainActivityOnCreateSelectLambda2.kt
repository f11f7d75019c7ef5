package com.ralrovio.fastvpn.pro

import com.ralrovio.fastvpn.pro.service.remote.IClashManager

/**
 * selector2 must be a valid index into host.newList, or the lookup throws.
 */
suspend fun mainActivityOnCreateSelectLambda2(
    manager: IClashManager,
    host: MainActivity,
    selector2: Int
) = manager.patchSelector(
    "GLOBAL",
    host.newList[selector2].name
)
