/*
 * Runs a subscription screen with a looping background video, wired to the Play Billing client.
 * onCreate builds the BillingClient with this activity as every listener and starts the
 * connection. After a successful setup, the subscription details for one product id are queried,
 * and the matching SkuDetails is stored with its price written into two texts. The buy button
 * launches the billing flow only once skuDetails is set. Purchased items are acknowledged, and a
 * successful acknowledgement sets NURSULTAN and moves to Flow, which the kkk button also opens
 * directly.
 */
package gog.talkinkto.harykka

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import gog.talkinkto.harykka.databinding.AgentBillBinding
import gog.talkinkto.harykka.modui.mainview.Flow
import gog.talkinkto.harykka.modui.splashview.NURSULTAN

class MountBill : AppCompatActivity(), BillingClientStateListener,
    PurchasesUpdatedListener, SkuDetailsResponseListener,
    AcknowledgePurchaseResponseListener {

    /**
     * Product id that is queried and matched in onSkuDetailsResponse; zeList copies its value at
     * construction, so reassigning this later would not change the query.
     */
    private var nameBillZr = "radiola_billing"
    private val zeList = mutableListOf(nameBillZr)
    private lateinit var zzbill: BillingClient
    /**
     * Stays null until onSkuDetailsResponse finds the product; the buy button and both price texts
     * depend on it.
     */
    private var skuDetails: SkuDetails? = null
    private lateinit var zzzbinding: AgentBillBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zzzbinding = DataBindingUtil.setContentView(this, R.layout.agent_bill)

        // Because this activity is the purchases listener, results of the billing flow arrive in
        // onPurchasesUpdated.
        zzbill = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()
        // Asynchronous: the outcome arrives later in onBillingSetupFinished or
        // onBillingServiceDisconnected, so no product data exists yet during onCreate.
        zzbill.startConnection(this)

        // Show the store's price in place of the placeholder price in the text
        if (skuDetails != null) {
            zzzbinding.cleptobutton.text =
                getString(R.string.foreveerfree).replace("$30.99", skuDetails!!.price)
        }

        zzzbinding.kkk.setOnClickListener {
            startActivity(Intent(baseContext, Flow::class.java))
            finish()
        }
        // Plays the bundled raw video through an android.resource URI, and the prepared listener
        // keeps it looping.
        zzzbinding.mountainAlishan.setVideoPath("android.resource://" + packageName + "/" + R.raw.view_africa)
        zzzbinding.mountainAlishan.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }
        if (skuDetails != null) {
            zzzbinding.cleptobutton.text =
                getString(R.string.foreveerfree).replace("$30.99", skuDetails!!.price)
        }
        // A flow can't be built without SkuDetails, so until the query answers, a tap only shows a
        // toast.
        zzzbinding.cleptobutton.setOnClickListener {
            if (skuDetails != null) zzbill.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
            ) else Toast.makeText(this, "NO SKU", Toast.LENGTH_LONG).show()
        }
        // Opens the privacy link from string resources in whichever app handles ACTION_VIEW.
        zzzbinding.privacyploicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.linkprivatnostb))
                )
            )
        }
        zzzbinding.termused.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.termichnostb))
                )
            )
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only a successful setup starts the query; on any other code skuDetails stays null and
        // the buy button keeps showing the toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(zeList)
                .setType(BillingClient.SkuType.SUBS).build()
            // The result comes back through onSkuDetailsResponse on this activity.
            zzbill.querySkuDetailsAsync(params, this)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null list is skipped. Only purchases for this package that are in the PURCHASED
            // state are acknowledged, so pending purchases get no acknowledgement here.
            if (purchases != null) for (purchase in purchases) {
                if (purchase.packageName == packageName &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) zzbill.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build(), this
                )
            }
        }
    }

    /**
     * Left empty, so nothing reconnects after a disconnect.
     */
    override fun onBillingServiceDisconnected() {}

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList != null) {
                for (details in skuDetailsList) {
                    // For example, if the entry for radiola_billing reports the price "€29.99",
                    // the placeholder in both the subtxt text and the button text becomes
                    // "€29.99"; entries with other ids are ignored.
                    if (details.sku == nameBillZr) {
                        skuDetails = details
                        findViewById<TextView>(R.id.subtxt).text =
                            getString(R.string.sub_info_big_text_30_99).replace(
                                "$30.99",
                                details.price
                            )
                        zzzbinding.cleptobutton.text =
                            getString(R.string.foreveerfree).replace("$30.99", skuDetails!!.price)
                    }
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The shared flag is set only after the acknowledgement succeeds, and then the screen
            // is replaced by Flow.
            NURSULTAN = true
            startActivity(Intent(baseContext, Flow::class.java))
            finish()
        }
    }
}
