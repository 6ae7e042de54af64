package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.android.screen.premium.PremiumPlan
import com.ixvator.app.network.model.PremiumPlanConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume

/**
 * The app's Play Billing: the connection, the premium plans (remote config "premium_plans" matched with the store's
 * products) and purchases; a paid purchase makes the user premium.
 */
class BillingManager(context: Context, private val premiumChecker: PremiumChecker) : PurchasesUpdatedListener {
    @JvmField
    val connected = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    suspend fun connect(): Boolean =
        connected.value || suspendCancellableCoroutine { client.startConnection(ServiceListener(0, it, this)) }

    /** The shown plans in index order whose product the store sells; none when billing is unavailable. */
    suspend fun plans(): List<PremiumPlan> {
        val configs = Json.decodeFromString<List<PremiumPlanConfig>>(FirebaseRemoteConfig.getInstance().getString("premium_plans"))
            .filter { it.show }
            .sortedBy { it.index }
        if (!connect()) return emptyList()
        val subscriptions = products(configs.filter { it.isSubscription() }, BillingClient.ProductType.SUBS)
        val lifetime = products(configs.filter { it.isInApp() }, BillingClient.ProductType.INAPP)
        return configs.mapNotNull { config ->
            (subscriptions + lifetime).firstOrNull { it.productId == config.productId }?.let { PremiumPlan(config, it) }
        }
    }

    /** One query per product type, as the store wants. */
    private suspend fun products(configs: List<PremiumPlanConfig>, type: String): List<ProductDetails> {
        val products = configs.mapNotNull { it.productId }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        if (products.isEmpty()) return emptyList()
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { _, details -> continuation.resume(details) }
        }
    }

    /** Opens the store's purchase sheet for the plan. */
    fun launch(activity: Activity, plan: PremiumPlan) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(plan.details)
        plan.offerToken()?.let { product.setOfferToken(it) }
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build())
    }

    /** Only a paid purchase counts; a pending (unpaid) one leaves the user free. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            scope.launch { premiumChecker.setPremium(true) }
        }
    }
}
