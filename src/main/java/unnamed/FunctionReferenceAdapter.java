/*
 * Adapts a bound method reference to a two-argument function. caseId decides which receiver method
 * runs and how the two arguments are cast. Cases 0 to 2 forward to a compose view or a
 * RecyclerView. The default case works out whether a serial descriptor element is required and
 * nullable, records that on the receiver and returns it.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Bound two-argument function reference. caseId selects the target method, and receiver must be the
 * type that branch casts to.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceBase implements Function2 {
    public final int caseId;
    /**
     * The last argument, not arity, becomes caseId and chooses the branch in invoke().
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        // The base class takes the metadata in a different order from these parameters: flags
        // before owner, and owner before receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseId) {
            case 0:
                ComposeElement element = (ComposeElement) p0;
                ComposeRequest request = (ComposeRequest) p1;
                return AndroidComposeView.h((AndroidComposeView) this.receiver, element, request);
            case 1:
                int dx = ((Number) p0).intValue();
                int dy = ((Number) p1).intValue();
                ((RecyclerView) this.receiver).smoothScrollBy(dx, dy);
                return Unit.INSTANCE;
            case 2:
                int x = ((Number) p0).intValue();
                int y = ((Number) p1).intValue();
                ((RecyclerView) this.receiver).scrollBy(x, y);
                return Unit.INSTANCE;
            default:
                SerialDescriptor descriptor = (SerialDescriptor) p0;
                int index = ((Number) p1).intValue();
                // A null descriptor throws, naming p0, before the receiver is touched.
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                ElementState elementState = (ElementState) this.receiver;
                elementState.getClass();
                // The result is true only when the element is not optional and its own descriptor
                // is nullable, so an optional element yields false whatever its type. The value is
                // stored on the receiver and also returned boxed.
                boolean nullable = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
                elementState.nullable = nullable;
                return Boolean.valueOf(nullable);
        }
    }
}
