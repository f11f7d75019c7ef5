/*
 * Connects a billing client on creation. Once setup reports OK, it queries the one subscription
 * product's details and shows them in the list. A row tap records its position. subBtn uses that
 * position's details and their first offer to launch the purchase flow, or shows a toast when
 * either is absent. Purchase updates go to PurchasesListener, and the connection is ended in
 * onDestroy.
 */
package com.ralrovio.fastvpn.pro.setting

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.PurchasesListener
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.databinding.ActivitySubscribeBinding

/** Lists the VIP subscription offers of the billing client; subBtn starts the purchase flow. */
class SubscribeActivity : BaseActivity() {
    private lateinit var billingClient: BillingClient
    /**
     * An index into adapter.data. It stays 0 until a row is tapped, so pressing subBtn first buys
     * the first listed product.
     */
    private var selection = 0

    private val adapter = object : BaseQuickAdapter<ProductDetails, BaseViewHolder>(R.layout.item_subscribe) {
        override fun convert(holder: BaseViewHolder, item: ProductDetails) {
            // Shows the first pricing phase of the first offer. If any step is null, the name
            // appears with a blank price.
            val price = item.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            holder.setText(R.id.nameTv, "${item.name}  ${price ?: ""}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> selection = position }
        binding.backImg.setOnClickListener { finish() }
        binding.subBtn.setOnClickListener { subscribe() }

        billingClient = BillingClient.newBuilder(this).setListener(PurchasesListener).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // After a failed setup the list stays empty, and subBtn then shows the no-offer
                // toast.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(VIP_PRODUCT).setProductType(BillingClient.ProductType.SUBS).build()
                // The details callback may arrive off the main thread, so the list is set through
                // runOnUiThread.
                billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                ) { _, details -> runOnUiThread { adapter.setList(details) } }
            }
        })
    }

    private fun subscribe() {
        // getOrNull covers an empty list or a position beyond the data. For example, selection 0
        // before any details arrive gives null.
        val details = adapter.data.getOrNull(selection)
        val offer = details?.subscriptionOfferDetails?.firstOrNull()
        if (details == null || offer == null) {
            Toast.makeText(this, getString(R.string.no_offer), Toast.LENGTH_SHORT).show()
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details).setOfferToken(offer.offerToken).build()
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    override fun onDestroy() {
        // Ending the connection releases the client's binding to the billing service when the
        // screen is destroyed.
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        /**
         * Queried as a SUBS product, so the id must name a subscription product on the store.
         */
        const val VIP_PRODUCT = "vip_subscription"
    }
}
