/*
 * Turns callback-based service connections into results for suspended coroutines. Each callback
 * resumes the waiting continuation at most once, and it checks isActive first because a
 * CancellableContinuation can't be resumed twice. Billing callbacks resume with a Boolean success
 * flag and then copy that flag into BillingManager.connected. Referrer callbacks resume with the
 * referrer details or a failure, and they close the client.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

// Connection listeners of the app's services: Play Billing setup and the install referrer.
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
        // Resumes a setup call that is still waiting with false, meaning no connection.
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
        MutableStateFlow state = ((BillingManager) this.secondary).connected;
		Object o;
        // Retries compareAndSet until it succeeds against concurrent writers. getClass on the
        // current value throws if the flow holds null, so connected must hold a Boolean.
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
            // A raw value passed to resumeWith counts as a successful Result: true only for
            // response code OK, and false for any other code.
            continuation.resumeWith(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
        }
        MutableStateFlow state = ((BillingManager) this.secondary).connected;
		Object o;
        // Connected only when the setup answered OK.
        do {
            Object current = state.getValue();
			((Boolean) current).getClass();
			o = current;
		} while (!state.compareAndSet(o, billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK));
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
		((InstallReferrerClient) this.secondary).endConnection();
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive()) {
            // createFailure wraps the exception as a failed Result, so the waiting coroutine has
            // it thrown at its suspension point.
            continuation.resumeWith(ResultKt.createFailure(new Exception("Service is disconnected")));
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
			CancellableContinuation continuation = (CancellableContinuation) this.primary;
            InstallReferrerClient client = (InstallReferrerClient) this.secondary;
            // Any code other than these three leaves the continuation waiting.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                if (continuation.isActive()) {
                    // Resumes with the ReferrerDetails returned by the client.
                    continuation.resumeWith(client.getInstallReferrer());
                }
            }
            else if (responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED && continuation.isActive()) {
                    continuation.resumeWith(ResultKt.createFailure(new Exception("Feature is not supported")));
                }
            }
            else if (continuation.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(new Exception("Service is Unavailable")));
            }
			// Closes the client after every response code, including the codes that leave the
			// continuation waiting.
			client.endConnection();
        }
        catch (Throwable th) {
			// getInstallReferrer can throw the checked RemoteException. rethrow passes it on
			// unchanged without a throws clause, and the throw keyword here only tells the
			// compiler that this path ends.
			throw rethrow(th);
		}
	}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
