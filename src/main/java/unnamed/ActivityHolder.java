/*
 * Context-available hook for an interstitial activity: it installs the delegate's factory, then
 * reads the appcompat saved state before asking the delegate to restore it.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASInterstitialActivity;

public final class ActivityHolder implements ContextAvailableListener {

    public final SASInterstitialActivity activity;

    public ActivityHolder(SASInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ContextProvider provider) {
        SASInterstitialActivity reference = this.activity;
        ActivityDelegate delegate = reference.f();
        delegate.installFactory();
        reference.getSavedStateRegistry().a("androidx:appcompat");
        delegate.restoreState();
    }
}
