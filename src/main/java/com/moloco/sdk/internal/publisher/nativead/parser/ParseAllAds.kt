/*
 * Loads every native ad model concurrently, one async task per model in the caller's scope, and
 * awaits them all; results keep input order, and an empty list yields an empty list.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.AdContext

internal suspend fun CoroutineScope.parseAllAds(
    adModels: List<NativeAdModel>,
    adContext: AdContext,
    timeoutMs: Long,
): List<Pair<NativeAdModel, Any?>> {
    return adModels.map { adModel ->
        async { parseNativeAd(adModel, adContext, timeoutMs) }
    }.awaitAll()
}
