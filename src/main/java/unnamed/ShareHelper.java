/*
 * Launches outside activities on the app's behalf: sharing media files or the store link, opening
 * URLs and the store listing, and composing a feedback email. Each method builds an implicit
 * Intent and starts it through the stored Context. Remote-config values decide the feedback
 * address and whether a share link goes along with shared media. Most methods catch any Throwable
 * around the launch and go on silently; only shareMedias reports a failure, with a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareHelper {

   public final Context context;
   public final RemoteConfig remoteConfig;

   public ShareHelper(Context context, RemoteConfig remoteConfig) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

      this.context = context;
      this.remoteConfig = remoteConfig;
   }

   public static String getShareMimeType(List paths) {
      Iterable iterable = paths;
      ArrayList mimeTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();
      while (true) {
         boolean hasNext = iterator.hasNext();
         String mimeType = "*/*";
         if (!hasNext) {
            break;
         }
         String extension = (String) CollectionsKt.last(StringsKt.split((String) iterator.next(), new String[]{"."}, false, 0));
         if (Intrinsics.areEqual(extension, "mp4")) {
            mimeType = "video/*";
         } else if (Intrinsics.areEqual(extension, "png")) {
            mimeType = "image/*";
         }
         mimeTypes.add(mimeType);
      }
      List distinctTypes = CollectionsKt.toList(CollectionsKt.toSet(mimeTypes));
      if (distinctTypes.size() == 1) {
         return (String) CollectionsKt.first(distinctTypes);
      }
      return "*/*";
   }

   /**
    * The URI is parsed without checking it first, and any failure to start the activity, such as
    * no handler being installed, is caught and dropped.
    */
   public final void openUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   /**
    * Tries the store app's market scheme first. If no activity handles it, it falls back to the
    * web listing for the same package. That second launch is not wrapped in a try block, so a
    * failure there propagates to the caller.
    */
   public final void openPlayStorePage() {
      Context context = this.context;
      try {
         context.startActivity(new Intent("android.intent.action.VIEW",
               Uri.parse("market://details?id=com.videodownloader.download.video.nolgo.nowatermark.downloader")));
      } catch (ActivityNotFoundException e) {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
               "https://play.google.com/store/apps/details?id=com.videodownloader.download.video.nolgo.nowatermark.downloader")));
      }
   }

   /**
    * The address comes from the remote-config key "email_contact". An empty value falls back to
    * the bundled contact_email string. If reading remote config throws, the method returns without
    * opening anything.
    */
   public final void sendFeedbackEmail(String message) {
      String email;
      try {
         email = FirebaseRemoteConfig.getInstance().getString("email_contact");
         if (email.length() <= 0) {
            email = null;
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
         return;
      }
      Context context = this.context;
      try {
         if (email == null) {
            email = context.getString(R.string.contact_email);
            Intrinsics.checkNotNullExpressionValue(email, "getString(...)");
         }
         // The subject and a footer with app name, device model, Android release and default
         // locale are added, and a null message becomes an empty body before the footer.
         String subject = "Feedback " + context.getString(R.string.app_name) + " ver 1.7.3";
         String body = new StringBuilder().append(message == null ? "" : message).append("\n\n\n-------------\n")
               .append(context.getString(R.string.app_name)).append(" 1.7.3, ").append(Build.MODEL).append(", Android ")
               .append(Build.VERSION.RELEASE).append(", ").append(Locale.getDefault()).toString();
         Intent intent = new Intent("android.intent.action.SENDTO");
         // Pairs SENDTO with a bare mailto URI, which limits the choice of apps to email handlers;
         // the recipient goes in EXTRA_EMAIL.
         intent.setData(Uri.parse("mailto:"));
         intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
         intent.putExtra("android.intent.extra.SUBJECT", subject);
         intent.putExtra("android.intent.extra.TEXT", body);
         context.startActivity(intent);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   public final void shareAppLink() {
      try {
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.TEXT",
                 "https://play.google.com/store/apps/details?id=com.videodownloader.download.video.nolgo.nowatermark.downloader");
         context.startActivity(Intent.createChooser(intent, "Share"));
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   /**
    * Share one or more media file paths.
    */
   public final void shareMedias(List paths) {
      Context context = this.context;
      Object result;
      try {
         Iterable iterable = paths;
         // Each path becomes a content URI under the authority "<package>.provider". FileProvider
         // throws for files outside its configured paths, and that lands in the catch below, which
         // shows the toast.
         ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (String path : (Iterable<String>) iterable) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
         }
         remoteConfig.getClass();
         String link;
         // The link is attached only when the remote flag "sent_attach_link_share_on_video" is
         // exactly 1.
         if (FirebaseRemoteConfig.getInstance().getLong("sent_attach_link_share_on_video") == 1L) {
            link = FirebaseRemoteConfig.getInstance().getString("link_share_apps");
         } else {
            link = null;
         }
         Intent intent;
         // One path uses SEND with a single stream URI. Any other count, including zero, uses
         // SEND_MULTIPLE with the list of URIs.
         if (paths.size() == 1) {
            intent = new Intent("android.intent.action.SEND");
            intent.setType(getShareMimeType(paths));
            intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
            if (link != null) {
               intent.putExtra("android.intent.extra.TEXT", link);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the receiving app read access to the content URIs for this share; without it,
            // the target could not open the files.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         } else {
            intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType(getShareMimeType(paths));
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            intent.putExtra("android.intent.extra.STREAM", new ArrayList(uris));
            if (link != null) {
               intent.putExtra("android.intent.extra.TEXT", link);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         }
         context.startActivity(Intent.createChooser(intent, "Share"));
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      if (result instanceof Result.Failure) {
         Toast.makeText(context, "Cannot share medias!", Toast.LENGTH_SHORT).show();
      }
   }
}
