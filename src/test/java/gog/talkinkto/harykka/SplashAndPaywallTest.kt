/*
 * Tests the splash BibaBoba and the paywall MountBill by calling their billing listener methods
 * directly with results built in the test. BillingResult, Purchase and SkuDetails are made from
 * JSON strings that carry only the fields each test varies. AppTest ends every test by setting
 * NURSULTAN false again and closing the database.
 */
package gog.talkinkto.harykka

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import gog.talkinkto.harykka.modapp.AppMod
import gog.talkinkto.harykka.modui.mainview.Flow
import gog.talkinkto.harykka.modui.splashview.BibaBoba
import gog.talkinkto.harykka.modui.splashview.NURSULTAN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: the splash and the paywall, with the store's answers played by the tests. */
@RunWith(RobolectricTestRunner::class)
class SplashAndPaywallTest : AppTest() {

    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /**
     * Purchase takes the JSON and a signature; the signature is empty and the token fixed, since
     * the tests change only package and state.
     */
    private fun purchase(packageName: String, state: Int) =
        Purchase("""{"packageName":"$packageName","purchaseState":$state,"purchaseToken":"t"}""", "")

    @Test
    fun splashCyclesLoadingThenOpensThePaywallWhenUnpaid() {
        val splash = start(BibaBoba::class.java)
        assertEquals("database", AppMod.modInstance.modDatabase.openHelper.databaseName)
        // Samples taken 200, 600, 1000 and 1400 ms after start must read loading_1, loading_2,
        // loading_3 and then loading_1 again.
        val texts = listOf(200L, 400L, 400L, 400L).map {
            idle(it)
            splash.findViewById<TextView>(R.id.txtLoading).text.toString()
        }
        assertEquals(listOf(R.string.loading_1, R.string.loading_2, R.string.loading_3, R.string.loading_1)
            .map { splash.getString(it) }, texts)
        assertFalse(splash.isFinishing)
        // A further 6100 ms passes the splash's wait; with no purchase reported, it finishes and
        // starts MountBill.
        idle(6100)
        assertTrue(splash.isFinishing)
        assertEquals(MountBill::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSplashThatIsGoneStopsCyclingItsLoadingText() {
        // Built directly, not through start, because this test ends the activity itself; resetApp
        // therefore does not end it a second time.
        val splash = Robolectric.buildActivity(BibaBoba::class.java).setup()
        val loading = splash.get().findViewById<TextView>(R.id.txtLoading)
        idle(6100)
        splash.pause().stop().destroy()
        // Cleared after destroy: if the cycle were still running, a loading text would come back
        // within the following second.
        loading.text = ""
        idle(1000)
        assertEquals("", loading.text.toString())
    }

    @Test
    fun splashOpensFlowForAnOwnedSubscriptionOnly() {
        val splash = start(BibaBoba::class.java)
        // Another app's purchase and this app's purchase in state 4 both leave NURSULTAN false;
        // only this app's purchase in state 0 sets it.
        splash.onQueryPurchasesResponse(ok, mutableListOf(purchase("other.app", 0), purchase(splash.packageName, 4)))
        assertFalse(NURSULTAN)
        splash.onQueryPurchasesResponse(ok, mutableListOf(purchase(splash.packageName, 0)))
        assertTrue(NURSULTAN)
        // With NURSULTAN set, the splash opens Flow instead of MountBill when its wait ends.
        idle(6100)
        assertEquals(Flow::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun paywallShowsTheStorePriceAndAnAcknowledgedPurchaseOpensFlow() {
        val paywall = start(MountBill::class.java)
        val subtxt = paywall.findViewById<TextView>(R.id.subtxt)
        val button = paywall.findViewById<TextView>(R.id.cleptobutton)
        assertEquals("android.resource://gog.talkinkto.harykka/" + R.raw.view_africa,
            shadowOf(paywall.findViewById<VideoView>(R.id.mountainAlishan)).videoPath)
        // Before the store answers, the button shows the price written in the string resources.
        assertTrue(button.text.contains("$30.99"))

        // Only radiola_billing's entry counts: $1.00 appears nowhere, and $4.99 replaces $30.99 in
        // both texts.
        paywall.onSkuDetailsResponse(ok, mutableListOf(
            SkuDetails("""{"productId":"another_sku","type":"subs","price":"$1.00"}"""),
            SkuDetails("""{"productId":"radiola_billing","type":"subs","price":"$4.99"}""")))
        assertEquals(paywall.getString(R.string.sub_info_big_text_30_99).replace("$30.99", "$4.99"), subtxt.text.toString())
        assertEquals(paywall.getString(R.string.foreveerfree).replace("$30.99", "$4.99"), button.text.toString())
        button.performClick()
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // An OK acknowledgement marks the user paid, closes the paywall and opens Flow.
        paywall.onAcknowledgePurchaseResponse(ok)
        assertTrue(NURSULTAN)
        assertTrue(paywall.isFinishing)
        assertEquals(Flow::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }

    @Test
    fun paywallWithoutAProductToastsAndOpensItsLinksAndFlow() {
        val paywall = start(MountBill::class.java)
        idle(1000) // the store is absent: setup ends unavailable, no product comes
        paywall.findViewById<View>(R.id.cleptobutton).performClick()
        // With no product, the button shows the toast NO SKU and the user stays unpaid.
        assertEquals("NO SKU", ShadowToast.getTextOfLatestToast())
        assertFalse(NURSULTAN)

        // Each link view must start an ACTION_VIEW intent whose data is that view's string
        // resource.
        for ((view, link) in listOf(R.id.privacyploicy to R.string.linkprivatnostb, R.id.termused to R.string.termichnostb)) {
            paywall.findViewById<View>(view).performClick()
            val intent = shadowOf(paywall).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(paywall.getString(link), intent.dataString)
        }
        // kkk leaves the paywall for Flow even while unpaid.
        paywall.findViewById<View>(R.id.kkk).performClick()
        assertTrue(paywall.isFinishing)
        assertEquals(Flow::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }
}
