/*
 * Unrelated static helpers that share no state: decoding counted URI and flag pairs from
 * object-stream bytes, building JSON log payloads and a VAST error log entry, mapping zero-based
 * integer codes to one-based ones, reading a clock reference from a packet, reading a Reader into
 * a string, and tagging a view with a lifecycle owner. Subclasses supply three abstract byte and
 * string methods, and the OH1 method reports a view's vertical translation.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PremiumUi implements OH1 {
    public static DO1 createJob() {
        return new DO1(null);
    }

    public static final LinkedHashSet bytesToUriTriggers(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // ObjectInputStream reads a header in its constructor, so an empty array would fail there;
        // it returns an empty set instead.
        if (bytes.length == 0) {
            return linkedHashSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    // Each entry is a URI string followed by a flag.
                    int readInt = objectInputStream.readInt();
                    for (int i = 0; i < readInt; i++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean readBoolean = objectInputStream.readBoolean();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        linkedHashSet.add(new iD(uri, readBoolean));
                    }
                } catch (Throwable th) {
                    // The stream is closed before rethrowing, with any close failure added as
                    // suppressed, so an IOException still reaches the catch below.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(objectInputStream, th);
                    }
                }
                CloseableKt.closeFinally(objectInputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(byteArrayInputStream, th);
            }
        }
        CloseableKt.closeFinally(byteArrayInputStream, null);
        return linkedHashSet;
    }

    /**
     * Fixed fields go in first, then the pairs from vx1.g, then the pairs from arrayList, and a
     * later put replaces the same key, so arrayList wins. The map goes through Zx1.M, and an empty
     * result or a JSONException gives null.
     */
    public static JSONObject toJson(Vx1 vx1, ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        hashMap.put("timestamp", vx1.a);
        String message = vx1.b;
        if (message != null && !message.isEmpty()) {
            hashMap.put("message", message);
        }
        URL url = vx1.h;
        // host is written only when vx1.h exists and its host is non-empty; a URL without a host
        // adds nothing.
        if ((url != null ? url.getHost() : null) != null) {
            URL url2 = vx1.h;
            if (!(url2 != null ? url2.getHost() : null).isEmpty()) {
                URL url3 = vx1.h;
                hashMap.put("host", url3 != null ? url3.getHost() : null);
            }
        }
        URL url4 = vx1.h;
        if ((url4 != null ? Boolean.valueOf(url4.getProtocol().toLowerCase().equals("https")) : null) != null) {
            URL url5 = vx1.h;
            hashMap.put("secured", url5 != null ? Boolean.valueOf(url5.getProtocol().toLowerCase().equals("https")) : null);
        }
        hashMap.put("samplingRate", vx1.e);
        String type = vx1.f;
        if (type != null && !type.isEmpty()) {
            hashMap.put("type", type);
        }
        String severity = "";
        // Ordinal 2 writes warning; any ordinal outside 0 to 3 leaves severity as the empty
        // string.
        switch (vx1.d.ordinal()) {
            case 0:
                severity = "debug";
                break;
            case 1:
                severity = "info";
                break;
            case 2:
                severity = "warning";
                break;
            case 3:
                severity = "error";
                break;
        }
        hashMap.put("severity", severity);
        List<Dx1> list = vx1.g;
        if (list != null) {
            for (Dx1 dx1 : list) {
                hashMap.put(dx1.b(), dx1.a());
            }
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (arrayList != null) {
                for (Dx1 dx1 : (ArrayList<Dx1>) arrayList) {
                    hashMap.put(dx1.b(), dx1.a());
                }
            }
            JSONObject json = Zx1.M(hashMap);
            if (json.length() > 0) {
                return json;
            }
        } catch (JSONException unused) {
        }
        return null;
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (LifecycleOwner) KE1.D(KE1.K(KE1.G(q32.w, view), q32.x));
    }

    public static final RemoteConfigDefaults getInstance() {
        RemoteConfigDefaults firebaseRemoteConfig = RemoteConfigDefaults.d();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
        return firebaseRemoteConfig;
    }

    /**
     * 0 gives 1, 1 gives 2, and anything else throws IllegalArgumentException.
     */
    public static final int intToBackoffPolicy(int i) {
        if (i != 0) {
            if (i != 1) {
                throw new IllegalArgumentException(TextBuilder.g(i, "Could not convert ", " to BackoffPolicy"));
            }
            return 2;
        }
        return 1;
    }

    /**
     * 0 to 4 give 1 to 5, and 5 gives 6 only on API 30 or later, so on older devices 5 throws like
     * any unknown value.
     */
    public static final int intToNetworkType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (Build.VERSION.SDK_INT >= 30 && i == 5) {
                                return 6;
                            }
                            throw new IllegalArgumentException(TextBuilder.g(i, "Could not convert ", " to NetworkType"));
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static final int intToOutOfQuotaPolicy(int i) {
        if (i != 0) {
            if (i != 1) {
                throw new IllegalArgumentException(TextBuilder.g(i, "Could not convert ", " to OutOfQuotaPolicy"));
            }
            return 2;
        }
        return 1;
    }

    /**
     * Adds one across 0 to 5, so 3 returns 4; any other value throws.
     */
    public static final int intToState(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                throw new IllegalArgumentException(TextBuilder.g(i, "Could not convert ", " to State"));
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * The new GE1 is passed in both leading positions of DimensionUtils.V, and the result is
     * stored in its field e before the object is returned.
     */
    public static GE1 sequenceIterator(wx0 suspendBlock) {
        GE1 iterator = new GE1();
        iterator.e = DimensionUtils.V(iterator, iterator, suspendBlock);
        return iterator;
    }

    /**
     * Does nothing for a null nV0Var. Otherwise it builds a Kv1(8) node with message, an optional
     * VASTResponse, VASTCode and smartCode, then has Kw1 create an ERROR entry of type vast_error
     * named after errorCode. If JSON building fails, the node is attached without a payload, and
     * the entry is sent only when creation returns non-null.
     */
    public static void logVastError(nV0 nV0Var, jy1 errorCode, String str) {
        if (nV0Var != null) {
            String errorMessage = errorCode.d;
            AppLogger.f().h("sm1", errorMessage);
            String message = errorCode.name();
            Kv1 node = new Kv1(8);
            HashMap hashMap = De2.f("message", errorMessage);
            if (str != null) {
                hashMap.put("VASTResponse", str);
            }
            hashMap.put("VASTCode", errorCode.b);
            hashMap.put("smartCode", errorCode.c);
            try {
                if (false) {
                    throw (JSONException) null;
                }
                JSONObject json = Zx1.M(hashMap);
                if (json.length() > 0) {
                    node.b = json;
                }
            } catch (JSONException unused) {
                AppLogger.f().h("SCSLogVastErrorNode", "Error while creating the SCSLogVastErrorNode");
            }
            ArrayList nodes = new ArrayList();
            nodes.add(node);
            Vx1 logNode = Kw1.e().a(message, Ux1.ERROR, "vast_error", rv1.g().c, nodes);
            if (logNode != null) {
                Kw1 logger = Kw1.e();
                Mu1 config = (Mu1) nV0Var.f;
                uv1 adInfo = (uv1) nV0Var.g;
                boolean flag = nV0Var.b;
                logger.f(logNode, config, adInfo, null, 6, nV0Var.a, flag);
            }
        }
    }

    /**
     * The reads advance the packet from position. TIME_UNSET comes back when header bit 0x800000
     * is set, when bits 8 to 20 differ from pid, or when no clock value is present.
     */
    public static long readClockReference(ParsableByteArray packet, int position, int pid) {
        packet.setPosition(position);
        if (packet.bytesLeft() < 5) {
            // C.TIME_UNSET (Long.MIN_VALUE + 1) is returned whenever no value is found.
            return C.TIME_UNSET;
        }
        int header = packet.readInt();
        if ((8388608 & header) != 0) {
            return C.TIME_UNSET;
        }
        if ((2096896 & header) >> 8 != pid) {
            return C.TIME_UNSET;
        }
        // Requires header bit 0x20, a length byte of at least 7, seven bytes still left, and flag
        // bit 0x10 before it reads six bytes.
        if ((header & 32) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
            // 33-bit clock reference from the adaptation field
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            // Only the first five bytes count: four whole bytes and the top bit of byte 4, 33 bits
            // in all. For bytes 00 00 00 01 80 the result is 1<<1 | 1 = 3.
            return (pcrBytes[0] & 255L) << 25 | (pcrBytes[1] & 255L) << 17 | (pcrBytes[2] & 255L) << 9 | (pcrBytes[3] & 255L) << 1
                    | (pcrBytes[4] & 255L) >> 7;
        }
        return C.TIME_UNSET;
    }

    /**
     * Copies the reader to its end in 8192-char chunks and leaves it open; an empty reader yields
     * an empty string.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
            stringWriter.write(cArr, 0, read);
        }
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    /**
     * Passing null stores null under that tag key.
     */
    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Checks.s runs first; HashUtils.A results 0 to 5 pass through unchanged, and any other result
     * throws Jy(0).
     */
    public static final int stateToInt(int i) {
        Checks.s(i, "state");
        switch (HashUtils.A(i)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new Jy(0);
        }
    }

    /**
     * The scope takes the continuation and its context, and xo1.k receives that scope in both
     * leading positions; its return value is passed straight back.
     */
    public static final Object runInScope(wx0 block, ContinuationBase continuation) {
        Ft0 scope = new Ft0(continuation.getContext(), continuation, 1);
        Object result = xo1.k(scope, scope, block);
        aG suspended = aG.COROUTINE_SUSPENDED;
        return result;
    }

    public abstract int encodeString(int offset, int length, String text, byte[] bytes);

    public abstract String decodeString(byte[] bytes, int offset, int length) throws CN0;

    public abstract int scanBytes(byte[] bytes, int offset, int limit);

    /**
     * Returns only the view's current translationY; sceneRoot and i serve no purpose beyond the
     * null check on sceneRoot.
     */
    @Override // unnamed.OH1
    public float a(ViewGroup sceneRoot, View view, int i) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getTranslationY();
    }
}
