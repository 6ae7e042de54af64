package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to DownloadViewModel.showMessage (cases 3 and 4 of the first commit's function reference). */
public final class ShowMessageReference extends FunctionReferenceImpl implements Function2 {
    public final int arity;

    public ShowMessageReference(DownloadViewModel receiver, int arity) {
        super(2, receiver, DownloadViewModel.class, "showMessage", "showMessage(Ljava/lang/String;Lunnamed/MessageType;)V", 0);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.arity) {
            case 3:
                String p03 = (String) p0;
                MessageType p13 = (MessageType) p1;
                // Branches 3 and 4 call the same method, and both reject null arguments first.
                Intrinsics.checkNotNullParameter(p03, "p0");
                Intrinsics.checkNotNullParameter(p13, "p1");
                ((DownloadViewModel) this.receiver).showMessage(p03, p13);
                return Unit.INSTANCE;
            default:
                String p04 = (String) p0;
                MessageType p14 = (MessageType) p1;
                Intrinsics.checkNotNullParameter(p04, "p0");
                Intrinsics.checkNotNullParameter(p14, "p1");
                ((DownloadViewModel) this.receiver).showMessage(p04, p14);
                return Unit.INSTANCE;
        }
    }
}
