package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PremiumUi implements OH1 {
    /**
     * Builds an outer filled box that holds the plan card, with a discount badge overlaid on its
     * top edge.
     */
    public static final void premiumPlanCard(PremiumPlan premiumPlan, q31 consentManagerOwner, ResourceRequest resourceRequest, int i) {
        lN0.P(premiumPlan, "premiumPlan");
        resourceRequest.U(-1136112981);
        FillElement fillElement = androidx.compose.foundation.layout.c.a;
        q31 filled = consentManagerOwner.l(fillElement);
        LY0 outerPolicy = bp.e(StateSnapshotPolicy.c, false);
        int hash = resourceRequest.P;
        Bg1 localMap = resourceRequest.m();
        q31 materialized = ErrorFactory.D(resourceRequest, filled);
        hA.N7.getClass();
        YO0 nodeFactory = gA.b;
        resourceRequest.W();
        if (resourceRequest.O) {
            resourceRequest.l(nodeFactory);
        } else {
            resourceRequest.f0();
        }
        Ez setPolicy = gA.f;
        wl1.i(resourceRequest, setPolicy, outerPolicy);
        Ez setLocals = gA.e;
        wl1.i(resourceRequest, setLocals, localMap);
        Ez setHash = gA.i;
        // The hash is written on insertion, or when the stored value differs from it, so unchanged
        // nodes are not rewritten.
        if (resourceRequest.O || !lN0.F(resourceRequest.H(), Integer.valueOf(hash))) {
            HashUtils.r(hash, resourceRequest, hash, setHash);
        }
        Ez setModifier = gA.c;
        wl1.i(resourceRequest, setModifier, materialized);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        n31 n31Var = n31.b;
        // Default mask 13 (binary 1101) leaves parameters 1, 3 and 4 defaulted, so only the top
        // padding of 8 applies.
        q31 cardModifier = androidx.compose.foundation.layout.a.k(n31Var, 0.0f, 8, 0.0f, 0.0f, 13).l(fillElement);
        float f = 6;
        pu1 shape = qu1.a(f);
        YL1 colors = mx.a;
        long j = ((lx) resourceRequest.k(colors)).a;
        DimensionUtils.b(cardModifier, shape, null, null, new Po(2, new MJ1(j)), L1.H(1309971123, resourceRequest, new ContentLambda(premiumPlan, 8)), resourceRequest, 196614, 12);
        an badgeAlignment = StateSnapshotPolicy.g;
        q31 aligned = boxScope.a(n31Var, StateSnapshotPolicy.e);
        float f3 = 16;
        // Mask 11 (binary 1011) leaves only the third padding value, 16, applied.
        q31 badgeModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.k(aligned, 0.0f, 0.0f, f3, 0.0f, 11), ((lx) resourceRequest.k(colors)).a, qu1.a(f3));
        LY0 badgePolicy = bp.e(badgeAlignment, false);
        int badgeHash = resourceRequest.P;
        Bg1 badgeLocalMap = resourceRequest.m();
        q31 badgeMaterialized = ErrorFactory.D(resourceRequest, badgeModifier);
        resourceRequest.W();
        if (resourceRequest.O) {
            resourceRequest.l(nodeFactory);
        } else {
            resourceRequest.f0();
        }
        wl1.i(resourceRequest, setPolicy, badgePolicy);
        wl1.i(resourceRequest, setLocals, badgeLocalMap);
        if (resourceRequest.O || !lN0.F(resourceRequest.H(), Integer.valueOf(badgeHash))) {
            HashUtils.r(badgeHash, resourceRequest, badgeHash, setHash);
        }
        wl1.i(resourceRequest, setModifier, badgeMaterialized);
        Object[] formatArgs = {premiumPlan.getDiscount()};
        resourceRequest.k(AndroidCompositionLocals_androidKt.a);
        // The discount is the single format argument of the label string.
        String label = ((Context) resourceRequest.k(AndroidCompositionLocals_androidKt.b)).getResources()
                .getString(R.string.promotion_discount_label, Arrays.copyOf(formatArgs, 1));
        nT1 textStyle = ((sZ1) resourceRequest.k(uZ1.a)).l;
        RS1.b(label, androidx.compose.foundation.layout.a.i(n31Var, f, 0.0f, 2), ColorValue.f, 0L, null, null, null, 0L, null,
                new lR1(6), 0L, 0, false, 0, 0, null, textStyle, resourceRequest, 432, 0, 65016);
        // The two q(true) calls close the badge node first and then the outer node, matching the
        // two node starts above.
        resourceRequest.q(true);
        resourceRequest.q(true);
        // s() may return null. When it doesn't, a RestartTask built from the same arguments is
        // registered.
        Op1 scope = resourceRequest.s();
        if (scope != null) {
            scope.d = new RestartTask(premiumPlan, consentManagerOwner, i, 15);
        }
    }

    public static final void premiumDialog(q31 q31Var, rx0 onDismissRequest, PlanCallback callback, PremiumPlan plan, ResourceRequest resourceRequest, int i) {
        lN0.P(onDismissRequest, "onDismissRequest");
        resourceRequest.U(-386406097);
        ErrorFactory.d(onDismissRequest, null, L1.H(373361336, resourceRequest, new DialogContentLambda(q31Var, plan, callback, onDismissRequest, 5)), resourceRequest,
                i >> 3 & 14 | 384, 2);
        Op1 scope = resourceRequest.s();
        if (scope != null) {
            scope.d = new DialogRestartTask(q31Var, onDismissRequest, callback, plan, i, 6, false);
        }
    }

    public static final void premiumDialogScreen(q31 q31Var, rx0 onDismissRequest, PremiumViewModel viewModel, ResourceRequest resourceRequest, int i) {
        lN0.P(onDismissRequest, "onDismissRequest");
        resourceRequest.U(-2013047392);
        int i1 = i | 6;
        // Example with i = 0: i1 = 6, and i2 = 6|32|128 = 166 if h() is true, or 6|16|128 = 150 if
        // it is false.
        int i2 = ((i & 112) == 0 ? i1 | (resourceRequest.h(onDismissRequest) ? 32 : 16) : i1) | 128;
        q31 modifier;
        PremiumViewModel premiumViewModel;
        // With i2 = 150, 150 & 731 = 146, so the body is skipped when y() is true. With 166 the
        // result is 130, so it always runs.
        if ((i2 & 731) == 146 && resourceRequest.y()) {
            resourceRequest.M();
            modifier = q31Var;
            premiumViewModel = viewModel;
        } else {
            resourceRequest.O();
            int i3;
            // If bit 0 of i is set and x() is false, the passed modifier and view model are used.
            // Otherwise defaults are built.
            if ((i & 1) != 0 && !resourceRequest.x()) {
                resourceRequest.M();
                // -897 is ~896 and clears bits 7–9. For example, 150 & -897 = 22.
                i3 = i2 & -897;
                modifier = q31Var;
                premiumViewModel = viewModel;
            } else {
                n31 defaultModifier = n31.b;
                resourceRequest.T(-1614864554);
                c62 owner = UV0.a(resourceRequest);
                // Without an owner no view model can be created, so composition fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                iH factory = lm1.j(owner, resourceRequest);
                eC1 extras = HQ0.a(resourceRequest);
                U52 model = FlowUtils.s0(Cq1.a(PremiumViewModel.class), owner.getViewModelStore(), factory, extras);
                resourceRequest.q(false);
                premiumViewModel = (PremiumViewModel) model;
                i3 = i2 & -897;
                modifier = defaultModifier;
            }
            resourceRequest.r();
            F51 uiState = nQ0.u(premiumViewModel.uiState, resourceRequest);
            EL1 plansState = nQ0.u(premiumViewModel.plan, resourceRequest);
            Boolean isPremium = ((PremiumState) uiState.getValue()).isPremium;
            resourceRequest.S(567370368);
            boolean stateChanged = resourceRequest.f(uiState);
            int i4 = i3 & 112;
            // The effect is rebuilt when the onDismissRequest slot equals 32 or uiState changed.
            // Otherwise the cached value is reused unless H() returns jA.a.
            boolean invalid = i4 == 32 | stateChanged;
            Object effect = resourceRequest.H();
            if (invalid || effect == jA.a) {
                effect = new DismissEffect(onDismissRequest, uiState, null);
                resourceRequest.c0(effect);
            }
            wx0 block = (wx0) effect;
            resourceRequest.q(false);
            // Keyed on isPremium.
            LifecycleScopes.f(resourceRequest, block, isPremium);
            EL1 purchaseState = nQ0.u(premiumViewModel.action, resourceRequest);
            Activity activity = BaseAdManager.j((Context) resourceRequest.k(AndroidCompositionLocals_androidKt.b));
            ConfigProvider configProvider = (ConfigProvider) resourceRequest.k(UA.c);
            LifecycleScopes.c((BillingAction) purchaseState.getValue(), new ActionLambda(purchaseState, activity, premiumViewModel, configProvider, 24), resourceRequest);
            premiumDialog(modifier, onDismissRequest, new PlanCallback(premiumViewModel, 1), (PremiumPlan) plansState.getValue(), resourceRequest,
                    i4 | (i3 & 14 | 4096));
        }
        Op1 scope = resourceRequest.s();
        if (scope != null) {
            scope.d = new ScreenRestartTask(i, 18, modifier, onDismissRequest, premiumViewModel);
        }
    }

    public static DO1 createJob() {
        return new DO1(null);
    }

    /**
     * Format: an int count, then one UTF string and one boolean per entry. An empty array returns
     * an empty set without opening a stream.
     */
    public static final LinkedHashSet bytesToUriTriggers(byte[] bytes) {
        lN0.P(bytes, "bytes");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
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
                        lN0.O(uri, "uri");
                        // LinkedHashSet keeps read order and collapses entries that iD considers
                        // equal.
                        linkedHashSet.add(new iD(uri, readBoolean));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Assertions.z(objectInputStream, th);
                    }
                }
                Assertions.z(objectInputStream, null);
            } catch (IOException e) {
                // On IOException the entries read so far are returned.
                e.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Assertions.z(byteArrayInputStream, th);
            }
        }
        Assertions.z(byteArrayInputStream, null);
        return linkedHashSet;
    }

    /**
     * Returns null when the built object is empty or when conversion throws JSONException.
     */
    public static JSONObject toJson(Vx1 vx1, ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        hashMap.put("timestamp", vx1.a);
        String str = vx1.b;
        if (str != null && !str.isEmpty()) {
            hashMap.put("message", str);
        }
        URL url = vx1.h;
        // host is added only when the URL exists and its host is non-empty.
        if ((url != null ? url.getHost() : null) != null) {
            URL url2 = vx1.h;
            if (!(url2 != null ? url2.getHost() : null).isEmpty()) {
                URL url3 = vx1.h;
                hashMap.put("host", url3 != null ? url3.getHost() : null);
            }
        }
        URL url4 = vx1.h;
        // secured is true only for a case-insensitive "https" protocol and is omitted when there
        // is no URL.
        if ((url4 != null ? Boolean.valueOf(url4.getProtocol().toLowerCase().equals("https")) : null) != null) {
            URL url5 = vx1.h;
            hashMap.put("secured", url5 != null ? Boolean.valueOf(url5.getProtocol().toLowerCase().equals("https")) : null);
        }
        hashMap.put("samplingRate", vx1.e);
        String str2 = vx1.f;
        if (str2 != null && !str2.isEmpty()) {
            hashMap.put("type", str2);
        }
        String str3 = "";
        // Ordinals beyond 3 leave severity as an empty string.
        switch (vx1.d.ordinal()) {
            case 0:
                str3 = "debug";
                break;
            case 1:
                str3 = "info";
                break;
            case 2:
                str3 = "warning";
                break;
            case 3:
                str3 = "error";
                break;
        }
        hashMap.put("severity", str3);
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
                // arrayList entries are added after vx1.g, so on equal keys their values win.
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

    public static final ST0 findLifecycleOwner(View view) {
        lN0.P(view, "<this>");
        return (ST0) KE1.D(KE1.K(KE1.G(q32.w, view), q32.x));
    }

    public static final RemoteConfigDefaults getInstance() {
        RemoteConfigDefaults firebaseRemoteConfig = RemoteConfigDefaults.d();
        lN0.O(firebaseRemoteConfig, "getInstance()");
        return firebaseRemoteConfig;
    }

    /**
     * 0 maps to 1 and 1 maps to 2. Any other value throws.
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
     * 0–4 map to 1–5. 5 maps to 6 only on API 30 and later, and throws below that.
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
     * 0–5 map to 1–6. Any other value throws.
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

    public static GE1 sequenceIterator(wx0 suspendBlock) {
        GE1 iterator = new GE1();
        iterator.e = DimensionUtils.V(iterator, iterator, suspendBlock);
        return iterator;
    }

    public static void logVastError(nV0 nV0Var, jy1 errorCode, String str) {
        // With a null nV0Var nothing is logged.
        if (nV0Var != null) {
            String errorMessage = errorCode.d;
            AppLogger.f().h("sm1", errorMessage);
            String message = errorCode.name();
            Kv1 node = new Kv1(8);
            HashMap hashMap = De2.f("message", errorMessage);
            // VASTResponse is included only when a response string is given.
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
            // The log node is sent only when the factory returns one.
            if (logNode != null) {
                Kw1 logger = Kw1.e();
                Mu1 config = (Mu1) nV0Var.f;
                uv1 adInfo = (uv1) nV0Var.g;
                boolean flag = nV0Var.b;
                logger.f(logNode, config, adInfo, null, 6, nV0Var.a, flag);
            }
        }
    }

    public static long readClockReference(Xe1 packet, int position, int pid) {
        packet.F(position);
        // The 4-byte header plus at least one byte must remain.
        if (packet.a() < 5) {
            // -9223372036854775807 (Long.MIN_VALUE + 1) is returned whenever no value is found.
            return -9223372036854775807L;
        }
        int header = packet.g();
        // A packet with bit 23 of the header set is rejected.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8–20 of the header (mask 2096896) must equal pid.
        if ((2096896 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // Needs bit 5 of the header, a length byte of at least 7, at least 7 remaining bytes, and
        // bit 4 of the flag byte.
        if ((header & 32) != 0 && packet.t() >= 7 && packet.a() >= 7 && (packet.t() & 16) == 16) {
            // 33-bit clock reference from the adaptation field
            byte[] bArr = new byte[6];
            packet.e(bArr, 0, 6);
            // Four full bytes plus the top bit of the fifth give 4 × 8 + 1 = 33 bits. The sixth
            // byte is read but not used.
            return (bArr[0] & 255L) << 25 | (bArr[1] & 255L) << 17 | (bArr[2] & 255L) << 9 | (bArr[3] & 255L) << 1
                    | (bArr[4] & 255L) >> 7;
        }
        return -9223372036854775807L;
    }

    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        // Reads in 8192-char chunks until read returns -1. The reader is not closed here.
        for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
            stringWriter.write(cArr, 0, read);
        }
        String text = stringWriter.toString();
        lN0.O(text, "toString(...)");
        return text;
    }

    public static final void setLifecycleOwner(View view, ST0 lifecycleOwner) {
        lN0.P(view, "<this>");
        // The owner is stored as a view tag under R.id.view_tree_lifecycle_owner.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final int stateToInt(int i) {
        Checks.s(i, "state");
        // A HashUtils.A result outside 0–5 throws Jy.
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

    public static final Object runInScope(wx0 block, ContinuationBase continuation) {
        Ft0 scope = new Ft0(continuation.getContext(), continuation, 1);
        Object result = xo1.k(scope, scope, block);
        aG suspended = aG.COROUTINE_SUSPENDED;
        return result;
    }

    public abstract int encodeString(int offset, int length, String text, byte[] bytes);

    public abstract String decodeString(byte[] bytes, int offset, int length) throws CN0;

    public abstract int scanBytes(byte[] bytes, int offset, int limit);

    @Override // unnamed.OH1
    public float a(ViewGroup sceneRoot, View view, int i) {
        lN0.P(sceneRoot, "sceneRoot");
        lN0.P(view, "view");
        return view.getTranslationY();
    }
}
