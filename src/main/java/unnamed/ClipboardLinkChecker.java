package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Keeps the current link in linkState. A link taken from the clipboard takes precedence over the
 * remote-config default.
 */
public final class ClipboardLinkChecker implements pM {
    public final Context context;
    public final HL1 linkState = FlowUtils.stateOf(null);
    public final RemoteConfig remoteConfig;
    public final id dataStore;

    public ClipboardLinkChecker(Context context, RemoteConfig remoteConfig, id dataStore) {
        lN0.P(context, "context");
        lN0.P(remoteConfig, "remoteConfig");
        lN0.P(dataStore, "dataStore");
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.dataStore = dataStore;
    }

    public static boolean isHttpUrl(String url) {
        // Null never passes, and mN1 is only consulted for non-null text.
        return url != null && !mN1.V(url) && (mN1.K(url, "https", false) || mN1.K(url, "http", false));
    }

    @Override
    public final void a(ST0 owner) {
        lN0.P(owner, "owner");
        // The clipboard check runs as a coroutine bound to the owner's lifecycle scope.
        CoroutineBuilders.launch(
                LifecycleScopes.scopeOf(owner),
                null,
                null,
                new ClipboardLinkCoroutine(this, null),
                3
        );
    }

    /**
     * Null, empty or unchanged links are ignored. Otherwise the link is written to the clipboard
     * and read back, and linkState is updated only through fetchClipboardLink. Returns null if
     * there is no clipboard service.
     */
    public final String updateLink(String newLink) {
        if (newLink != null && newLink.length() != 0 && !lN0.F(linkState.getValue(), newLink)) {
            Object service = context.getSystemService("clipboard");
            String clipboardText = null;

            ClipboardManager clipboardManager = null;
            if (service instanceof ClipboardManager cm) {
                clipboardManager = cm;
            }

            if (clipboardManager == null) {
                return null;
            }

            clipboardManager.setPrimaryClip(ClipData.newPlainText("", newLink));

            // The value read back is what actually landed on the clipboard, not the argument.
            Object updatedService = context.getSystemService("clipboard");
            ClipboardManager updatedClipboard = null;
            if (updatedService instanceof ClipboardManager cm) {
                updatedClipboard = cm;
            }

            if (updatedClipboard != null) {
                ClipData clip = updatedClipboard.getPrimaryClip();
                if (clip != null) {
                    // Only the first clip item's text is considered.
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
        // A clipboard URL replaces the stored link only when it differs.
        if (isClipboardValid && !lN0.F(linkState.getValue(), clipboardText)) {
            linkState.j(clipboardText);
            return;
        }

        remoteConfig.getClass();
        String defaultLink = RemoteConfigDefaults.instance().getString("link_tiktok_default");

        // The default is used only when the clipboard holds no URL and no link is stored yet.
        if (!isClipboardValid && (((CharSequence) linkState.getValue()) == null || ((CharSequence) linkState.getValue()).length() == 0)) {
            if (isHttpUrl(defaultLink)) {
                // This re-enters fetchClipboardLink through updateLink. The second pass finds the
                // copied URL, stores it and returns.
                updateLink(defaultLink);
            }
        }
    }
}
