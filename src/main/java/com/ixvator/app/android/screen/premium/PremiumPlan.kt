package com.ixvator.app.android.screen.premium

import com.android.billingclient.api.ProductDetails
import com.ixvator.app.network.model.PremiumPlanConfig

/** A plan of the premium screen: its remote-config entry and the store's product. */
class PremiumPlan(@JvmField val config: PremiumPlanConfig?, val details: ProductDetails) {
    fun getDiscount(): String? = config?.discount

    /** A lifetime product is bought once and never renews. */
    fun isNonRenewing(): Boolean = config?.isInApp() == true

    fun price(): String = details.oneTimePurchaseOfferDetails?.formattedPrice
        ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()

    /** ISO-8601 billing period of a subscription ("P1M"); null for a lifetime product. */
    fun billingPeriod(): String? =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod

    fun offerToken(): String? = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
}
