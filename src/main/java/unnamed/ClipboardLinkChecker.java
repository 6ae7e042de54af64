/*
 * Keeps linkState in step with the device clipboard, holding the latest http-style link found
 * there or a remotely configured fallback. Each onResume launches ClipboardLinkCoroutine in the
 * owner's lifecycle scope. fetchClipboardLink reads the text of the first clip item and publishes
 * it to linkState when it passes isHttpUrl and differs from the current value. When the clipboard
 * holds no such link and linkState is still empty, it reads a fallback string from Firebase Remote
 * Config and passes it to updateLink. updateLink copies that string to the clipboard and calls
 * fetchClipboardLink again, so the fallback reaches linkState by the same path as a copied link.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClipboardLinkChecker implements DefaultLifecycleObserver {
    public final Context context;
    /**
     * Starts as null, and holds the last accepted link after that; updateLink returns its current
     * value to callers.
     */
    public final MutableStateFlow linkState = StateFlowKt.MutableStateFlow(null);
    public final RemoteConfig remoteConfig;
    public final DataStore dataStore;

    public ClipboardLinkChecker(Context context, RemoteConfig remoteConfig, DataStore dataStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.dataStore = dataStore;
    }

    /**
     * Prefix matching is case-sensitive because ignoreCase is false, so text starting with "HTTP"
     * is rejected. Blank text such as "   " fails before either prefix is tested.
     */
    public static boolean isHttpUrl(String url) {
        // Null never passes, and the text checks are only consulted for non-null text.
        return url != null && !StringsKt.isBlank(url) && (StringsKt.startsWith(url, "https", false) || StringsKt.startsWith(url, "http", false));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A new coroutine starts on every resume, and it is bound to the owner's lifecycle scope,
        // so it is cancelled when that lifecycle is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(owner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ClipboardLinkCoroutine(this, null)
        );
    }

    /**
     * Does nothing for null or empty input, or for input equal to the current state, and just
     * returns that state. Otherwise it puts the link on the clipboard and lets fetchClipboardLink
     * decide whether it becomes the new state.
     */
    public final String updateLink(String newLink) {
        if (newLink != null && newLink.length() != 0 && !Intrinsics.areEqual(linkState.getValue(), newLink)) {
            Object service = context.getSystemService("clipboard");
            String clipboardText = null;

            ClipboardManager clipboardManager = null;
            if (service instanceof ClipboardManager cm) {
                clipboardManager = cm;
            }

            if (clipboardManager == null) {
                // With no clipboard service nothing is copied and null is returned, even when
                // linkState already holds a value.
                return null;
            }

            clipboardManager.setPrimaryClip(ClipData.newPlainText("", newLink));

            // The clipboard is read back instead of trusting newLink, so the state follows what
            // the clipboard holds after setPrimaryClip.
            Object updatedService = context.getSystemService("clipboard");
            ClipboardManager updatedClipboard = null;
            if (updatedService instanceof ClipboardManager cm) {
                updatedClipboard = cm;
            }

            if (updatedClipboard != null) {
                ClipData clip = updatedClipboard.getPrimaryClip();
                if (clip != null) {
                    ClipData.Item item = clip.getItemAt(0);
                    if (item != null) {
                        CharSequence seq = item.getText();
                        if (seq != null) {
                            clipboardText = seq.toString();
                        }
                    }
                }
            }

            if (isHttpUrl(clipboardText)) {
                fetchClipboardLink();
            }
        }

        return (String) linkState.getValue();
    }

    /**
     * Example: state null, clipboard holds "hello", fallback D is an http link; "hello" fails
     * isHttpUrl, the state is empty, updateLink(D) copies D, the read-back passes, and the nested
     * call sets the state to D.
     */
    public final void fetchClipboardLink() {
        Object service = context.getSystemService("clipboard");
        String clipboardText = null;

        ClipboardManager clipboardManager = null;
        if (service instanceof ClipboardManager cm) {
            clipboardManager = cm;
        }

        if (clipboardManager != null) {
            ClipData clip = clipboardManager.getPrimaryClip();

            if (clip != null) {
                ClipData.Item item = clip.getItemAt(0);

                if (item != null) {
                    CharSequence seq = item.getText();

                    if (seq != null) {
                        clipboardText = seq.toString();
                    }
                }
            }
        }

        boolean isClipboardValid = isHttpUrl(clipboardText);
        // A valid link that equals the current state falls through; the fallback branch below then
        // does nothing, because the state is not empty.
        if (isClipboardValid && !Intrinsics.areEqual(linkState.getValue(), clipboardText)) {
            linkState.setValue(clipboardText);
            return;
        }

        // This only checks the injected config for null; the fallback value itself is read from
        // the FirebaseRemoteConfig singleton.
        remoteConfig.getClass();
        String defaultLink = FirebaseRemoteConfig.getInstance().getString("link_tiktok_default");

        // The fallback is used only when the clipboard lacks a link and nothing has been published
        // yet, so it never replaces an existing state.
        if (!isClipboardValid && (((CharSequence) linkState.getValue()) == null || ((CharSequence) linkState.getValue()).length() == 0)) {
            if (isHttpUrl(defaultLink)) {
                updateLink(defaultLink);
            }
        }
    }
}
