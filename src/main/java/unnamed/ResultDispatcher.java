/*
 * Consumer whose kind picks one of two routes. Kind 0 passes the result to its target, replacing
 * null with a result built from -3. Any other kind uses the target as a key, takes that key's
 * pending consumer list out of the shared map under its lock, and passes the result to each of
 * them.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                mv0 result = (mv0) obj;
                if (result == null) {
                    result = new mv0(-3);
                }
                ((UK0) this.target).m(result);
                return;
            default:
                mv0 result2 = (mv0) obj;
                ArrayList arrayList;
                synchronized (nv0.c) {
                    arrayList = (ArrayList) nv0.d.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    // The entry is removed before delivery, so a second result for the same key
                    // finds no list and returns early.
                    nv0.d.remove((String) this.target);
                }
                // The pending consumers are notified outside the lock.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(result2);
                }
                return;
        }
    }
}
