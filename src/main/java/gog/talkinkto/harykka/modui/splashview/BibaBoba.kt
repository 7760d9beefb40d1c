/*
 * Shows a splash screen with a cycling loading label while it asks the billing service whether an
 * owned subscription exists, then opens either Flow or MountBill. onCreate starts the billing
 * connection, onBillingSetupFinished queries subscriptions on success, and
 * onQueryPurchasesResponse sets the shared NURSULTAN flag. A delayed task later closes the
 * connection, reads the flag and finishes the activity, so the query result only counts if it
 * arrives before that delay.
 */
package gog.talkinkto.harykka.modui.splashview

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import gog.talkinkto.harykka.MountBill
import gog.talkinkto.harykka.R
import gog.talkinkto.harykka.databinding.SplashViewScreenBinding
import gog.talkinkto.harykka.modui.mainview.Flow
import java.util.Random

/**
 * Process-wide flag that is set true by onQueryPurchasesResponse and read when the splash timer
 * fires; nothing here sets it back to false.
 */
var NURSULTAN = false

class BibaBoba : AppCompatActivity(), BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener{

    //viewbinding and vm relates
    private lateinit var bindingMods: SplashViewScreenBinding
    private lateinit var viewModelMods: SplashViewViewModel

    //starting delay time at random
    private var randomSplashTime = Random().nextInt(2902) + 99

    private lateinit var zzbill: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingMods = SplashViewScreenBinding.inflate(layoutInflater)
        setContentView(bindingMods.root)

        viewModelMods = ViewModelProvider(this).get(SplashViewViewModel::class.java)

        val bill = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // The activity is the state listener, so onBillingSetupFinished or
        // onBillingServiceDisconnected follows this call.
        bill.startConnection(this)
        zzbill = bill

        // pulse text starters
        val h = Handler()
        val r = object : Runnable {
            var count = 0
            override fun run() {
                // Ends with the activity, so a finished splash is neither held nor updated
                if (isDestroyed) return
                when (++count) {
                    1 -> bindingMods.txtLoading.text = getString(R.string.loading_1)
                    2 -> bindingMods.txtLoading.text = getString(R.string.loading_2)
                    3 -> bindingMods.txtLoading.text = getString(R.string.loading_3)
                }
                // Wrapping to zero makes the label go 1, 2, 3, 1 and so on, changing every 400 ms.
                if (count == 3) count = 0
                h.postDelayed(this, 400)
            }
        }
        h.postDelayed(r, 200)
        //end text introducers

        val wlh = Handler()
        // Fires after 3000 ms plus randomSplashTime (99 to 3000), so between 3099 and 6000 ms
        // after onCreate.
        wlh.postDelayed({
            zzbill.endConnection()

            if (NURSULTAN) {
                val mainActivityIntent = Intent(this.baseContext, Flow::class.java)
                startActivity(mainActivityIntent)
                finish()
            } else {
                val mountBillIntent = Intent(this.baseContext, MountBill::class.java)
                startActivity(mountBillIntent)
                finish()
            }
        }, (3000 + randomSplashTime).toLong())
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            // Only subscriptions are queried; on a failed setup no query runs and the flag keeps
            // its value.
            zzbill.queryPurchasesAsync("subs", this)
    }

    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {}

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>)
    {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purch in purchases) {
                // Pending purchases and purchases for other packages do not set the flag.
                if (purch.packageName == packageName &&
                    purch.purchaseState == Purchase.PurchaseState.PURCHASED)
                    NURSULTAN = true
            }
        }
    }

    override fun onBillingServiceDisconnected() {}

}
