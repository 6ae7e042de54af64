/*
 * Holds a serializable session count and a set of referrer source names.
 */
package com.ixvator.app.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReduceAdsByReferrerSourceConfig(
    val numberSessionDiscount: Int,
    val referrerSources: Set<String>,
)
