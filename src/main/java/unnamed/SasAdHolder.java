/*
 * Implements several listener and source interfaces on one object whose target field holds a
 * different value per constructor: a JSONArray, an object built from a view according to SDK
 * level, a thread pool, any supplied object, or a marked reference to an EQ0. Methods that use
 * target cast it to the type they need, so each works only on an instance made by the matching
 * constructor and otherwise throws ClassCastException. The banner callbacks lock a
 * BannerLoadController, record the outcome and post to the listener's handler, while onAdLoaded
 * files an ad into a cache.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.common.C;

import com.anymind.sasadapter.AnyManagerSASGMACustomEventBanner;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

public final class SasAdHolder implements fv1, YH0, AdElementListener, JsonValueSource, AdLoadListener {
    public final Object target;

    public SasAdHolder() {
        this.target = new JSONArray();
    }

    @Override
    public final long b(long j, long j2) {
        return j2;
    }

    @Override
    public final Object getData() {
        return (JSONArray) this.target;
    }

    @Override
    public final boolean isJsonArray(Object obj) {
        return obj instanceof JSONArray;
    }

    @Override
    public final long c(long j, long j2) {
        return 0L;
    }

    @Override
    public final long d(long j, long j2) {
        // C.TIME_UNSET is the media library's marker for an unknown time.
        return C.TIME_UNSET;
    }

    @Override
    public final oo1 e(long j) {
        return (oo1) this.target;
    }

    @Override
    public final long f(long j, long j2) {
        return 0L;
    }

    public SasAdHolder(View view) {
        // On API level 30 and above target is an LJ1 built around the view; below that it is a uB.
        if (Build.VERSION.SDK_INT >= 30) {
            LJ1 controller = new LJ1(view);
            controller.d = view;
            this.target = controller;
        } else {
            this.target = new uB(view);
        }
    }

    @Override
    public final void g(vO1 listener) {
        // Works when target is a WindowManager, as passed to the Object constructor.
        listener.c(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public final void a() {
    }

    public SasAdHolder(WorkerThreadFactory threadFactory) {
        // With no core threads and a SynchronousQueue that stores no tasks, each task goes to an
        // idle thread or a new one, the pool size is unbounded, and idle threads exit after 60
        // seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    @Override
    public final long getTimeUs(long j) {
        return 0L;
    }

    public SasAdHolder(Object obj) {
        this.target = obj;
    }

    public SasAdHolder(boolean isInternal) {
        new AtomicReference<>(null);
        // EQ0 is built with 8192 for internal keys, otherwise with 1024.
        EQ0 keys = new EQ0(isInternal ? 8192 : 1024);
        this.target = new AtomicMarkableReference<>(keys, false);
    }

    @Override
    public final long r(long j, long j2) {
        return 1L;
    }

    public final Map getEntries() {
        EQ0 keys = (EQ0) ((AtomicMarkableReference) this.target).getReference();
        Map map;
        synchronized (keys) {
            // The map is copied while holding the store's lock and wrapped read-only, so the
            // caller gets a snapshot that later changes to the store do not touch.
            map = Collections.unmodifiableMap(new HashMap(keys.a));
        }
        return map;
    }

    @Override
    public final long i(long j) {
        return 1L;
    }

    @Override
    public final long l() {
        return 0L;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void notifyAdLoaded(AdElement sasAdElement) {
        // The result is stored first, under the controller's lock, so it is kept even when no
        // listener is attached yet.
        synchronized ((BannerLoadController) this.target) {
            ((BannerLoadController) this.target).setLoadResult(true);
            BannerListener listener = ((BannerLoadController) this.target).bannerListener;
            if (listener != null) {
                AdapterTask task = new AdapterTask(5, (AnyManagerSASGMACustomEventBanner) listener.banner, (MediationAdLoadCallback) listener.loadCallback);
                ((Handler) listener.handler).post(task);
            }
        }
    }

    @Override
    public final void notifyAdLoadFailed(Exception exception) {
        synchronized ((BannerLoadController) this.target) {
            ((BannerLoadController) this.target).setLoadResult(false);
            BannerListener listener = ((BannerLoadController) this.target).bannerListener;
            if (listener != null) {
                // Failures travel the same way, with the exception handed to the error task.
                AdapterErrorTask task = new AdapterErrorTask(exception, (MediationAdLoadCallback) listener.loadCallback, 0);
                ((Handler) listener.handler).post(task);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        AdCacheEntry entry = (AdCacheEntry) this.target;
        ((ConcurrentHashMap) ((AdCache) entry.cache).entries).put(((AdSlot) entry.slot).key, (CachedAd) entry.ad);
    }
}
