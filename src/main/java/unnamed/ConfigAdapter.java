/*
 * Provides one adapter class behind many single-method interfaces, where the type code chosen at
 * construction selects the branch that each method runs. apply maps objects by casting them to the
 * expected type, reading track groups, entry parts, or serialized document bytes. score ranks
 * codecs by name, and matches tests strings or longs. fromBundle rebuilds objects from Bundles
 * whose keys are field numbers written in base 36, and it falls back to static defaults or null
 * when a key is missing. The remaining methods delegate to fixed helpers without looking at the
 * type code.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ConfigAdapter implements Mapper, INativeTokenGeneratorListener, Processor, Selector, Provider, Factory, CheckedFunction, Codec, Listener2, Matcher2 {
    /**
     * Fixed at construction, and every method that switches on it sends unlisted codes to its
     * default branch.
     */
    public final int type;

    @Override
    public final Object apply(Object t) {
        // Any code without its own case falls to the RawValue cast, so a mismatched argument
        // throws ClassCastException rather than returning null.
        switch (this.type) {
            case 0: {
                ExoState it = (ExoState) t;
                // prepare is called before trackGroups is read; case 22 gets the groups from a
                // TrackHolder and skips this step.
                it.prepare();
                TrackGroups trackGroups = it.trackGroups;
                return wJ0.m(FlowUtils.transform(trackGroups.groups, new ChildFilter(11)));
            }
            case 14:
                return MediaFileParser.d((String) t);
            case 20:
                return ((Entry) t).key;
            case 21:
                return ((Entry) t).value;
            case 22: {
                TrackGroups trackGroups2 = ((TrackHolder) t).getTrackGroups();
                return wJ0.m(FlowUtils.transform(trackGroups2.groups, new ChildFilter(11)));
            }
            case 23: {
                Document it = (Document) t;
                // getClass only forces a NullPointerException for a null document before any
                // writing starts.
                it.getClass();
                DataWriter writer = DataWriters.DEFAULT;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    writer.write(it, stream);
                } catch (IOException e) {
                    // Writing to an in-memory stream is not expected to fail
                }
                // The bytes are returned even if write threw partway through, so a failure can
                // yield a partial or empty array.
                return stream.toByteArray();
            }
            case 26:
                return (TextValue) t;
            default:
                return (RawValue) t;
        }
    }

    @Override
    public final int score(Object t) {
        // Higher scores rank first. Names with a preferred prefix get 1, and most other names get
        // 0. Cases 10 and 11 read CodecInfo, while 12 and the default read CodecDetails.
        switch (this.type) {
            case 10:
                String str = ((CodecInfo) t).name;
                if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
                    return 1;
                }
                // -1 applies only below SDK 26 and only to that exact name; for example, at SDK 25
                // it scores -1, and at SDK 26 it scores 0.
                return (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            case 11:
                return ((CodecInfo) t).name.startsWith("OMX.google") ? 1 : 0;
            case 12:
                String str2 = ((CodecDetails) t).name;
                if (str2.startsWith("OMX.google") || str2.startsWith("c2.android")) {
                    return 1;
                }
                return (Util.SDK_INT >= 26 || !str2.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            default:
                return ((CodecDetails) t).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public final boolean matches(Object t) {
        // Case 4 accepts a long of 0 or above, so -1 fails. Case 6 and the default reject only the
        // empty string, and case 7 accepts anything.
        switch (this.type) {
            case 4:
                return ((Long) t).longValue() >= 0;
            case 6:
                return !((String) t).isEmpty();
            case 7:
                return true;
            case 8:
                String str = (String) t;
                return true;
            default:
                return ((String) t).length() > 0;
        }
    }

    @Override
    public final zq0[] createExtractors() {
        // Returns a new one-element array on each call, whatever the type code.
        return new zq0[]{new ExtractorFactory(ExtractorFlags.DEFAULT, 16)};
    }

    public final boolean accepts(int seed1, int keyInt, int keyInt2, int keyInt3, int keyInt4) {
        // Returns true when the second, third and fourth arguments equal the first fixed triple,
        // and the fifth equals its fourth value or seed1 is 2. The second fixed sequence is
        // checked the same way.
        switch (this.type) {
            case 24:
                return keyInt == 67 && keyInt2 == 79 && keyInt3 == 77 && (keyInt4 == 77 || seed1 == 2) || keyInt == 77 && keyInt2 == 76 && keyInt3 == 76 && (keyInt4 == 84 || seed1 == 2);
            case 1:
                return false;
            case 2:
                return false;
            default:
                return keyInt == 67 && keyInt2 == 79 && keyInt3 == 77 && (keyInt4 == 77 || seed1 == 2) || keyInt == 77 && keyInt2 == 76 && keyInt3 == 76 && (keyInt4 == 84 || seed1 == 2);
        }
    }

    @Override
    public final hq fromBundle(Bundle bundle) {
        switch (this.type) {
            case 15: {
                // Keys are field indices in base 36, so 10 is "a", 29 is "t" and 1000 is "rs". A
                // missing id becomes "", and getClass then only guards against null.
                String id = bundle.getString(Integer.toString(0, 36), "");
                id.getClass();
                Bundle configurationBundle = bundle.getBundle(Integer.toString(1, 36));
                // With no nested bundle the shared c01.g is used. Otherwise each missing time
                // defaults to C.TIME_UNSET and each missing rate to C.RATE_UNSET, the same
                // decoding that case 17 does at top level.
                c01 liveConfiguration = configurationBundle == null ? c01.g : new c01(configurationBundle.getLong(Integer.toString(0, 36), C.TIME_UNSET), configurationBundle.getLong(Integer.toString(1, 36), C.TIME_UNSET), configurationBundle.getLong(Integer.toString(2, 36), C.TIME_UNSET), configurationBundle.getFloat(Integer.toString(3, 36), C.RATE_UNSET), configurationBundle.getFloat(Integer.toString(4, 36), C.RATE_UNSET));
                Bundle bundle2 = bundle.getBundle(Integer.toString(2, 36));
                q01 bundle3 = bundle2 == null ? q01.H : (q01) q01.I.fromBundle(bundle2);
                Bundle bundle4 = bundle.getBundle(Integer.toString(3, 36));
                RatingConfig bundle5 = bundle4 == null ? RatingConfig.DEFAULT : (RatingConfig) RatingCodec.INSTANCE.fromBundle(bundle4);
                Bundle bundle6 = bundle.getBundle(Integer.toString(4, 36));
                // Each absent nested bundle is replaced by its static default, and the third
                // constructor argument is always null here.
                return new k01(id, bundle5, null, liveConfiguration, bundle3, bundle6 == null ? CourseInfo.DEFAULT : (CourseInfo) CourseInfo.CODEC.fromBundle(bundle6));
            }
            case 16: {
                RatingBuilder mediaId = new RatingBuilder();
                // A missing start reads as 0 and a missing end as Long.MIN_VALUE. The conditions
                // passed to Ko1.s require start >= 0, and end either Long.MIN_VALUE or >= 0.
                long minimumSilenceDuration = bundle.getLong(Integer.toString(0, 36), 0);
                Ko1.s(minimumSilenceDuration >= 0);
                mediaId.start = minimumSilenceDuration;
                long contentId = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                Ko1.s(contentId == Long.MIN_VALUE || contentId >= 0);
                mediaId.end = contentId;
                mediaId.flag2 = bundle.getBoolean(Integer.toString(2, 36), false);
                mediaId.flag3 = bundle.getBoolean(Integer.toString(3, 36), false);
                mediaId.flag4 = bundle.getBoolean(Integer.toString(4, 36), false);
                return new RatingConfig(mediaId);
            }
            case 17:
                return new c01(bundle.getLong(Integer.toString(0, 36), C.TIME_UNSET), bundle.getLong(Integer.toString(1, 36), C.TIME_UNSET), bundle.getLong(Integer.toString(2, 36), C.TIME_UNSET), bundle.getFloat(Integer.toString(3, 36), C.RATE_UNSET), bundle.getFloat(Integer.toString(4, 36), C.RATE_UNSET));
            case 18: {
                // Only the uri, text and extras fields are copied from the bundle, and each stays
                // null when its key is missing.
                KoinRegistry koinRegistry = new KoinRegistry(27, false);
                koinRegistry.uri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                koinRegistry.text = bundle.getString(Integer.toString(1, 36));
                koinRegistry.extras = bundle.getBundle(Integer.toString(2, 36));
                return new CourseInfo(koinRegistry);
            }
            default: {
                TextBuilder mediaId = new TextBuilder();
                mediaId.text0 = bundle.getCharSequence(Integer.toString(0, 36));
                mediaId.text1 = bundle.getCharSequence(Integer.toString(1, 36));
                mediaId.text2 = bundle.getCharSequence(Integer.toString(2, 36));
                mediaId.text3 = bundle.getCharSequence(Integer.toString(3, 36));
                mediaId.text4 = bundle.getCharSequence(Integer.toString(4, 36));
                mediaId.text5 = bundle.getCharSequence(Integer.toString(5, 36));
                mediaId.text6 = bundle.getCharSequence(Integer.toString(6, 36));
                byte[] artworkData = bundle.getByteArray(Integer.toString(10, 36));
                // The containsKey guard keeps an absent field as null; getInt alone would return 0
                // and make it look set.
                Integer valueOf = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
                // The clone gives the builder its own copy of the artwork, so later changes to the
                // bundle's array do not reach it.
                mediaId.bytes = artworkData == null ? null : (byte[]) artworkData.clone();
                mediaId.number29 = valueOf;
                mediaId.uri = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                mediaId.text22 = bundle.getCharSequence(Integer.toString(22, 36));
                mediaId.text23 = bundle.getCharSequence(Integer.toString(23, 36));
                mediaId.text24 = bundle.getCharSequence(Integer.toString(24, 36));
                mediaId.text27 = bundle.getCharSequence(Integer.toString(27, 36));
                mediaId.text28 = bundle.getCharSequence(Integer.toString(28, 36));
                mediaId.text30 = bundle.getCharSequence(Integer.toString(30, 36));
                mediaId.extras = bundle.getBundle(Integer.toString(1000, 36));
                Bundle imageBundle;
                UriCodec uriCodec = ImageSpec.CODEC;
                // A nested image bundle is decoded only when its key exists and maps to a non-null
                // bundle; otherwise the image field keeps whatever the builder starts with.
                if (bundle.containsKey(Integer.toString(8, 36)) && (imageBundle = bundle.getBundle(Integer.toString(8, 36))) != null) {
                    mediaId.image8 = (ImageSpec) uriCodec.fromBundle(imageBundle);
                }
                if (bundle.containsKey(Integer.toString(9, 36)) && (imageBundle = bundle.getBundle(Integer.toString(9, 36))) != null) {
                    mediaId.image9 = (ImageSpec) uriCodec.fromBundle(imageBundle);
                }
                // The same containsKey guard runs for each optional int or boolean below, so a
                // stored 0 or false stays distinct from a missing value.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    mediaId.number12 = Integer.valueOf(bundle.getInt(Integer.toString(12, 36)));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    mediaId.number13 = Integer.valueOf(bundle.getInt(Integer.toString(13, 36)));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    mediaId.number14 = Integer.valueOf(bundle.getInt(Integer.toString(14, 36)));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    mediaId.flag15 = Boolean.valueOf(bundle.getBoolean(Integer.toString(15, 36)));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    mediaId.number16 = Integer.valueOf(bundle.getInt(Integer.toString(16, 36)));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    mediaId.number17 = Integer.valueOf(bundle.getInt(Integer.toString(17, 36)));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    mediaId.number18 = Integer.valueOf(bundle.getInt(Integer.toString(18, 36)));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    mediaId.number19 = Integer.valueOf(bundle.getInt(Integer.toString(19, 36)));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    mediaId.number20 = Integer.valueOf(bundle.getInt(Integer.toString(20, 36)));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    mediaId.number21 = Integer.valueOf(bundle.getInt(Integer.toString(21, 36)));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    mediaId.number25 = Integer.valueOf(bundle.getInt(Integer.toString(25, 36)));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    mediaId.number26 = Integer.valueOf(bundle.getInt(Integer.toString(26, 36)));
                }
                return new q01(mediaId);
            }
        }
    }

    @Override
    public final WindowInsets2 applyInsets(View view, WindowInsets2 windowInsets) {
        // Ignores the type code and returns the insets computed by the static helper.
        return InterstitialActivity.a(view, windowInsets);
    }

    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    public ConfigAdapter(String str) {
        // The string argument is ignored; this constructor only fixes the type code at 29.
        this.type = 29;
    }

    public ConfigAdapter(int i) {
        this.type = i;
    }
}
