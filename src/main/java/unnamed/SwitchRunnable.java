/*
 * Packs many deferred calls into one Runnable: opcode selects a branch in run, which casts the
 * captured target and argument to the types that branch needs and passes both to a static method
 * of a library class. No branch returns a value or keeps state here, so everything run does
 * happens inside the called method. A target or argument of the wrong type for the opcode throws
 * ClassCastException when run executes, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.inmobi.ads.AdMetaInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.tr$b;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.Map;

public final class SwitchRunnable implements Runnable {

    /**
     * Branch selector for run: 0 to 28 have their own case, and every other value runs the default
     * branch.
     */
    public final int opcode;
    /**
     * First value passed to the selected method; in most branches it is an instance of the class
     * whose static method is called, but not in all.
     */
    public final Object target;

    /**
     * Second value passed to the selected method, cast per opcode to a string, array, context or
     * library type.
     */
    public final Object argument;

    /**
     * Stores the three values unchecked; mismatched types surface only when run casts them.
     */
    public SwitchRunnable(final int opcode, final Object target, final Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0 -> {
                com.ironsource.ql.e((LevelPlayInitListener) target, (com.ironsource.ir) argument);
                return;
            }
            case 1 -> {
                com.ironsource.ql.b((LevelPlayInitListener) target, (com.ironsource.al) argument);
                return;
            }
            case 2 -> {
                // Cases 2 to 6 call the same method name rc.a, and the cast on argument decides at
                // compile time which overload is bound, so changing a cast here changes which
                // method runs.
                com.inmobi.media.rc.a((com.inmobi.media.rc) target, (AdMetaInfo) argument);
                return;
            }
            case 3 -> {
                com.inmobi.media.rc.a((com.inmobi.media.rc) target, (com.inmobi.media.p1) argument);
                return;
            }
            case 4 -> {
                com.inmobi.media.rc.a((com.inmobi.media.rc) target, (byte[]) argument);
                return;
            }
            case 5 -> {
                com.inmobi.media.rc.a((com.inmobi.media.rc) target, (String) argument);
                return;
            }
            case 6 -> {
                com.inmobi.media.rc.a((com.inmobi.media.rc) target, (com.inmobi.media.Xb) argument);
                return;
            }
            case 7 -> {
                com.yandex.mobile.ads.impl.rk1.f((com.yandex.mobile.ads.impl.rk1) target,
                        (com.yandex.mobile.ads.impl.n4) argument);
                return;
            }
            case 8 -> {
                // Here the roles are swapped: target is a different class and the rk1 instance
                // arrives as argument; opcodes 11 and 16 follow the same pattern with sk1 and tk1.
                com.yandex.mobile.ads.impl.rk1.e((com.yandex.mobile.ads.impl.k6) target,
                        (com.yandex.mobile.ads.impl.rk1) argument);
                return;
            }
            case 9 -> {
                com.yandex.mobile.ads.impl.ro0.b((com.yandex.mobile.ads.impl.ro0) target, (Activity) argument);
                return;
            }
            case 10 -> {
                com.ironsource.ru.j((com.ironsource.ru) target, (com.ironsource.cp[]) argument);
                return;
            }
            case 11 -> {
                com.yandex.mobile.ads.impl.sk1.b((com.yandex.mobile.ads.impl.p3) target,
                        (com.yandex.mobile.ads.impl.sk1) argument);
                return;
            }
            case 12 -> {
                com.yandex.mobile.ads.impl.sk1.c((com.yandex.mobile.ads.impl.sk1) target,
                        (com.yandex.mobile.ads.impl.eq1) argument);
                return;
            }
            case 13 -> {
                com.ironsource.su.j((com.ironsource.su) target, (com.ironsource.cp[]) argument);
                return;
            }
            case 14 -> {
                com.applovin.impl.t1.D((com.applovin.impl.t1) target, (String) argument);
                return;
            }
            case 15 -> {
                com.yandex.mobile.ads.impl.tk1.e((com.yandex.mobile.ads.impl.tk1) target,
                        (com.yandex.mobile.ads.impl.hu1) argument);
                return;
            }
            case 16 -> {
                com.yandex.mobile.ads.impl.tk1.h((com.yandex.mobile.ads.impl.k6) target,
                        (com.yandex.mobile.ads.impl.tk1) argument);
                return;
            }
            case 17 -> {
                com.yandex.mobile.ads.impl.tk1.f((com.yandex.mobile.ads.impl.tk1) target,
                        (com.yandex.mobile.ads.impl.n4) argument);
                return;
            }
            case 18 -> {
                tr$b.d((Context) target, (com.ironsource.gr) argument);
                return;
            }
            case 19 -> {
                com.ironsource.u5.K((com.ironsource.u5) target, (com.ironsource.kv) argument);
                return;
            }
            case 20 -> {
                com.ironsource.ul.a((com.ironsource.ul) target, (String) argument);
                return;
            }
            case 21 -> {
                // target is cast to mr even though the called method belongs to ur.
                com.ironsource.ur.b((com.ironsource.mr) target, (IronSourceError) argument);
                return;
            }
            case 22 -> {
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) target, (String) argument);
                return;
            }
            case 23 -> {
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r) target, (String) argument);
                return;
            }
            case 24 -> {
                // Opcodes 24, 26 and 27 call methods on v3 whose target is a platform or library
                // value (WindowInsets, Map, Integer) and whose argument is a Context; 26 and 27
                // share one method name and differ only in the cast on target.
                com.inmobi.media.v3.b((WindowInsets) target, (Context) argument);
                return;
            }
            case 25 -> {
                com.applovin.impl.v3.a((com.applovin.impl.v3) target, (WebView) argument);
                return;
            }
            case 26 -> {
                com.inmobi.media.v3.a((Map) target, (Context) argument);
                return;
            }
            case 27 -> {
                com.inmobi.media.v3.a((Integer) target, (Context) argument);
                return;
            }
            case 28 -> {
                com.applovin.impl.v3.f((com.applovin.impl.v3) target, (String) argument);
                return;
            }
            // Any opcode other than 0 to 28 runs this branch, and its argument must be a
            // UnaryFunction.
            default -> {
                com.ogury.ad.internal.v8.a((com.ogury.ad.internal.v8) target, (UnaryFunction) argument);
                return;
            }
        }
    }
}
