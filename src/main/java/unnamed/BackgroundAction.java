/*
 * Runs one of many deferred actions chosen by kind, using three untyped slots (target, argument,
 * extra) that each branch casts to the types it expects. Kind 0 gathers an ad's raw response text
 * and a JPEG capture of its web view, writes them to a cache folder, builds a multi-attachment
 * send intent, and posts a kind 1 action through MainThread.handler(). Kind 1 launches that intent
 * or, failing that, shows a dialog wired to the report callback. Every other kind casts its slots
 * and passes them to a static method of another class, so which constructor filled which slot
 * decides what each cast receives.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds nothing beyond its four final fields, so each call to run repeats the same action against
 * whatever state the referenced objects hold at that moment.
 */
public final class BackgroundAction implements Runnable {
    /**
     * Branch selector for run: values 0 through 28 have their own case, and any other value,
     * negative or larger, falls to the default branch.
     */
    public final int kind;
    /**
     * The slots are plain Objects, so a value of the wrong type for the chosen kind only fails
     * when run executes, with a ClassCastException from that branch's cast.
     */
    public final Object target;
    public final Object extra;
    public final Object argument;

    /**
     * Takes kind first and stores a String in argument; here extra comes before argument, the
     * reverse of the last constructor.
     */
    public BackgroundAction(int kind, Object target, Object extra, String argument) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    /**
     * Builds the kind 1 step that kind 0 posts: the request carries the context and the send
     * intent, the reporter supplies the dialog context, and the callback goes to the dialog
     * button.
     */
    public BackgroundAction(IntentRequest request, TransparencyReporter reporter, ReportCallback callback) {
        this.kind = 1;
        this.argument = request;
        this.target = reporter;
        this.extra = callback;
    }

