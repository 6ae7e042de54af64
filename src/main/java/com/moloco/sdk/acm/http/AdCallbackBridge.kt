/*
 * Adapts several unrelated SDK roles behind one class: forwarding ad render and ad show events,
 * exposing a VAST render target, tying a lifecycle observer to a lifecycle, precaching an end-card
 * app icon, and making the bid token HTTP request. Each constructor stores a numeric role code in
 * `type` and puts that role's objects into the untyped `listener` and `delegate` slots. Every
 * method casts those slots to the types its role expects. A method called on an instance built for
 * another role fails on that cast. Callers must therefore pair each constructor with the methods
 * of the same role.
 */
package com.moloco.sdk.acm.http

import androidx.lifecycle.Lifecycle
import com.google.protobuf.InvalidProtocolBufferException
import com.moloco.sdk.BidTokenRequest
import com.moloco.sdk.BidTokenResponse
import com.moloco.sdk.internal.BidTokenResult
import com.moloco.sdk.internal.BidTokenSuccess
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.RequestError
import com.moloco.sdk.internal.SdkInternalError
import com.moloco.sdk.internal.error.AdErrorInfo
import com.moloco.sdk.internal.error.AdErrorReporter
import com.moloco.sdk.internal.publisher.AdEventListener2
import com.moloco.sdk.internal.publisher.AdEventSink
import com.moloco.sdk.internal.publisher.AdEventTracker
import com.moloco.sdk.internal.publisher.AdShowFactory
import com.moloco.sdk.internal.publisher.BannerListenerRelay
import com.moloco.sdk.internal.publisher.nativead.NativeAdLifecycleAction
import com.moloco.sdk.internal.publisher.nativead.ui.NativeUiLambdaGroup
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.TimeProviderService
import com.moloco.sdk.internal.services.bidtoken.BidTokenConfig
import com.moloco.sdk.internal.services.bidtoken.BidTokenData
import com.moloco.sdk.internal.services.bidtoken.BidTokenPkInfo
import com.moloco.sdk.internal.services.bidtoken.BidTokenPkInfoDefaults
import com.moloco.sdk.internal.services.bidtoken.BidTokenRequestParams
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdCreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderEventSink
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderContext
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AggregatedFullscreenAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecLoadInput
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererInternalError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheStore
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoadLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoadResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoadSuccess
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.EmptyRenderTarget
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderTargetProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdLambdaGroup
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastCompanionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastEndCardState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastLinearState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlayerLifecycleObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClient
import java.net.UnknownHostException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import unnamed.Ej
import unnamed.FL1
import unnamed.HL1
import unnamed.IG0
import unnamed.Q12
import unnamed.SF0
import unnamed.TQ
import unnamed.ZG0
import unnamed.aH0
import unnamed.cZ1
import unnamed.e7
import unnamed.fp1
import unnamed.iG1
import unnamed.in1
import unnamed.kE
import unnamed.ld1
import unnamed.nH0
import unnamed.ny
import unnamed.oH0
import unnamed.oc1
import unnamed.su0
import unnamed.tH0
import unnamed.wY0
import unnamed.yG0

// One class serves several roles; `type` selects which one, and `listener`/`delegate` hold that role's state.
class AdCallbackBridge : AdEventSink, AdRenderEventSink, RenderTargetProvider, Destroyable {

    /**
     * General constructor: the caller picks the role code. With code 6, onLoadTimeout expects
     * `delegate` to be an AdRenderContext; with other codes it expects an AggregatedFullscreenAd.
     * precacheDec expects a MediaCacheStore in `listener` and an AdErrorReporter in `delegate`.
     */
    constructor(type: Int, listener: Any?, delegate: Any?) {
        this.type = type
        this.listener = listener
        this.delegate = delegate
    }

    /**
     * Role 10, render target provider. `listener` keeps the state holder that renderTarget reads.
     * The `delegate` set below is what renderTarget returns while that holder's value is null.
     */
    constructor(renderState: HL1?, scope: CoroutineScope?) {
        this.type = 10
        this.listener = renderState
        wY0.t0(su0(renderState, VastAdLambdaGroup(2, null), 0), scope, iG1.a, null)
        this.delegate = oc1.I(EmptyRenderTarget)
    }

