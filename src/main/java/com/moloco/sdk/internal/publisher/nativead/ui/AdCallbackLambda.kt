/*
 * Packs many small callbacks into one function type: the kind code fixed at construction decides
 * how invoke casts both its argument and the stored target, and what it then does. Each kind
 * expects one argument type, so passing the wrong type fails with a ClassCastException. Kind 0
 * returns the target, kind 6 the resolver's result and kind 9 a new FrameLayout; every other kind,
 * including the default tile-drawing branch, returns Unit.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.moloco.sdk.acm.eventprocessing.EventBatchUploader
import com.moloco.sdk.acm.eventprocessing.EventUploader
import com.moloco.sdk.acm.http.AdCallbackBridge
import com.moloco.sdk.common_adapter_internal.AdapterConfig
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.AdShowFactory
import com.moloco.sdk.internal.publisher.nativead.NativeAdClickListener
import com.moloco.sdk.internal.services.bidtoken.BidTokenConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.RetryLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastResolver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdRenderer
import kotlinx.coroutines.Job
import unnamed.CompanionEventSink
import unnamed.DC0
import unnamed.F7
import unnamed.OG0
import unnamed.QG0
import unnamed.RG0
import unnamed.ck0
import unnamed.f7
import unnamed.hL1
import unnamed.wY0
import unnamed.zH1

public class AdCallbackLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind-6 instance whose target is the config, so invoke resolves the argument list
     * against that config.
     */
    public constructor(
        wrapped: VastResolver,
        callback: AdapterConfig,
    ) : this(callback, 6)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> target as ImageView
            1 -> {
                (target as NativeAdClickListener?)?.invoke()
                Unit
            }
            // Kind 2 adds the SDK headers to the argument, using the identifier from the bridge's
            // token source; the target must be an AdCallbackBridge whose tokenSource is a
            // BidTokenConfig.
            2 -> {
                val headers = it as DC0
                AdShowFactory.appendSdkHeaders(
                    headers,
                    "3.6.1",
                    ((target as AdCallbackBridge).tokenSource as BidTokenConfig).identifier,
                    null,
                )
                Unit
            }
            // Kinds 3 and 4 set the same retry fields on the argument and differ only in the retry
            // condition and in the uploader and code (2 here, 3 for batches) passed to
            // RetryLambda.
            3 -> {
                val retry = it as RG0
                retry.c = OG0(true, RetryLambda.eventRetryCondition)
                retry.b = QG0(true, 0)
                retry.f = 10
                retry.a = f7.E
                retry.d = RetryLambda(target as EventUploader, 2)
                Unit
            }
            4 -> {
                val retry = it as RG0
                retry.c = OG0(true, RetryLambda.batchRetryCondition)
                retry.b = QG0(true, 0)
                retry.f = 10
                retry.a = f7.E
                retry.d = RetryLambda(target as EventBatchUploader, 3)
                Unit
            }
            5 -> {
                // Kind 5 converts the render error and reports it to the renderer's listener; when
                // no listener is set, nothing happens.
                val error = it as RenderError
                (target as AdRendererImpl).listener?.onError(AdShowFactory.toAdRendererError(error))
                Unit
            }
            6 -> VastResolver.resolve(it as List<*>, target as AdapterConfig)
            7 -> {
                // Kind 7 wraps the error reason in a CompanionError and sends it to the sink.
                val error = it as ErrorReason
                (target as CompanionEventSink).send(CompanionError(error))
                Unit
            }
            8 -> {
                // Kind 8 switches the go-next timer: true starts it with the configured delay, and
                // false cancels the current timer job.
                val enabled = it as Boolean
                val goNext = (target as LinearAdRenderer).goNextAction
                if (enabled) {
                    // The delay is unsigned; only restart the timer when it is non-zero.
                    if (goNext.delaySeconds > 0u) {
                        goNext.startTimer(goNext.delaySeconds.toLong())
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    // The stored job is cast to Job so it can be cancelled; a null job is skipped.
                    val job: Job? = goNext.timerJob as hL1?
                    job?.cancel(null)
                }
                Unit
            }
            9 -> {
                // Kind 9 puts the target view into a new FrameLayout built from the given context
                // and returns the frame.
                val context = it as Context
                val group: ViewGroup = FrameLayout(context)
                // The view fills the frame.
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The view must not already have a parent, or addView throws.
                group.addView(target as View, params)
                group
            }
            else -> {
                // The default branch draws the target's bitmap again and again in steps of one
                // bitmap width and height, starting at the origin.
                val scope = it as ck0
                val image = target as F7
                val bitmap = image.a
                val tileWidth = bitmap.width.toFloat()
                val tileHeight = bitmap.height.toFloat()
                val width = zH1.d(scope.f())
                val height = zH1.b(scope.f())
                // Tile the bitmap across the whole canvas.
                var x = 0.0f
                // For a 100x50 bitmap with width 250 and height 120, x takes 0, 100, 200 and y
                // takes 0, 50, 100, so there are nine draws. The bitmap needs a non-zero width and
                // height, or the steps never advance.
                while (x < width) {
                    var y = 0.0f
                    while (y < height) {
                        ck0.o(scope, image, wY0.g(x, y), null, 60)
                        y += tileHeight
                    }
                    x += tileWidth
                }
                Unit
            }
        }
    }
}
