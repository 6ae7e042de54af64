package unnamed;

import androidx.compose.runtime.State;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Back from home: premium users leave at once; others see the exit interstitial when
// one is loaded, then leave.
public final class ExitAppAction extends Lambda implements Function0 {
    public final int caseId;
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final Object state;

    public ExitAppAction(Object owner, Object callback, Object argument, Object state, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object stateRef = this.state;
        Object argumentRef = this.argument;
        Object ownerRef = this.owner;
        Object callbackRef = this.callback;
        switch (this.caseId) {
            case 5:
                // A premium user leaves at once. Otherwise the INTER_EXIT_APP entry
                // is used when it has a value, and the callback runs as a fallback when it does
                // not.
                if (((DownloadUiState) ((State) argumentRef).getValue()).isPremium) {
                    ((Function0) callbackRef).invoke();
                } else {
                    InterstitialAds controller = (InterstitialAds) ownerRef;
                    EnumMap entries = controller.loaded;
                    AdPlacement placement = AdPlacement.INTER_EXIT_APP;
                    LoadedAd entry = (LoadedAd) entries.get(placement);
                    if ((entry != null ? entry.ad : null) != null) {
                        Function0 action = (Function0) stateRef;
                        controller.show(placement, action, controller.activity, false);
                    } else {
                        ((Function0) callbackRef).invoke();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
