/*
 * Gives one class many unrelated single-method roles, one per implemented interface, with shared
 * instances that differ only by id. Most methods ignore the id and perform a small fixed
 * behaviour, such as returning the input unchanged, accepting every value, storing no cookies or
 * copying a byte range. create and toString switch on the id, and a few methods choose a path by
 * API level, layout direction or log level.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorsKt;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class TypeTag
        implements TimeMapper,
        CookieJar,
        LevelFilter,
        ByteArrayCopier,
        LazyResolver,
        ContentTypeMatcher,
        HorizontalArrangement,
        ComponentFactory,
        OutlineShape,
        CodecAdapterFactory {
    public static TypeTag defaultInstance;
    public static SharedConfig sharedConfig;
    public static final TypeTag ONE = new TypeTag(1);
    public static final TypeTag TWO = new TypeTag(2);
    public static final TypeTag THREE = new TypeTag(3);
    public static final DefaultTagHandler DEFAULT_HANDLER = new DefaultTagHandler();
    public static final TypeTag FIVE = new TypeTag(5);
    public static final TypeTag EXECUTOR_FACTORY = new TypeTag(6);
    public static final TypeTag SEVEN = new TypeTag(7);
    public static final TypeTag EIGHT = new TypeTag(8);
    public static final TypeTag NINE = new TypeTag(9);
    public static final TypeTag TEN = new TypeTag(10);
    public static final TypeTag ELEVEN = new TypeTag(11);
    public static final TypeTag TWELVE = new TypeTag(12);
    public static final TypeTag THIRTEEN = new TypeTag(13);
    public static final TypeTag START = new TypeTag(14);
    public static final TypeTag FIFTEEN = new TypeTag(15);
    public static final TypeTag SIXTEEN = new TypeTag(16);
    /**
     * Read only by create and toString.
     */
    public final int $id;

    public TypeTag(int id) {
        this.$id = id;
    }

    /**
     * Creates the 91-element array on first use and stores it in FloatCache.values, so later calls
     * return that same array.
     */
    public static final float[] sharedFloats() {
        float[] values = FloatCache.values;
        if (values == null) {
            values = new float[91];
            FloatCache.values = values;
        }
        return values;
    }

    /**
     * Returns the value unchanged.
     */
    @Override
    public long map(long value) {
        return value;
    }

    /**
     * Checks the url for null and discards the cookies; with loadForRequest returning an empty
     * list, no cookie is ever stored or sent.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * Accepts every value.
     */
    @Override
    public boolean accepts(int value) {
        return true;
    }

    /**
     * Copies length bytes starting at srcOffset into a new array, for example src {1,2,3,4},
     * offset 1, length 2 gives {2,3}. A range past the end of src throws, and a negative length
     * fails when the array is created.
     */
    @Override
    public byte[] copyFrom(byte[] src, int srcOffset, int length) {
        byte[] dst = new byte[length];
        System.arraycopy(src, srcOffset, dst, 0, length);
        return dst;
    }

    /**
     * Calls the initializer on every call; nothing is cached here.
     */
    @Override
    public Object resolve(LazyHolder holder) {
        return ((Producer) holder.initializer).invoke();
    }

    /**
     * True for application/json, or for any application/ type ending in +json. For example
     * "application/vnd.api+json; charset=utf-8" loses its parameters, becomes
     * "application/vnd.api+json" and matches, while "text/json" does not. The prefix and suffix
     * checks are case-sensitive.
     */
    @Override
    public boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (contentType.match(ContentType.Application.INSTANCE.getJson())) {
            return true;
        }
        // Compare without parameters
        if (!contentType.getParameters().isEmpty()) {
            String subtype = contentType.getContentSubtype();
            String type = contentType.getContentType();
            contentType = new ContentType(type, subtype, CollectionsKt.emptyList());
        }
        // Matches the textual form, so parameters left on it would hide a trailing "+json".
        String value = contentType.toString();
        if (StringsKt.startsWith(value, "application/", false) && StringsKt.endsWith(value, "+json", false)) {
            return true;
        }
        return false;
    }

    /**
     * Left-to-right places the sizes from the start; any other direction places them from the end
     * of totalSize.
     */
    @Override
    public void arrange(DensityProvider density, int totalSize, int[] sizes, Direction direction, int[] positions) {
        if (direction == Direction.Ltr) {
            ArrangementHelper.placeFromStart(sizes, positions, false);
        } else {
            ArrangementHelper.placeFromEnd(totalSize, sizes, positions, true);
        }
    }

    /**
     * Id 6 fetches the Executor registered under BackgroundQualifier and wraps it as a coroutine
     * dispatcher; every other id builds the analytics connector component.
     */
    @Override
    public Object create(DependencyContainer container) {
        switch (this.$id) {
            case 6:
                {
                    Object executor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                    Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return ExecutorsKt.from((Executor) executor);
                }
            default:
                return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
        }
    }

    /**
     * Always returns an empty list, after checking the url for null.
     */
    @Override
    public List loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return CollectionsKt.emptyList();
    }

    /**
     * A rectangle the full width of the packed size, extended by the default inset above and
     * below; with a 4px inset and size 100x50 it spans 0,-4 to 100,54.
     */
    @Override
    public ShapeOutline createOutline(long size, Direction layoutDirection, DensityProvider density) {
        float inset = density.toPx(OutlineInsets.DEFAULT);
        return new RectangleOutline(new FloatRect(0.0f, -inset, PackedSize.width(size), PackedSize.height(size) + inset));
    }

    /**
     * Used by debug, verbose and warn to gate their output.
     */
    public boolean canLog(int level) {
        // Info and higher always pass. Lower levels depend on Log.isLoggable for the tag.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * On API 31 and above, an asynchronous adapter is built for the format's track type; below
     * that, the synchronous factory is used.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 31) {
            int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
            androidx.media3.common.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
            return new MultiUseHolder(trackType).createAdapter(configuration);
        }
        return new SyncCodecAdapterFactory().createAdapter(configuration);
    }

    /**
     * Each of these logs under the "FirebaseCrashlytics" tag only when canLog passes; warn also
     * passes the exception.
     */
    public void debug(String str) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void verbose(String str) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void warn(String str, Exception exc) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * Only ids 14 and 19 have names; every other id uses the default Object form.
     */
    @Override
    public String toString() {
        switch (this.$id) {
            case 14:
                return "Start";
            case 19:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }
}
