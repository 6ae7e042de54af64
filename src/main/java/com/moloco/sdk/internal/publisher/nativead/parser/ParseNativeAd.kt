/*
 * Pairs a native ad model with whatever AdShowFactory.loadNativeAd returns for it, so callers can
 * match each load result to its model.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.publisher.AdShowFactory
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import unnamed.AdContext

internal suspend fun parseNativeAd(
    adModel: NativeAdModel,
    adContext: AdContext,
    timeoutMs: Long,
): Pair<NativeAdModel, Any?> {
    return Pair(adModel, AdShowFactory.loadNativeAd(adModel, adContext, timeoutMs))
}
