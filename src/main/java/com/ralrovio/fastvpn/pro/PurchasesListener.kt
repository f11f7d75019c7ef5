/*
 * A single object that acts as the billing client's purchase-update listener and as a Firebase
 * version extractor that reports the app's target SDK version.
 */
package com.ralrovio.fastvpn.pro

import android.content.Context

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.platforminfo.LibraryVersionComponent

object PurchasesListener : PurchasesUpdatedListener, LibraryVersionComponent.VersionExtractor<Context> {
    override fun extract(context: Context): String {
        return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {

    }


}