    /**
     * Role 11: the observer is registered as soon as the object is built and stays registered
     * until destroy() is called.
     */
    constructor(lifecycle: Lifecycle, firstCallback: NativeAdLifecycleAction?, secondCallback: NativeAdLifecycleAction?) {
        this.type = 11
        this.listener = lifecycle
        val observer = PlayerLifecycleObserver(firstCallback, secondCallback)
        this.delegate = observer
        lifecycle.addObserver(observer)
    }

    /**
     * Role 5, bid token request: requestBidToken casts `listener` back to the HTTP client, so this
     * layout must be kept.
     */
    constructor(httpClient: SF0?, config: BidTokenConfig?, requestParams: BidTokenRequestParams?) {
        this.type = 5
        this.listener = httpClient
        this.delegate = requestParams
    }

    /**
     * Role 1 keeps the time provider in `listener` and the persistent HTTP client in `delegate`.
     */
    constructor(timeProviderService: TimeProviderService, httpClient: PersistentHttpClient) {
        this.type = 1
        this.listener = timeProviderService
        this.delegate = httpClient
    }

    constructor(
        adShowListener: AdShowListener,
        appLifecycleTrackerService: AppLifecycleTrackerService?,
        customUserEventBuilderService: CustomUserEventBuilderService?,
        firstTracker: AdEventTracker?,
        secondTracker: AdEventTracker?,
        adFormatType: AdFormatType
    ) {
        // Role 3: `delegate` is the listener built by AdShowFactory around the publisher listener
        // and trackers. The event overrides call it rather than the raw `adShowListener`.
        this.type = 3
        this.listener = adShowListener
        this.delegate = AdShowFactory.createAdShowListener(
            adShowListener,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            firstTracker,
            secondTracker,
            adFormatType
        )
    }

    constructor(
        bannerAdShowListener: BannerAdShowListener?,
        appLifecycleTrackerService: AppLifecycleTrackerService,
        customUserEventBuilderService: CustomUserEventBuilderService,
        firstRelay: BannerListenerRelay?,
        secondRelay: BannerListenerRelay?,
        adType: AdFormatType
    ) {
        // Role 2, banner variant of role 3. Events go through the factory-built wrapper kept in
        // `delegate`.
        this.type = 2
        this.listener = bannerAdShowListener
        this.delegate = AdShowFactory.createBannerAdShowListener(
            bannerAdShowListener,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            firstRelay,
            secondRelay,
            adType
        )
    }

    /**
     * Role 9 stores the click-through URL in `listener` and the tracking URLs in `delegate`.
     */
    constructor(clickThroughUrl: String, clickTrackingUrls: List<String>) {
        this.type = 9
        this.listener = clickThroughUrl
        this.delegate = clickTrackingUrls
    }

    /**
     * Role code fixed at construction. The dedicated constructors set 1, 2, 3, 5, 9, 10 or 11; the
     * general constructor accepts any value.
     */
    @JvmField
    val type: Int

    /**
     * Primary object of the role. It is typed Any?, so each method casts it, and a wrong role
     * gives a cast failure at call time.
     */
    @JvmField
    val listener: Any?

    @JvmField
    val delegate: Any?

    override fun onAdReady() {
        // Both branches cast `listener` to a nullable sink and use a safe call, so a null listener
        // makes this a no-op.
        when (this.type) {
            6 -> {
                (this.listener as AdRenderEventSink?)?.onAdReady()
            }
            else -> {
                (this.listener as AdRenderEventSink?)?.onAdReady()
            }
        }
    }

    override fun onInternalError(internalError: AdRendererInternalError) {
        when (this.type) {
            // Unlike onAdReady, this cast is non-null, so a null `listener` throws here instead of
            // being skipped.
            6 -> (this.listener as AdRenderEventSink).onInternalError(internalError)
            else -> (this.listener as AdRenderEventSink).onInternalError(internalError)
        }
    }

