package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * The splash screen (lowered Compose): the premium state is read, then the app goes home.
 */
public final class SplashUi {
    public static final void splashScreenContent(Modifier q31Var, SplashScreenUiState splashScreenUiState, Composer resourceRequest, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(splashScreenUiState, "splashScreenUiState");
        resourceRequest.startRestartGroup(748637663);
        if ((i & 14) == 0) {
            i2 = (resourceRequest.changed(q31Var) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= resourceRequest.changed(splashScreenUiState) ? 32 : 16;
        }
        // Example with i = 0 and both changed() calls false: i2 = 2|16 = 18, and 18 & 91 = 18, so it
        // skips when getSkipping() is true. If only q31Var changed, i2 = 20, 20 & 91 = 16, and the body
        // runs.
        if ((i2 & 91) == 18 && resourceRequest.getSkipping()) {
            resourceRequest.skipToGroupEnd();
        } else {
            SplashViewsKt.splashScaffold(q31Var.then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), (Function3) ComposableLambdaKt.composableLambda(resourceRequest, 522163886, true, new ContentLambda(splashScreenUiState, 11)), resourceRequest, 0);
        }
        ScopeUpdateScope scope = resourceRequest.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartTask(q31Var, splashScreenUiState, i, 17));
        }
    }

    public static final void splashScreen(Modifier q31Var, Function0 goToHome, SplashViewModel viewModel, Composer resourceRequest, int i) {
        resourceRequest.startRestartGroup(-1870266234);
        int i1 = i | 6;
        int i2 = ((i & 112) == 0 ? i1 | (resourceRequest.changedInstance(goToHome) ? 32 : 16) : i1) | 128;
        if ((i2 & 731) == 146 && resourceRequest.getSkipping()) {
            resourceRequest.skipToGroupEnd();
        } else {
            resourceRequest.startDefaults();
            if ((i & 1) != 0 && !resourceRequest.getDefaultsInvalid()) {
                resourceRequest.skipToGroupEnd();
            } else {
                // Bit 0 clear, or getDefaultsInvalid() true, means the default modifier and a store-provided view
                // model replace the arguments.
                q31Var = Modifier.Companion;
                resourceRequest.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(resourceRequest, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras factory = ViewModelInternalsKt.defaultExtras(owner, resourceRequest, 0);
                Scope extras = KoinApplicationKt.currentKoinScope(resourceRequest, 0);
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), owner.getViewModelStore(), null, factory, null, extras, null);
                resourceRequest.endReplaceableGroup();
                viewModel = (SplashViewModel) model;
            }
            int i3 = i2 & -897;
            resourceRequest.endDefaults();
            State state = SnapshotStateKt.collectAsState(viewModel.uiState, null, resourceRequest, 0, 1);
            Context localContext = (Context) resourceRequest.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean key = Boolean.TRUE;
            // The key is a constant, so it never changes between recompositions.
            EffectsKt.LaunchedEffect(key, new PremiumCheckEffect(viewModel, localContext, null), resourceRequest, 0);
            SplashScreenUiState value = (SplashScreenUiState) state.getValue();
            resourceRequest.startReplaceGroup(-1598613905);
            boolean invalid = (i3 & 112) == 32 | resourceRequest.changed(state);
            Object effect = resourceRequest.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new NavigateEffect(goToHome, state, null);
                resourceRequest.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            resourceRequest.endReplaceGroup();
            EffectsKt.LaunchedEffect(value, block, resourceRequest, 0);
            // i3 & 14 passes on only the modifier's flag bits.
            splashScreenContent(q31Var, (SplashScreenUiState) state.getValue(), resourceRequest, i3 & 14);
        }
        ScopeUpdateScope scope = resourceRequest.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartTask(i, 23, q31Var, goToHome, viewModel));
        }
    }
}
