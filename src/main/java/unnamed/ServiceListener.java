package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

// Connection listeners of the app's services (moved from VariantHolder): Play Billing setup and the install referrer.
// primary is the waiting continuation; secondary the billing manager or the referrer client.
public final class ServiceListener implements InstallReferrerStateListener, BillingClientStateListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    public ServiceListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onBillingServiceDisconnected() {
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        // The continuation is resumed only while active, because a second resume would throw.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
        MutableStateFlow state = ((BillingManager) this.secondary).connected;
		Object o;
        // Retries until compareAndSet succeeds, in case another thread changed the flag between
        // read and write.
        do {
            Object current = state.getValue();
			((Boolean) current).getClass();
			o = current;
		} while (!state.compareAndSet(o, Boolean.FALSE));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive()) {
            continuation.resumeWith(billingResult.getResponseCode() == 0);
        }
        MutableStateFlow state = ((BillingManager) this.secondary).connected;
		Object o;
        // Connected only when the setup answered OK.
        do {
            Object current = state.getValue();
			((Boolean) current).getClass();
			o = current;
		} while (!state.compareAndSet(o, billingResult.getResponseCode() == 0));
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
		((InstallReferrerClient) this.secondary).endConnection();
        Object obj = this.primary;
		CancellableContinuation continuation = (CancellableContinuation) obj;
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new Exception("Service is disconnected")));
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        try {
			CancellableContinuation continuation = (CancellableContinuation) this.primary;
            InstallReferrerClient client = (InstallReferrerClient) this.secondary;
            // 0 is OK, 1 is service unavailable and 2 is feature not supported. Any other code
            // leaves the continuation waiting.
            if (i == 0) {
                if (continuation.isActive()) {
                    continuation.resumeWith(client.getInstallReferrer());
                }
            }
            else if (i != 1) {
                if (i == 2 && continuation.isActive()) {
                    continuation.resumeWith(ResultKt.createFailure(new Exception("Feature is not supported")));
                }
            }
            else if (continuation.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(new Exception("Service is Unavailable")));
            }
			// The connection is ended after every response code. A throw comes back out unchanged
			// through rethrow.
			client.endConnection();
        }
        catch (Throwable th) {
			throw rethrow(th);
		}
	}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
