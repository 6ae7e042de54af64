/*
 * Shows the storage-permission rationale as a MessageDialog whose title, message and OK label come
 * from resources.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** The storage-permission rationale dialog of the download screen. */
public final class PermissionDialogs {
    public static final void PermissionRationaleDialog(Function0 onDismissRequest, Function0 onConfirm, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        $composer = $composer.startRestartGroup(682788124);
        int dirty;
        // Bits 0xe of $changed describe onDismissRequest; when they are zero the composer is
        // asked, 4 meaning changed and 2 unchanged.
        if (($changed & 0xe) == 0) {
            dirty = ($composer.changed(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        // Bits 0x70 do the same for onConfirm, with 32 and 16.
        if (($changed & 0x70) == 0) {
            dirty |= $composer.changed(onConfirm) ? 32 : 16;
        }

        // 18 is 2 | 16: both callbacks are unchanged, so the body is skipped when the composer
        // allows it.
        if ((dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The shifts move onConfirm's bits to 0xe000 and onDismissRequest's to 0x380000, their
            // argument slots; mask 168 sets bits 3, 5 and 7 for the three defaulted arguments.
            CommonDialogs.MessageDialog(StringResources_androidKt.stringResource(R.string.permission_rationale_title, $composer, 0), StringResources_androidKt.stringResource(R.string.permission_rationale_message, $composer, 0), StringResources_androidKt.stringResource(R.string.ok, $composer, 0), null, onConfirm, null, onDismissRequest, false, true, $composer, dirty << 9 & 0xe000 | 0x6000000 | dirty << 18 & 0x380000, 168);
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, changed) -> {
                PermissionRationaleDialog(onDismissRequest, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
