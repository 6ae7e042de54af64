/*
 * Renders the splash screen and moves on once loading ends. splashScreen resolves its view model
 * through Koin when defaults apply and collects uiState as Compose state. It starts the premium
 * check once, and it restarts a navigation effect each time the state value changes, which calls
 * goToHome when isLoading is false. It then passes the state to splashScreenContent, which draws
 * the scaffold at full size. Both functions register a restart task, so Compose can call them
 * again with the same arguments.
 */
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
    public static final void splashScreenContent(Modifier modifier, SplashScreenUiState splashScreenUiState, Composer composer, int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(splashScreenUiState, "splashScreenUiState");
        composer.startRestartGroup(748637663);
        if (($changed & 14) == 0) {
            // When the low bits of $changed matched by 14 are clear, the modifier's bits come from
            // comparing it with the last composition: 4 if it changed, 2 if not.
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // The state gets 32 or 16 in the same way. Because changed compares with equals, a new
            // SplashScreenUiState with equal fields counts as unchanged.
            dirty |= composer.changed(splashScreenUiState) ? 32 : 16;
        }
        // Example with $changed = 0 and both changed() calls false: dirty = 2|16 = 18, and 18 & 91 = 18, so it
        // skips when getSkipping() is true. If only modifier changed, dirty = 20, 20 & 91 = 16, and the body
        // runs.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SplashViewsKt.splashScaffold(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), (Function3) ComposableLambdaKt.composableLambda(composer, 522163886, true, new ContentLambda(splashScreenUiState, 11)), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, Compose calls the RestartTask, which replays the
            // same modifier, state and $changed.
            scope.updateScope(new RestartTask(modifier, splashScreenUiState, $changed, 17));
        }
    }

    public static final void splashScreen(Modifier modifier, Function0 goToHome, SplashViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-1870266234);
        int dirty = $changed | 6;
        int dirtyWithCallback = (($changed & 112) == 0 ? dirty | (composer.changedInstance(goToHome) ? 32 : 16) : dirty) | 128;
        // Take $changed = 0 with goToHome unchanged: dirtyWithCallback = 6|16|128 = 150, and 150 &
        // 731 = 146, so the body may be skipped. If goToHome changed, 6|32|128 = 166 and 166 & 731
        // = 130, so the body runs.
        if ((dirtyWithCallback & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Bit 0 clear, or getDefaultsInvalid() true, means the default modifier and a store-provided view
                // model replace the arguments.
                modifier = Modifier.Companion;
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Without a store owner in the composition, no view model can be resolved, so
                    // composition stops with this exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composer, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The view model is looked up in the owner's store with the current Koin scope, so
                // recompositions under the same owner get the same instance.
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
                composer.endReplaceableGroup();
                viewModel = (SplashViewModel) model;
            }
            // -897 is ~896, which clears 128, 256 and 512. This drops the 128 that was added for
            // viewModel once defaults are settled.
            int dirtyFinal = dirtyWithCallback & -897;
            composer.endDefaults();
            State state = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean key = Boolean.TRUE;
            // The key is a constant, so it never changes between recompositions.
            EffectsKt.LaunchedEffect(key, new PremiumCheckEffect(viewModel, localContext, null), composer, 0);
            SplashScreenUiState value = (SplashScreenUiState) state.getValue();
            composer.startReplaceGroup(-1598613905);
            // The remembered NavigateEffect is rebuilt when goToHome's bits equal 32 or the state
            // object changed, so the effect holds the current callback and state.
            boolean invalid = (dirtyFinal & 112) == 32 | composer.changed(state);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new NavigateEffect(goToHome, state, null);
                composer.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            composer.endReplaceGroup();
            // The effect is keyed on the state value, so each unequal SplashScreenUiState cancels
            // and restarts it. Home is reached on the first value whose isLoading is false.
            EffectsKt.LaunchedEffect(value, block, composer, 0);
            // dirtyFinal & 14 passes on only the modifier's flag bits.
            splashScreenContent(modifier, (SplashScreenUiState) state.getValue(), composer, dirtyFinal & 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original $changed is replayed with the modifier and view model resolved above,
            // so a restart reuses this view model.
            scope.updateScope(new ScreenRestartTask($changed, 23, modifier, goToHome, viewModel));
        }
    }
}
