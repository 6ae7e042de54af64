/*
 * Runs one of many small deferred actions, chosen by an int code and applied to a single stored
 * target, so that one Runnable class can be posted for many purposes. The run method casts the
 * target to the type its case expects. Most cases hand the target to a static or instance method
 * of that type. A few do the work inline: requesting a parent layout, sending lifecycle pause and
 * stop events, handling an orientation change, saving a queue to SharedPreferences, and releasing
 * a surface.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Network;
import android.view.Surface;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.smaato.sdk.adapters.admob.banner.SMAAdMobSmaatoBannerAdapter;
import com.smaato.sdk.adapters.admob.interstitial.SMAAdMobSmaatoInterstitialAdapter;
import com.smaato.sdk.adapters.admob.nativead.SMAAdMobSmaatoNativeAdapter;
import com.smaato.sdk.adapters.admob.rewarded.SMAAdMobSmaatoRewardedVideoAdapter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run; 0 through 28 have their own case, and any other value falls
     * through to the surface-release default.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on; if its type does not fit kind, run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Always uses kind 11 and never reads the int argument.
     */
    public ActionRunner(sc owner, int ignored) {
        this.kind = 11;
        this.target = owner;
    }

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object subject = this.target;
        switch (this.kind) {
            case 0:
                com.inmobi.media.N.a((com.inmobi.media.N) subject);
                return;
            case 1:
                FrameLayout frameLayout = (FrameLayout) subject;
                // Throws NullPointerException for a null frame layout before any layout work.
                Intrinsics.checkNotNullParameter(frameLayout, "$this_requestLayoutWithDelay");
                ViewParent parent = wY0.B(frameLayout.getParent());
                // While wY0.B yields no parent, nothing is laid out now; instead a fresh runnable
                // is posted on the same frame layout 1500 ms later.
                if (parent == null) {
                    frameLayout.postDelayed(new DispatchRunnable3(frameLayout, 16), 1500L);
                    return;
                } else {
                    parent.requestLayout();
                    return;
                }
            case 2:
                ((NativeAdViewModel) subject).launchPrivacyUrl();
                return;
            case 3:
                com.inmobi.media.O0.a((com.inmobi.media.O0) subject);
                return;
            case 4:
                Da1.a((Da1) subject);
                return;
            case 5:
                OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) subject);
                return;
            case 6:
                com.inmobi.media.P.b((com.inmobi.media.d) subject);
                return;
            case 7:
                com.inmobi.media.P.a((Function0) ((com.inmobi.media.c) subject));
                return;
            case 8:
                ((qi1) subject).m();
                return;
            case 9:
                Zk1 lifecycleOwner = (Zk1) subject;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                int resumedCount = lifecycleOwner.c;
                LifecycleRegistry registry = lifecycleOwner.g;
                // Only when field c is zero does this set d and send ON_PAUSE.
                if (resumedCount == 0) {
                    lifecycleOwner.d = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs b to be zero and d set, either just now or by an earlier run. With
                // both c and b at zero, one run sends ON_PAUSE and then ON_STOP, and sets e.
                if (lifecycleOwner.b == 0 && lifecycleOwner.d) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.e = true;
                    return;
                }
                return;
            case 10:
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) subject);
                return;
            case 11:
                ((sc) subject).getClass();
                return;
            case 12:
                RewardedAdDelegate.n((RewardedAdDelegate) subject);
                return;
            case 13:
                ((lt1) subject).a.rewardedAdDelegate.showAd();
                return;
            case 14:
                ((RewardedCsmAdLoader) subject).loadAd();
                return;
            case 15:
                RichMediaAdContentView.h((RichMediaAdContentView) subject);
                return;
            case 16:
                ((RichMediaWebView) subject).destroy();
                return;
            case 17:
                Rt1 drawableHolder = (Rt1) subject;
                Drawable drawable = drawableHolder.b;
                // A null drawable skips only the state reset; field e is still cleared.
                if (drawable != null) {
                    drawable.setState(Rt1.h);
                }
                drawableHolder.e = null;
                return;
            case 18:
                com.inmobi.media.S2.b((Network) subject);
                return;
            case 19:
                jv1 adView = (jv1) ((jc) subject).c;
                Ov1 controller = (Ov1) adView.z.c;
                int orientation = xo1.g(adView.getContext());
                // Work happens only when the measured orientation differs from the stored g, so
                // repeated runs with no rotation send no events. On a change the value is logged
                // and stored, then j is called.
                if (orientation != controller.g) {
                    Jv1.j().h("Ov1", "onOrientationChange(\"" + orientation + "\")");
                    controller.g = orientation;
                    controller.j();
                    jv1 controllerView = controller.a;
                    // The follow-up runnable is posted only in the "resized" state. Any state
                    // other than "loading" gets the script that calls
                    // mraid.fireOrientationChangeEvent with the new value.
                    if ("resized".equals(controller.e)) {
                        controllerView.post(new Mv1(controller, 1));
                    }
                    if (!"loading".equals(controller.e)) {
                        controllerView.j("if (typeof mraid != 'undefined') mraid.fireOrientationChangeEvent(\"" + controller.g + "\")");
                    }
                }
                Vv1 resizer = (Vv1) adView.z.e;
                // Runs only when a resizer exists and its i view is set. The layout params are
                // reset to width c and height d with left and top margins e and f.
                if (resizer != null && resizer.i != null) {
                    resizer.b();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resizer.b.getLayoutParams();
                    layoutParams.width = resizer.c;
                    layoutParams.height = resizer.d;
                    layoutParams.setMargins(resizer.e, resizer.f, 0, 0);
                    ax1 resizedView = resizer.i;
                    int width = resizer.c;
                    // Height d goes into field b and width c into field c of the resized view, and
                    // then a runnable is posted to that view.
                    resizedView.b = resizer.d;
                    resizedView.c = width;
                    resizedView.post(new gw1(resizedView, 9));
                    return;
                }
                return;
            case 20:
                zv1 callback = (zv1) subject;
                // Holding the B0 lock keeps the z0 check and the listener call together against
                // other code that locks the same holder. The listener is skipped when z0 is set or
                // c is null.
                synchronized (callback.a.B0) {
                    Cv1 interstitial = callback.a;
                    if (!interstitial.z0) {
                        Dv1 listenerHolder = interstitial.B0;
                        yv1 listener = listenerHolder.c;
                        if (listener != null) {
                            listener.i(listenerHolder);
                        }
                    }
                }
                return;
            case 21:
                Gw1 insetsView = (Gw1) subject;
                insetsView.s.dispatchApplyWindowInsets(insetsView.getRootWindowInsets());
                return;
            case 22:
                SMAAdMobSmaatoBannerAdapter.a((SMAAdMobSmaatoBannerAdapter) subject);
                return;
            case 23:
                SMAAdMobSmaatoInterstitialAdapter.a((SMAAdMobSmaatoInterstitialAdapter) subject);
                return;
            case 24:
                SMAAdMobSmaatoNativeAdapter.a((SMAAdMobSmaatoNativeAdapter) subject);
                return;
            case 25:
                SMAAdMobSmaatoRewardedVideoAdapter.a((SMAAdMobSmaatoRewardedVideoAdapter) subject);
                return;
            case 26:
                ScarBannerContainer.a((ScarBannerContainer) subject);
                return;
            case 27:
                Yb0 queue = (Yb0) subject;
                // The whole rebuild and write happens under the lock on queue f, so no entry can
                // be added in the middle of it.
                synchronized (queue.f) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.c).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator entries = ((ArrayDeque) queue.f).iterator();
                    while (entries.hasNext()) {
                        // Every entry is followed by separator e, the last one too: entries "a"
                        // and "b" with separator "," give "a,b,". An empty queue stores an empty
                        // string.
                        sb.append((String) entries.next()).append((String) queue.e);
                    }
                    // commit writes at once on the calling thread and is not deferred like apply.
                    editor.putString((String) queue.d, sb.toString()).commit();
                }
                return;
            case 28:
                ShowOperationState.a((ShowOperationState) subject);
                return;
            // Any kind not listed above lands here.
            default:
                lK1 surfaceOwner = (lK1) subject;
                Surface surface = surfaceOwner.i;
                if (surface != null) {
                    // Listeners are told, with null, before anything is released. This only
                    // happens when a Surface exists.
                    Iterator listenerIterator = ((CopyOnWriteArrayList) surfaceOwner.b).iterator();
                    while (listenerIterator.hasNext()) {
                        ((vp0) listenerIterator.next()).b.t0(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceOwner.h;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run do nothing: there is no surface to
                // report and nothing left to release.
                surfaceOwner.h = null;
                surfaceOwner.i = null;
                return;
        }
    }
}