    /**
     * Kind comes last here and argument precedes extra, so swapping the two middle values silently
     * changes which cast each branch applies to them.
     */
    public BackgroundAction(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null when no capture bitmap is produced, which keeps the capture attachment out of
        // the list.
        byte[] captureBytes;
        switch (this.kind) {
            case 0:
                TransparencyReporter reporter = (TransparencyReporter) this.target;
                String info = (String) this.argument;
                ReportCallback callback = (ReportCallback) this.extra;
                // Collects at most two attachments, the response text and the capture, each added
                // only when present.
                ArrayList attachments = new ArrayList();
                AdViewController controller = (AdViewController) reporter.controller;
                AdMediaData adMediaData = ((ParallaxWebView) controller.view).mediaData;
                // A view without media data yields no response attachment instead of failing.
                String rawResponse = adMediaData != null ? adMediaData.rawResponse : null;
                if (rawResponse != null) {
                    byte[] bytes = rawResponse.getBytes(CharsetConstants.DEFAULT_CHARSET);
                    attachments.add(new ReportAttachment("Smart_Ad_Response.txt", bytes));
                }
                WebViewHolder webViewHolder = new WebViewHolder((ParallaxWebView) controller.view);
                // capture is called with true and leaves its result in the holder's bitmap field,
                // which may stay null.
                ParallaxWebView.capture(webViewHolder, true);
                Bitmap bitmap = (Bitmap) webViewHolder.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compresses at quality 80 of 100 into an in-memory buffer, so the whole image
                    // is held as bytes before it is written to a file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    captureBytes = byteArrayOutputStream.toByteArray();
                } else {
                    captureBytes = null;
                }
                if (captureBytes != null) {
                    attachments.add(new ReportAttachment("Smart_Ad_Capture.jpg", captureBytes));
                }
                Context context = (Context) reporter.context;
                String appName = (String) AppInfoProvider.get(context).appName;
                String packageName = (String) AppInfoProvider.get(context).packageName;
                TransparencyReportManager.getInstance();
                IntentRequest request = new IntentRequest(17, false);
                request.context = context;
                // Clears files left in the report folder by an earlier report before new ones are
                // written; listFiles returns null when the folder does not exist yet, hence the
                // check.
                File cacheDir = context.getCacheDir();
                File[] oldFiles = new File(cacheDir, "com.smartadserver.android.library.transparencyreport").listFiles();
                if (oldFiles != null) {
                    int length = oldFiles.length;
                    int i = 0;
                    while (i < length) {
                        oldFiles[i].delete();
                        i++;
                    }
                }
                // SEND_MULTIPLE is used because the report can carry several files; the subject
                // resource is filled with the app name and package name from AppInfoProvider.
                Intent mailIntent = new Intent("android.intent.action.SEND_MULTIPLE").setType("plain/text").putExtra("android.intent.extra.EMAIL", new String[]{"inapp-transparency@smartadserver.com"}).putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.sas_transparencyreport_mail_title, appName, packageName));
                Resources resources = context.getResources();
                // The body resource takes four values: the caller's info text, the app name, the
                // package name and a fixed library version string.
                Intent sendIntent = mailIntent.putExtra("android.intent.extra.TEXT", resources.getString(R.string.sas_transparencyreport_mail_body, info, appName, packageName, "7.25.1"));
                ArrayList uris = new ArrayList();
                // Each attachment is written to the report folder under its own file name and
                // exposed through a FileProvider content URI; a folder that cannot be created or a
                // failed write drops only that attachment.
                Iterator it = attachments.iterator();
                while (it.hasNext()) {
                    ReportAttachment attachment = (ReportAttachment) it.next();
                    File cacheDir2 = context.getCacheDir();
                    File reportDir = new File(cacheDir2, "com.smartadserver.android.library.transparencyreport");
                    Uri uri;
                    // exists is checked first because mkdirs returns false when the folder is
                    // already there as well as when creation fails.
                    if (reportDir.exists() || reportDir.mkdirs()) {
                        File attachmentFile = new File(reportDir, attachment.fileName);
                        try {
                            if (!attachmentFile.exists()) {
                                attachmentFile.createNewFile();
                            }
                            try (FileOutputStream fileOutputStream = new FileOutputStream(attachmentFile)) {
                                fileOutputStream.write(attachment.content);
                            }
                            // The authority is the package name plus a fixed suffix and has to
                            // match a FileProvider declared for the app, or getUriForFile rejects
                            // it.
                            uri = FileProvider.getUriForFile(context, ((String) AppInfoProvider.get((Context) request.context).packageName).concat(".smartadserver.transparencyreport"), attachmentFile);
                        } catch (IOException e) {
                            // A file that could not be written is left out of the report.
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                // When both attachments were skipped, an empty list is still attached, so the
                // message goes out with its text only.
                sendIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                // The receiving app may read the content URIs. A new task is needed because the
                // context may not be an Activity.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                request.intent = sendIntent;
                // The file work above runs on whichever thread calls run; starting the activity
                // and showing a dialog happen in a separate step queued on the handler from
                // MainThread.handler().
                MainThread.handler().post(new BackgroundAction(request, reporter, callback));
                return;
            case 1:
                IntentRequest pendingRequest = (IntentRequest) this.argument;
                TransparencyReporter reporter2 = (TransparencyReporter) this.target;
                ReportCallback callback2 = (ReportCallback) this.extra;
                Context context2 = (Context) pendingRequest.context;
                try {
                    PackageManager packageManager = context2.getPackageManager();
                    Intent intent = (Intent) pendingRequest.intent;
                    // resolveActivity returns null when no installed app accepts the intent; the
                    // code then falls through to the dialog instead of letting startActivity
                    // throw, and a successful start returns before the dialog.
                    if (intent.resolveActivity(packageManager) != null) {
                        context2.startActivity(intent);
                        return;
                    }
                } catch (Throwable th) {
                    // A launch error is logged and then handled the same way as a missing mail
                    // app.
                    Log.e("SASTransparencyReport", "Open failed: ", th);
                }
                // No mail app could take the report, so the user is told.
                try {
                    // The dialog is built on the reporter's context; any error while building or
                    // showing it is swallowed, and the report is then simply not sent.
                    new AlertDialog.Builder((Context) reporter2.context).setMessage(R.string.sas_transparencyreport_dialog_cannot_send_report_email).setNeutralButton(android.R.string.ok, new CallbackClickListener(callback2, 1)).show();
                } catch (Throwable th2) {
                }
                return;
            case 2:
                // From here on, apart from kinds 8 to 11, no branch does work of its own: each
                // casts the three slots and calls a static method on another class, in the
                // parameter order that method takes.
                IUnityAdsInitializationListener iUnityAdsInitializationListener = (IUnityAdsInitializationListener) this.target;
                SdkProperties.a(iUnityAdsInitializationListener, (UnityAds.UnityAdsInitializationError) this.extra, (String) this.argument);
                return;
            case 3:
                SessionManager.b((SessionManager) this.target, (Context) this.argument, (PerfSession) this.extra);
                return;
            case 4:
                SmaatoSdkRepository.h((SmaatoSdkRepository) this.target, (String) this.argument, (Consumer) this.extra);
                return;
            case 5:
                // The reference, supplier, latch and flag are handed over as given, so whoever
                // created them sees any change the called method makes to them.
                Threads.d((AtomicReference) this.target, (NullableSupplier) this.argument, (CountDownLatch) this.extra);
                return;
            case 6:
                Threads.b((AtomicReference) this.target, (Supplier) this.argument, (AtomicBoolean) this.extra);
                return;
            case 7:
                MessageDispatcher.dispatch((MessageDispatcher) this.target, (String) this.argument, (String) this.extra);
                return;
            case 8:
                EventReporter eventReporter = (EventReporter) this.target;
                EventData eventData = (EventData) this.argument;
                ReportListener listener = (ReportListener) this.extra;
                // Kinds 8, 9 and 10 differ only in what they set on a fresh ReportEvent builder,
                // namely event data, a status or a metric; the builder and listener then go to the
                // reporter.
                ReportEventBuilder builder = ReportEvent.newBuilder();
                builder.setEventData(eventData);
                eventReporter.report(builder, listener);
                return;
            case 9:
                EventReporter eventReporter2 = (EventReporter) this.target;
                EventStatus eventStatus = (EventStatus) this.argument;
                ReportListener listener2 = (ReportListener) this.extra;
                ReportEventBuilder builder2 = ReportEvent.newBuilder();
                builder2.setStatus(eventStatus);
                eventReporter2.report(builder2, listener2);
                return;
            case 10:
                EventReporter eventReporter3 = (EventReporter) this.target;
                EventMetric eventMetric = (EventMetric) this.argument;
                ReportListener listener3 = (ReportListener) this.extra;
                ReportEventBuilder builder3 = ReportEvent.newBuilder();
                builder3.setMetric(eventMetric);
                eventReporter3.report(builder3, listener3);
                return;
            case 11:
                TaskFactory taskFactory = (TaskFactory) this.target;
                Executor executor = (Executor) this.argument;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                try {
                    ((Task) taskFactory.call()).continueWith(executor, new TaskResultForwarder(2, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    // If call throws, the source's task fails with that exception, so anything
                    // waiting on it receives the error.
                    taskCompletionSource.setException(e);
                    return;
                }
            case 12:
                VastEventTracker.c((VastEventTracker) this.target, (Tracking) this.argument, (PlayerState) this.extra);
                return;
            case 13:
                VideoAdResponseParser.a((VideoAdResponseParser) this.target, (ByteArrayInputStream) this.argument, (ArrayBlockingQueue) this.extra);
                return;
            case 14:
                // Here extra, a WebView, is passed before argument, the script text; kind 27 swaps
                // the slots the same way with an Activity.
                WebViewScriptRunner.runScript((WebViewScriptRunner) this.target, (WebView) this.extra, (String) this.argument);
                return;
            case 15:
                WebViewScriptRunner.attachHandler((WebViewScriptRunner) this.target, (Handler) this.argument, (WebView) this.extra);
                return;
            case 16:
                com.unity3d.services.core.webview.WebView.a((com.unity3d.services.core.webview.WebView) this.target, (String) this.argument, (ValueCallback) this.extra);
                return;
            case 17:
                com.applovin.impl.adview.a.m((com.applovin.impl.adview.a) this.target, (String) this.argument, (String) this.extra);
                return;
            case 18:
                com.startapp.sdk.internal.a0.a((AdEventListener) this.target, (com.startapp.sdk.adsbase.Ad) this.argument, (Context) this.extra);
                return;
            case 19:
                com.ironsource.a5.b((com.ironsource.a5) this.target, (ImpressionDataListener) this.argument, (ImpressionData) this.extra);
                return;
            case 20:
                com.ironsource.an.P((com.ironsource.an) this.target, (AdapterNativeAdData) this.argument, (AdapterNativeAdViewBinder) this.extra);
                return;
            case 21:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.target, (com.applovin.impl.sdk.network.d) this.argument, (AppLovinPostbackListener) this.extra);
                return;
            case 22:
                com.applovin.impl.b1.a((com.applovin.impl.b1) this.target, (com.applovin.impl.sdk.ad.b) this.argument, (AdEventCallback) this.extra);
                return;
            case 23:
                com.applovin.impl.b1.b((com.applovin.impl.b1) this.target, (List) this.argument, (AdEventCallback) this.extra);
                return;
            case 24:
                com.inmobi.media.b2.a((com.inmobi.media.V1) this.target, (com.inmobi.media.b2) this.argument, (Handler) this.extra);
                return;
            case 25:
                com.applovin.impl.b8.e((com.applovin.impl.b8) this.target, (com.applovin.impl.sdk.network.e) this.argument, (AppLovinPostbackListener) this.extra);
                return;
            case 26:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target, (com.applovin.impl.sdk.ad.b) this.argument, (com.applovin.impl.sdk.c.b) this.extra);
                return;
            case 27:
                com.ironsource.cl.y((com.ironsource.cl) this.target, (Activity) this.extra, (String) this.argument);
                return;
            case 28:
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) this.target, (View) this.argument, (com.monetization.ads.mediation.banner.d.a) this.extra);
                return;
            default:
                // Any kind without its own case lands here, so an unlisted kind still casts its
                // slots to these types.
                com.yandex.mobile.ads.impl.e30.a.c((com.yandex.mobile.ads.impl.e30.a) this.target, (com.yandex.mobile.ads.impl.e30) this.argument, (Exception) this.extra);
                return;
        }
    }
}
