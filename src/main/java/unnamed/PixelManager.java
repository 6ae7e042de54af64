/*
 * Sends pixel URLs through one shared manager and also acts as the HTTP callback for ad responses.
 * getInstance creates the singleton on the first call that has a context. attachContext keeps the
 * application context and registers a connectivity receiver on it. enqueue sends a pixel at once
 * when connected, after flushing stored ones, or stores it while offline if asked. flushQueue
 * drains stored pixels while the network stays up. onResponse and onFailure lock on the object in
 * pendingPixels, work through the objects in requestClient and connectivityReceiver, then clear
 * activeCall.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class PixelManager implements HttpCallback {
    /**
     * Registered for connectivity broadcasts on the attached context; reportError and
     * parseResponse also hand results to it as a listener.
     */
    public Object connectivityReceiver;
    public Object context;
    /**
     * Holds the list of stored pixels; the HTTP callbacks lock on it and clear its activeCall.
     */
    public Object pendingPixels;
    public Object requestClient;
    /**
     * Set to one day by getInstance; pixels stored for offline use expire that long after enqueue.
     */
    public long retentionMillis;
    public static PixelManager instance = null;

    /**
     * A null context is allowed only once the singleton exists, otherwise this throws
     * IllegalStateException. A context passed to an existing instance is attached only if none is
     * attached yet.
     */
    public static synchronized PixelManager getInstance(Context context) {
        PixelManager pixelManager;
        synchronized (PixelManager.class) {
            if (context != null) {
                pixelManager = instance;
                if (pixelManager == null) {
                    HttpClient client = CommonUtils.createHttpClient();
                    PixelManager newManager = new PixelManager();
                    newManager.retentionMillis = TimeUnit.DAYS.toMillis(1L);
                    newManager.requestClient = client;
                    newManager.pendingPixels = new ArrayList();
                    newManager.attachContext(context);
                    instance = newManager;
                } else if (pixelManager.context == null) {
                    pixelManager.attachContext(context);
                }
            }
            pixelManager = instance;
            if (pixelManager == null) {
                throw new IllegalStateException("Pixel manager is null and was not properly initialized");
            }
        }
        return pixelManager;
    }

    public final void attachContext(Context context) {
        synchronized (this) {
            // The registration changes only when the application context differs. The old
            // registration is removed first, and an IllegalArgumentException for a receiver that
            // is not registered is ignored.
            if (context.getApplicationContext() != this.context) {
                if (this.context != null && this.connectivityReceiver != null) {
                    try {
                        ((Context) this.context).unregisterReceiver((DispatchingReceiver) this.connectivityReceiver);
                        AppLogger.getInstance().debug("", "UN-REGISTER for context " + this.context);
                    } catch (IllegalArgumentException e) {
                    }
                }
                this.context = context.getApplicationContext();
                // One receiver is created and reused across contexts.
                if (this.connectivityReceiver == null) {
                    this.connectivityReceiver = new DispatchingReceiver(this, 5);
                }
                if (this.context != null) {
                    // The receiver listens for the system connectivity-change broadcast.
                    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                    ((Context) this.context).registerReceiver((DispatchingReceiver) this.connectivityReceiver, intentFilter);
                    AppLogger.getInstance().debug("", "attach to context " + this.context);
                }
            }
        }
    }

    public final void sendPixel(PixelEntry entry) {
        String url = entry.url;
        long expiresAt = entry.expiresAt;
        // -1 means the pixel never expires. Expired entries are dropped without a request.
        if (expiresAt == -1 || expiresAt > System.currentTimeMillis()) {
            try {
                HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
                requestBuilder.url(url);
                ((HttpClient) this.requestClient).newCall(requestBuilder.build()).enqueue(new PixelCallback(this, expiresAt, url, entry));
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException while building the request is only logged, and the
                // pixel is dropped.
                AppLogger.getInstance().debug("", "Illegal pixel url:" + url);
            }
        }
    }

    public final void enqueue(String url, boolean keepWhenOffline) {
        synchronized (this) {
            if (url != null) {
                // Square brackets are stripped, so a[1] becomes a1.
                String cleanUrl = url.replace("[", "").replace("]", "");
                // Before any context is attached, pixels are dropped.
                if (this.context == null) {
                    return;
                }
                // For example, a pixel enqueued at 1,000 ms with one day of retention expires at
                // 86,401,000 ms.
                long expiresAt = keepWhenOffline ? System.currentTimeMillis() + this.retentionMillis : -1L;
                PixelEntry entry = new PixelEntry();
                entry.url = cleanUrl;
                entry.expiresAt = expiresAt;
                // When connected, stored pixels go out before this one.
                if (NetworkUtils.isConnected((Context) this.context)) {
                    flushQueue();
                    sendPixel(entry);
                } else if (keepWhenOffline) {
                    synchronized (this) {
                        ((ArrayList) this.pendingPixels).add(entry);
                    }
                }
            }
        }
    }

    /**
     * Logs at level 4, then passes the exception to the listener held in connectivityReceiver.
     */
    public final void reportError(Exception exc) {
        AdLogger.getInstance().log(4, "Ad call failed with exception:" + exc.toString());
        ((AdLoadListener) this.connectivityReceiver).onAdFailed(exc);
    }

    public final void parseResponse(HttpCall call, HttpResponse response) throws IOException {
        String string = "";
        try {
            // A canceled call delivers nothing to the listener, but the finally block still closes
            // the response.
            if (((RealHttpCall) call).canceled) {
                return;
            }
            long remainingTime = this.retentionMillis - System.currentTimeMillis();
            HttpResponseBody body = response.body;
            // A missing body leaves the string empty, which leads to the no-ad path.
            if (body != null) {
                string = body.string();
            }
            NativeAdViewTracker nativeAd;
            if (string.length() > 0) {
                AdLogger.getInstance().debug("", "onSuccess:\n".concat(string));
                AdLogger.getInstance().debug("", "remainingTime:" + remainingTime);
                nativeAd = MutableStateFactory.parseNativeAd(string, remainingTime, (InitializedLogger) this.requestClient);
                // A negative headerValue is replaced by the parsed response header. A missing or
                // non-numeric header makes parseInt throw NumberFormatException, which leaves the
                // value negative.
                if (nativeAd.headerValue < 0) {
                    String header = response.headers.get("");
                    try {
                        nativeAd.headerValue = Integer.parseInt(header);
                    } catch (NumberFormatException e) {
                    }
                }
            } else {
                nativeAd = null;
            }
            String str = "";
            if (nativeAd != null) {
                AdLogger.getInstance().log(2, "Ad call succeeded with response: ".concat(string));
                // The status code is 3 when the ad has elements and 1 otherwise; the extras check
                // below can change it to 2.
                int i = (nativeAd.elements == null || nativeAd.elements.length <= 0) ? 1 : 3;
                HashMap hashMap = nativeAd.extras;
                if (hashMap != null && hashMap.get(str) != null) {
                    i = 2;
                }
                ((InitializedLogger) this.requestClient).logResponse(nativeAd, string.getBytes().length, ResponseStatus.fromCode(i));
                ((AdLoadListener) this.connectivityReceiver).onAdLoaded(nativeAd);
                ((InitializedLogger) this.requestClient).logAdLoaded(nativeAd);
                return;
            }
            // An empty body reaches this point: it is logged with status 1 and reported as
            // NoAdException.
            AdLogger.getInstance().log(3, str.concat("There is no native ad to deliver on this placement. Please check the ad request parameters (in the loadAd method) and the ad programming on the manage interface."));
            ((InitializedLogger) this.requestClient).logResponse(null, string.getBytes().length, 1);
            ((AdLoadListener) this.connectivityReceiver).onAdFailed(new NoAdException("No ad to deliver or invalid ad request parameters"));
        } catch (AdServerException e) {
            ((InitializedLogger) this.requestClient).logFailure(e, null, AdFormat.NATIVE);
            // Each catch logs through requestClient and then reports to the listener. The JSON,
            // response and parsing errors also log the body size with status 6.
            reportError(e);
        } catch (JSONException e) {
            // The JSON error is wrapped so the listener gets an InvalidAdException that carries
            // its message.
            InvalidAdException invalidAd = new InvalidAdException("The ad received is not a native ad. Check that your placement is correct and that your template is up to date. Error message: " + e.getMessage());
            ((InitializedLogger) this.requestClient).logResponse(null, string.getBytes().length, 6);
            ((InitializedLogger) this.requestClient).logInvalidAd(invalidAd, AdFormat.NATIVE, string);
            reportError(invalidAd);
        } catch (AdResponseException e) {
            ((InitializedLogger) this.requestClient).logResponse(null, string.getBytes().length, 6);
            reportError(e);
        } catch (AdParsingException e) {
            ((InitializedLogger) this.requestClient).logResponse(null, string.getBytes().length, 6);
            ((InitializedLogger) this.requestClient).logParsingError(e, AdFormat.NATIVE, null, 6, string);
            reportError(e);
        } finally {
            try {
                // The response is closed on every path, including the early return and the
                // catches, and errors from close are swallowed.
                response.close();
            } catch (Exception ex) {
            }
        }
    }

    public final void flushQueue() {
        synchronized (this) {
            if (this.context != null) {
                try {
                    // Sends stored pixels oldest first while connected. When the list runs out,
                    // remove(0) throws IndexOutOfBoundsException, which is caught below and ends
                    // the loop.
                    while (NetworkUtils.isConnected((Context) this.context)) {
                        PixelEntry entry;
                        synchronized (this) {
                            entry = (PixelEntry) ((ArrayList) this.pendingPixels).remove(0);
                        }
                        // Expired entries are taken off the list but not sent, because sendPixel
                        // skips them.
                        sendPixel(entry);
                    }
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }

    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        synchronized ((AdRequestState) this.pendingPixels) {
            // Canceled calls are neither logged nor reported, but activeCall is cleared either
            // way.
            if (!((RealHttpCall) call).canceled) {
                // Timeouts go to logFailure, and other IO errors go to logNetworkError.
                if (iOException instanceof SocketTimeoutException) {
                    ((InitializedLogger) this.requestClient).logFailure(iOException, null, null);
                } else {
                    InitializedLogger initializedLogger = (InitializedLogger) this.requestClient;
                    initializedLogger.logNetworkError(iOException);
                }
                reportError(iOException);
            }
            ((AdRequestState) this.pendingPixels).activeCall = null;
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        synchronized ((AdRequestState) this.pendingPixels) {
            // Parsing and clearing activeCall hold the same lock as onFailure, so the two
            // callbacks don't interleave on that object.
            parseResponse(call, response);
            ((AdRequestState) this.pendingPixels).activeCall = null;
        }
    }
}
