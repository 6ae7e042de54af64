/*
 * Acts as a single Parcelable.Creator for 30 parcelable types, with kind choosing which type
 * createFromParcel reads and which array newArray allocates. Most kinds pass the parcel to the
 * target type's own parcel constructor. A few read fields here instead, rebuild a compat media
 * description from the platform one, or build snapshot state records. Kinds 0 to 28 are listed;
 * every other value, negative ones included, falls to PrivateCommand.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.firebase.perf.session.PerfSession;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once; the same number must select matching types in createFromParcel and newArray.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1, and several later pairs, read the same-named type from the
                // exoplayer2 package and from androidx.media3. The media3 types are fully
                // qualified because the imports name the exoplayer2 ones.
                return new MdtaMetadataEntry(parcel);
            case 1:
                return new androidx.media3.container.MdtaMetadataEntry(parcel);
            case 2:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 3:
                // Reads the platform MediaDescription first and then converts it; a null result
                // from the platform creator makes this case return null.
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                if (created != null) {
                    MediaDescription mediaDescription = (MediaDescription) created;
                    // Id, title, subtitle, description, icon bitmap, icon URI and extras are
                    // copied out through MediaDescriptionAccessor.
                    String mediaId = MediaDescriptionAccessor.getMediaId(mediaDescription);
                    CharSequence title = MediaDescriptionAccessor.getTitle(mediaDescription);
                    CharSequence subtitle = MediaDescriptionAccessor.getSubtitle(mediaDescription);
                    CharSequence descriptionText = MediaDescriptionAccessor.getDescription(mediaDescription);
                    Bitmap iconBitmap = MediaDescriptionAccessor.getIconBitmap(mediaDescription);
                    Uri iconUri = MediaDescriptionAccessor.getIconUri(mediaDescription);
                    Bundle extras = MediaDescriptionAccessor.getExtras(mediaDescription);
                    if (extras != null) {
                        extras = BundleUtils.unparcel(extras);
                    }
                    Uri uri = null;
                    // The media URI may be carried inside the extras; strip it out again
                    Uri extrasUri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (extrasUri != null) {
                        // If the extras hold only the media URI and the null-bundle flag (size 2),
                        // they become null. Otherwise both keys are removed, so only the remaining
                        // entries reach the compat object.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                        uri = extrasUri;
                    }
                    // With no URI in the extras, the URI is read from the description itself
                    // through MediaDescriptionUriAccessor.
                    if (uri == null) {
                        uri = MediaDescriptionUriAccessor.getMediaUri(mediaDescription);
                    }
                    // The compat object gets the edited extras and the chosen URI, so a URI found
                    // in the extras takes priority over the description's own.
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, uri);
                    mediaDescriptionCompat.j = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 4:
                return new MediaMetadataCompat(parcel);
            case 5:
                return new MediaSessionCompat.QueueItem(parcel);
            case 6:
                // The token wraps a nested parcelable read with a null class loader, which makes
                // Parcel use its default loader.
                return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                // Reads the key string, then an entry count, then that many key and value string
                // pairs. A null string fails checkNotNull, and a negative count makes the
                // LinkedHashMap constructor throw. LinkedHashMap keeps entry order, and a repeated
                // extra key keeps the later value.
                String key = parcel.readString();
                Intrinsics.checkNotNull(key);
                int extraCount = parcel.readInt();
                Map extras = new LinkedHashMap(extraCount);
                for (int index = 0; index < extraCount; index++) {
                    String extraKey = parcel.readString();
                    Intrinsics.checkNotNull(extraKey);
                    String extraValue = parcel.readString();
                    Intrinsics.checkNotNull(extraValue);
                    extras.put(extraKey, extraValue);
                }
                // Example: key "a", count 1, then "w" and "1" yield a Key for "a" with extras
                // {w=1}; a count of 0 gives empty extras.
                return new MemoryCache.Key(key, extras);
            case 8:
                // From here most kinds hand the parcel to the type's own constructor, so the read
                // layout is defined there.
                return new Metadata(parcel);
            case 9:
                return new androidx.media3.common.Metadata(parcel);
            case 10:
                return new MlltFrame(parcel);
            case 11:
                return new androidx.media3.extractor.metadata.id3.MlltFrame(parcel);
            case 12:
                return new MotionPhotoMetadata(parcel);
            case 13:
                return new androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata(parcel);
            case 14:
                return new Mp4LocationData(parcel);
            case 15:
                return new Mp4TimestampData(parcel);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // Only this case checks the parcel for null before use.
                return new NavBackStackEntryState(parcel);
            case 17:
                return new ParcelImpl(parcel);
            case 18:
                // Reads one double and builds the state's record by hand. When
                // SnapshotContext.current holds a value, a second record with snapshotId 1 and the
                // same value is chained after the first.
                double value = parcel.readDouble();
                ParcelableSnapshotMutableDoubleState doubleState = new ParcelableSnapshotMutableDoubleState();
                DoubleRecord record = new DoubleRecord(value);
                if (SnapshotContext.current.get() != null) {
                    SnapshotRecord nextRecord = new DoubleRecord(value);
                    nextRecord.snapshotId = 1;
                    record.next = nextRecord;
                }
                doubleState.c = record;
                return doubleState;
            case 19:
                // Float, int and long states take their value straight through their constructors.
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 20:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 21:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 22:
                // Five ints are read in a fixed order, so a writer must emit them in the same
                // order or the values land in the wrong fields.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.b = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.f = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                return parcelableVolumeInfo;
            case 23:
                return new PerfSession(parcel);
            case 24:
                return new PictureFrame(parcel);
            case 25:
                return new androidx.media3.extractor.metadata.flac.PictureFrame(parcel);
            case 26:
                return new PlaybackStateCompat(parcel);
            case 27:
                return new PrivFrame(parcel);
            case 28:
                return new androidx.media3.extractor.metadata.id3.PrivFrame(parcel);
            // Catches every kind not listed above, so an out-of-range kind yields a PrivateCommand
            // rather than an error.
            default:
                return new PrivateCommand(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // size is the array length. Each case must return the same type that createFromParcel builds
        // for that kind.
        switch (this.kind) {
            case 0:
                return new MdtaMetadataEntry[size];
            case 1:
                return new androidx.media3.container.MdtaMetadataEntry[size];
            case 2:
                return new MediaBrowserCompat.MediaItem[size];
            case 3:
                return new MediaDescriptionCompat[size];
            case 4:
                return new MediaMetadataCompat[size];
            case 5:
                return new MediaSessionCompat.QueueItem[size];
            case 6:
                return new MediaSessionCompat.Token[size];
            case 7:
                return new MemoryCache.Key[size];
            case 8:
                return new Metadata[size];
            case 9:
                return new androidx.media3.common.Metadata[size];
            case 10:
                return new MlltFrame[size];
            case 11:
                return new androidx.media3.extractor.metadata.id3.MlltFrame[size];
            case 12:
                return new MotionPhotoMetadata[size];
            case 13:
                return new androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata[size];
            case 14:
                return new Mp4LocationData[size];
            case 15:
                return new Mp4TimestampData[size];
            case 16:
                return new NavBackStackEntryState[size];
            case 17:
                return new ParcelImpl[size];
            case 18:
                return new ParcelableSnapshotMutableDoubleState[size];
            case 19:
                return new ParcelableSnapshotMutableFloatState[size];
            case 20:
                return new ParcelableSnapshotMutableIntState[size];
            case 21:
                return new ParcelableSnapshotMutableLongState[size];
            case 22:
                return new ParcelableVolumeInfo[size];
            case 23:
                return new PerfSession[size];
            case 24:
                return new PictureFrame[size];
            case 25:
                return new androidx.media3.extractor.metadata.flac.PictureFrame[size];
            case 26:
                return new PlaybackStateCompat[size];
            case 27:
                return new PrivFrame[size];
            case 28:
                return new androidx.media3.extractor.metadata.id3.PrivFrame[size];
            // Mirrors the createFromParcel default, so unlisted kinds allocate PrivateCommand
            // arrays.
            default:
                return new PrivateCommand[size];
        }
    }
}
