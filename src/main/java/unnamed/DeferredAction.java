/*
 * Stores up to four objects and, on invoke, runs the action chosen by caseId with them cast to
 * that case's types. Cases 0, 1 and 4 pass them straight to an owner method. Cases 2, 3 and 6
 * contain their own logic. Case 2 returns Boolean.TRUE. Every other case returns Unit, and an id
 * with no case, such as 5, does nothing.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final int caseId;
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final Object state;

    public DeferredAction(Object owner, Object callback, Object argument, Object state, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        C51 pending;
        int i = this.caseId;
        Object stateRef = this.state;
        Object argumentRef = this.argument;
        Object ownerRef = this.owner;
        Object callbackRef = this.callback;
        switch (i) {
            case 0:
                ((ZP) ownerRef).e((Function0) callbackRef, (VP) argumentRef, (LayoutDirection) stateRef);
                break;
            case 1:
                ((qj1) ownerRef).j((Function0) callbackRef, (tj1) argumentRef, (LayoutDirection) stateRef);
                break;
            case 2:
                // a(Nu0.h) is called only when the owner's b() is false. The pending step below is
                // checked whatever b() returned.
                if (!((yT0) ownerRef).b()) {
                    ((Ou0) callbackRef).a(Nu0.h);
                }
                int mode = ((kJ0) argumentRef).d;
                // If mode matches 7 or 8 by xQ0.a, nothing is completed; otherwise any non-null
                // C51 from the state's f() is completed with Unit.
                if ((!xQ0.a(mode, 7) && !xQ0.a(mode, 8)) && (pending = ((N7) stateRef).f()) != null) {
                    ((fG1) pending).a(Unit.INSTANCE);
                }
                return Boolean.TRUE;
            case 3:
                View view = (View) callbackRef;
                IR divView = (IR) ownerRef;
                e00 payload = (e00) argumentRef;
                Lb0 resolver = (Lb0) stateRef;
                try {
                    // A jf1 that Ko1.j accepts is swallowed and a() still runs after it. Any other
                    // jf1 is rethrown, and then a() is skipped.
                    divView.o.z().b(divView.G, view, payload.a, resolver);
                } catch (jf1 e) {
                    if (!Ko1.j(e)) {
                        throw e;
                    }
                }
                divView.o.z().a();
                break;
            case 4:
                ((QS) ownerRef).e((zx1) callbackRef, (View) argumentRef, (List) stateRef, "double_click");
                break;
            case 6:
                tK0 target = (tK0) callbackRef;
                Number current = target.b;
                Number first = (Number) ownerRef;
                // Runs only when either number differs from the stored b or c. Invoking again with
                // the same pair does not rebuild f and leaves the flags unchanged.
                if (!first.equals(current) || !((Number) argumentRef).equals(target.c)) {
                    target.b = first;
                    target.c = (Number) argumentRef;
                    target.f = new UQ1((sK0) stateRef, target.d, first, (Number) argumentRef, null);
                    // Once the new pair and its UQ1 are stored, g is cleared and h is set.
                    target.j.b.setValue(Boolean.TRUE);
                    target.g = false;
                    target.h = true;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes caseId to 1; the label argument is not stored.
     */
    public DeferredAction(qj1 owner, Function0 callback, tj1 argument, String label, LayoutDirection state) {
        super(0);
        this.caseId = 1;
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.state = state;
    }
}
