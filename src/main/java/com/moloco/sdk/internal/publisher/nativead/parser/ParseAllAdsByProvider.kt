/*
 * Parses every native ad model concurrently with the given provider options, one async task per
 * model; awaitAll returns the pairs in input order, and no models gives an empty list.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.OptionsMap

internal suspend fun CoroutineScope.parseAllAdsByProvider(
    adModels: List<NativeAdModel>,
    provider: OptionsMap,
    timeoutMs: Long,
): List<Pair<NativeAdModel, Any?>> {
    return adModels.map { adModel ->
        async { parseAdWithProvider(adModel, provider, timeoutMs) }
    }.awaitAll()
}
