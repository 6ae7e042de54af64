/*
 * Wraps a DownloadViewModel as a two-argument Kotlin function that forwards a message and its
 * MessageType to showMessage. The superclass receives the method's name and JVM signature, so the
 * reference reports itself as showMessage. kind only selects between two switch branches that do
 * the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to DownloadViewModel.showMessage; kinds 3 and 4 both call it. */
public final class ShowMessageReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ShowMessageReference(DownloadViewModel receiver, int kind) {
        // Arity 2 matches the two parameters of invoke. The name and signature strings identify
        // the method when references are compared or printed.
        super(2, receiver, DownloadViewModel.class, "showMessage", "showMessage(Ljava/lang/String;Lunnamed/MessageType;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 3 takes the default branch, so every kind reaches showMessage.
        switch (this.kind) {
            case 3: {
                String message = (String) p0;
                MessageType type = (MessageType) p1;
                // Branches 3 and 4 call the same method, and both reject null arguments first.
                Intrinsics.checkNotNullParameter(message, "p0");
                Intrinsics.checkNotNullParameter(type, "p1");
                ((DownloadViewModel) this.receiver).showMessage(message, type);
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) p0;
                MessageType type = (MessageType) p1;
                Intrinsics.checkNotNullParameter(message, "p0");
                Intrinsics.checkNotNullParameter(type, "p1");
                ((DownloadViewModel) this.receiver).showMessage(message, type);
                return Unit.INSTANCE;
            }
        }
    }
}
