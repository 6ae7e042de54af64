package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function3 whose invoke runs one of two actions chosen by kind. Kind 0 builds a TO from the
 * display density and font scale, then passes it to L6.a.a with a Tz holding the packed constraint
 * value and coroutine scope. Any other kind sets a named variable in a z22 registry.
 */
public final class VariableUpdateLambda extends Mx0 implements Function3 {
    public final int kind;

    public VariableUpdateLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                zH1 constraints = (zH1) second;
                tx0 coroutineScope = (tx0) third;
                // A non-null first argument throws ClassCastException.
                if (first != null) {
                    throw new ClassCastException();
                }
                long packedValue = constraints.a;
                AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                Resources resources = androidComposeView.getContext().getResources();
                float density = resources.getDisplayMetrics().density;
                float fontScale = resources.getConfiguration().fontScale;
                TO to = new TO(density, fontScale);
                return L6.a.a(androidComposeView, null, new Tz(to, packedValue, coroutineScope));
            default:
                String variableName = (String) first;
                String keyPrefix = (String) second;
                String newValue = (String) third;
                Intrinsics.checkNotNullParameter(variableName, "p0");
                Intrinsics.checkNotNullParameter(keyPrefix, "p1");
                Intrinsics.checkNotNullParameter(newValue, "p2");
                z22 registry = (z22) this.receiver;
                registry.getClass();
                Be1 key = new Be1(keyPrefix, variableName);
                p22 variableValueItem = (p22) registry.b.get(key);
                // Values are compared as text, and a null current value becomes "null"; a current
                // value of null therefore counts as equal to the new value "null". Nothing is set
                // when the values match or no variable is found for the key.
                if (!String.valueOf(variableValueItem != null ? variableValueItem.b() : null).equals(newValue) && variableValueItem != null) {
                    try {
                        variableValueItem.d(newValue);
                    } catch (Exception e) {
                        B22 error = new B22(2, Checks.k("Unable to set '", newValue, "' value to variable '", variableName, "'."), null);
                        registry.a.invoke(error);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
