/*
 * One Function1 class serves several lambdas. The constructor stores a kind and four captured
 * objects, and invoke casts them to whatever the chosen branch needs. Kind 20 takes the
 * rewarded-ad outcome and reports it through a message callback. Kinds 24 and 25 run as
 * DisposableEffect bodies: they open the purchase sheet for a pending plan through BillingManager,
 * then empty the view model's state flow.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixvator.app.android.screen.premium.PremiumPlan;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

// The app's ad and purchase lambdas: 20 the rewarded-ad result, 24 and 25 the effects that launch a pending
// purchase on the activity and then clear it.
public final class AdLambdaAction extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke; any other kind returns Unit without acting.
     */
    public final int kind;
    /**
     * Kind 20: the reward action; kinds 24 and 25: the State holding the pending PremiumPlan or
     * null.
     */
    public final Object receiver;
    /**
     * Kind 20: the message callback; 24 and 25: the Activity the purchase sheet opens on.
     */
    public final Object callback;
    /**
     * Kind 20: the Resources for the messages; 24 and 25: the PremiumViewModel whose state is
     * cleared.
     */
    public final Object extra;
    /**
     * Kind 20: the RewardItem; 24 and 25: the BillingManager.
     */
    public final Object resources;

    public AdLambdaAction(Function0 onReward, Function2 showMessage, Resources res, RewardItem rewardProvider) {
        super(1);
        kind = 20;
        receiver = onReward;
        callback = showMessage;
        extra = res;
        resources = rewardProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        Object resources = this.resources;
        Object holderB = this.extra;
        Object holderA = this.callback;
        Object selector = this.receiver;
        switch (kind) {
            case 20: {
                // A null argument would throw when unboxed.
                boolean rewarded = (Boolean) p1;
                Function2 showMessage = (Function2) holderA;
                Resources res = (Resources) holderB;
                if (rewarded) {
                    ((Function0) selector).invoke();
                    // The reward amount fills the string's format argument, so an amount of 3 puts
                    // 3 in the message.
                    String message = res.getString(R.string.free_download_reward_message,
                            Integer.valueOf(((RewardItem) resources).getAmount()));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    showMessage.invoke(message, MessageType.SUCCESS);
                } else {
                    String resultStr = res.getString(R.string.keep_watching_ads);
                    Intrinsics.checkNotNullExpressionValue(resultStr, "getString(...)");
                    showMessage.invoke(resultStr, MessageType.ERROR);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                // The plan is read afresh on each run; null means no purchase is waiting and the
                // effect does nothing.
                PremiumPlan pending = (PremiumPlan) ((State) selector).getValue();
                if (pending != null) {
                    Activity activity = (Activity) holderA;
                    ((BillingManager) resources).launch(activity, pending);
                    PremiumViewModel holder = (PremiumViewModel) holderB;
                    MutableStateFlow state;
                    Object current;
                    // Sets the flow to null whatever it holds; if another writer changes it
                    // between getValue and compareAndSet, the loop reads again and retries.
                    do {
                        state = holder.state;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, null));
                }
                // Nothing needs undoing when the effect leaves composition, so the dispose handler
                // is empty.
                return (DisposableEffectResult) () -> { };
            }
            case 25: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                PremiumPlan pending = (PremiumPlan) ((State) selector).getValue();
                if (pending != null) {
                    Activity activity = (Activity) holderA;
                    ((BillingManager) resources).launch(activity, pending);
                    PremiumViewModel holder = (PremiumViewModel) holderB;
                    MutableStateFlow state;
                    Object current;
                    do {
                        state = holder.state;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, null));
                }
                return (DisposableEffectResult) () -> { };
            }
        }
        return Unit.INSTANCE;
    }

    public AdLambdaAction(Object receiver, Object callback, Object extra, Object resources, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback;
        this.extra = extra;
        this.resources = resources;
    }
}
