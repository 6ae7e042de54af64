/*
 * Holds a serializable plan entry, whose type string, matched case-insensitively, marks it as a
 * lifetime purchase, a subscription, or neither.
 */
package com.ixvator.app.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PremiumPlanConfig(
    val productId: String?,
    val discount: String?,
    val isBest: Boolean?,
    val isOpenAppPopup: Boolean?,
    val index: Int,
    val show: Boolean,
    val type: String,
) {
    fun isInApp() = type.equals("lifetime", ignoreCase = true)
    fun isSubscription() = type.equals("subscription", ignoreCase = true)
}