    override fun onLoadTimeout(error: AdRendererError) {
        // Replaces the incoming error with a constant chosen by format and creative type. Role 6
        // is treated as banner: an MRAID creative there reports
        // MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR. Any other role is treated as fullscreen: a
        // VAST creative reports VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR.
        when (this.type) {
            6 -> {
                val renderContext = this.delegate as AdRenderContext
                when (renderContext.creativeType) {
                    AdCreativeType.VAST -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    AdCreativeType.MRAID -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    AdCreativeType.STATIC -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    // A null creative type only logs under the context's tag, so the listener
                    // never hears of the timeout.
                    null -> MolocoLogger.error(
                        renderContext.tag,
                        "creativeType is null"
                    )
                    else -> {}
                }
            }
            else -> {
                // For non-banner roles, `delegate` must be an AggregatedFullscreenAd; its creative
                // type picks the fullscreen error.
                val legacyCreativeType: AdCreativeType? = (this.delegate as AggregatedFullscreenAd).creativeType
                when (legacyCreativeType) {
                    AdCreativeType.VAST -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    AdCreativeType.MRAID -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    AdCreativeType.STATIC -> (this.listener as AdRenderEventSink)
                        .onLoadTimeout(AdRendererError.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    // Same as the banner case: the timeout is logged under a fixed tag and not
                    // forwarded.
                    null -> MolocoLogger.error(
                        "AggregatedFullscreenAd",
                        "creativeType is null"
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Forwards to the factory-built AdEventListener2 in `delegate`, so only roles 2 and 3 can take
     * this call. The same holds for the click, hidden and show-success overrides below.
     */
    override fun onRenderError(internalError: SdkInternalError) {
        when (this.type) {
            2 -> {
                (this.delegate as AdEventListener2).onRenderError(internalError)
            }
            else -> {
                (this.delegate as AdEventListener2).onRenderError(internalError)
            }
        }
    }

    /**
     * Assumes the role 11 layout and unregisters the observer added in that constructor. Calling
     * it on other roles fails on the cast.
     */
    override fun destroy() {
        val player = this.delegate as PlayerLifecycleObserver
        (this.listener as Lifecycle).removeObserver(player)
    }

    /**
     * The wrapper in `delegate`, not the publisher listener, receives the click.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        when (this.type) {
            2 -> {
                (this.delegate as AdEventListener2).onAdClicked(molocoAd)
            }
            else -> {
                (this.delegate as AdEventListener2).onAdClicked(molocoAd)
            }
        }
    }

    /**
     * Forwarded to the wrapper in `delegate`, like the other show events.
     */
    override fun onAdHidden(molocoAd: MolocoAd) {
        when (this.type) {
            2 -> {
                (this.delegate as AdEventListener2).onAdHidden(molocoAd)
            }
            else -> {
                (this.delegate as AdEventListener2).onAdHidden(molocoAd)
            }
        }
    }

    /**
     * Forwarded to the wrapper in `delegate`.
     */
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        when (this.type) {
            2 -> {
                (this.delegate as AdEventListener2).onAdShowSuccess(molocoAd)
            }
            else -> {
                (this.delegate as AdEventListener2).onAdShowSuccess(molocoAd)
            }
        }
    }

    override val renderTarget: FL1
        get() {
            // Reads the current value of the state holder kept by the role 10 constructor. The
            // target comes from whichever VAST state subtype is active at that moment.
            val state = (this.listener as HL1).value as VastAdState?
            return when (state) {
                is VastLinearState -> (state.ad.stateHolder as Ej).e as fp1
                is VastRenderState -> state.ad.controller.state as fp1
                is VastCompanionState -> state.ad.controller.state as HL1
                is VastEndCardState -> state.ad.controller.state as fp1
                // No VAST state yet: falls back to the holder built around EmptyRenderTarget in
                // the constructor.
                null -> this.delegate as HL1
            }
        }

    /**
     * Returns the DEC with `appIconUri` replaced by a local cached file path when the icon loads.
     * In every other case it reports the problem and returns the input unchanged.
     */
    suspend fun precacheDec(dec: DecLoadInput, mtid: String?): DecLoadInput {
        val appIconUri = dec.appIconUri
        if (appIconUri == null) {
            // A missing mtid is reported as "UNKNOWN_MTID" rather than dropping the report.
            val errorInfo = if (mtid != null) AdErrorInfo(mtid) else AdErrorInfo("UNKNOWN_MTID")
            (this.delegate as AdErrorReporter).report("DEC_LOADED_WITH_NO_APP_ICON", errorInfo)
            MolocoLogger.debug(
                "DECLoaderImpl",
                "can't precache DEC: appIconUri is null",
            )
            // Without an icon URI there is nothing to cache, so no media load is attempted.
            return dec
        }

        val mediaCache = this.listener as MediaCacheStore
        // Loads the icon through the media cache held in `listener`. The result is cast to
        // MediaLoadResult, and anything except MediaLoadSuccess counts as a failure.
        val res = cZ1.J0(TQ.c, MediaLoadLambda(appIconUri, mediaCache, null)) as MediaLoadResult

        if (res is MediaLoadSuccess) {
            // `copy` keeps every other field and only swaps the remote URI for the cached file's
            // absolute path.
            return dec.copy(appIconUri = res.file.absolutePath)
        }

        (this.delegate as AdErrorReporter).report(
            "DEC_FAILED_TO_LOAD",
            if (mtid != null) AdErrorInfo(mtid) else AdErrorInfo("UNKNOWN_MTID")
        )
        // Logs the failed result together with the URI that could not be loaded.
        MolocoLogger.debug(
            "DECLoaderImpl",
            "dec loading error: $res: `Not found` for $appIconUri",
        )
        return dec
    }

    companion object {

        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun requestBidToken(bridge: AdCallbackBridge, url: String?): Any {
            val response: aH0
            try {
                // `bridge` must use the role 5 layout. A wrong layout throws inside this try and
                // is reported with code -100.
                val client = bridge.listener as SF0
                val builder = IG0()
                ny.m0(builder, url)
                ny.J(builder, NativeUiLambdaGroup(bridge, 2))
                Q12.v(builder, kE.d)
                // The body is a BidTokenRequest built with no fields set, serialized to bytes.
                val body: Any = buildBidTokenRequestBytes()
                if (body is ld1) {
                    builder.d = body
                    builder.b(null)
                } else {
                    builder.d = body
                    val bodyType = typeOf<ByteArray>()
                    // Records ByteArray as the body type so the client knows how to encode the raw
                    // bytes.
                    builder.b(in1.y(bodyType.javaType, ByteArray::class, bodyType))
                }
                tH0.b(builder, e7(2800L, 3))
                builder.c(yG0.c)
                response = nH0(builder, client).b() as aH0
            } catch (e: ZG0) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return BidTokenResult(RequestError("bidtoken request failed due to timeout", -101))
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return BidTokenResult(
                    RequestError("bidtoken request failed due to not being able to connect to host", -102)
                )
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return BidTokenResult(RequestError("bidtoken request failed due to unknown exception", -100))
            }

            // Only this one status is treated as success and parsed. Any other status falls
            // through to the final return, carrying that status's code.
            if (response.f() == oH0.d) {
                return try {
                    val bodyType = typeOf<ByteArray>()
                    // Reads the whole body as bytes before protobuf parsing, using the same
                    // ByteArray type token as the request.
                    val bytes = response.b().a(in1.y(bodyType.javaType, ByteArray::class, bodyType)) as ByteArray
                    val bidResponse = BidTokenResponse.parseFrom(bytes)
                    val bidToken = bidResponse.bidToken
                    val pk = bidResponse.pk
                    // Responses without pk info get BidTokenPkInfoDefaults.DEFAULT, so
                    // BidTokenData always has a pkInfo.
                    val pkInfo = if (bidResponse.hasPkInfo()) {
                        BidTokenPkInfo(bidResponse.pkInfo.enabled)
                    } else {
                        BidTokenPkInfoDefaults.DEFAULT
                    }
                    BidTokenSuccess(BidTokenData(bidToken, pk, pkInfo))
                } catch (e: InvalidProtocolBufferException) {
                    // A malformed body becomes an error result with the exception text, instead of
                    // throwing to the caller.
                    BidTokenResult(RequestError("Bidtoken parsing failed. Reason: $e", oH0.k.b))
                }
            }

            // Non-success status: the error code is taken from the response status.
            return BidTokenResult(RequestError("bidtoken request failed", response.f().b))
        }

        /**
         * Serialized bytes of an empty BidTokenRequest, used as the bid token request body.
         */
        @JvmStatic
        fun buildBidTokenRequestBytes(): ByteArray =
            BidTokenRequest.newBuilder().build().toByteArray()
    }
}
