package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Bound two-argument function reference. arity selects the target method, and receiver must be the
 * type that branch casts to.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceBase implements Function2 {
    public final int arity;
    /**
     * The last argument, not i5, becomes arity and chooses the branch in invoke().
     */
    public FunctionReferenceAdapter(int i5, Object receiver, Class owner, String name, String signature, int flags, int flags2) {
        super(i5, flags, owner, receiver, name, signature);
        this.arity = flags2;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.arity) {
            case 0:
                ComposeElement p02 = (ComposeElement) p0;
                ComposeRequest p12 = (ComposeRequest) p1;
                return AndroidComposeView.h((AndroidComposeView) this.receiver, p02, p12);
            case 1:
                // Arguments are unboxed with intValue(), so a Long or Double is truncated to int.
                int intValue = ((Number) p0).intValue();
                int intValue2 = ((Number) p1).intValue();
                ((RecyclerView) this.receiver).K0(intValue, intValue2, false);
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Number) p0).intValue();
                int intValue4 = ((Number) p1).intValue();
                ((RecyclerView) this.receiver).scrollBy(intValue3, intValue4);
                return Unit.INSTANCE;
            default:
                SerialDescriptor p05 = (SerialDescriptor) p0;
                int intValue5 = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter(p05, "p0");
                ElementState elementState = (ElementState) this.receiver;
                elementState.getClass();
                // The result is stored on the element state as well as returned.
                boolean z4 = !p05.i(intValue5) && p05.g(intValue5).b();
                elementState.nullable = z4;
                return Boolean.valueOf(z4);
        }
    }
}
