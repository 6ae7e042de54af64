/*
 * Reacts to a compound button's checked change in one of three ways, chosen by the mode given at
 * construction, and casts target and argument to the types that mode expects. Mode 0 makes the
 * checked option the only selected one in an options adapter. Mode 1 hands a selected item to a
 * dialog presenter's callback. Any other mode forwards the button and its new state to an outside
 * handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import java.util.HashMap;
import java.util.Map;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair the mode with a matching target and argument, since each case casts
     * them without checking.
     */
    public CheckChangeListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int currentMode = this.mode;
        Object argumentObject = this.argument;
        Object targetObject = this.target;
        switch (currentMode) {
            case 0:
                OptionsAdapter optionsAdapter = (OptionsAdapter) targetObject;
                String selectedKey = (String) argumentObject;
                // Unchecking changes nothing. Checking first marks every adapter item false in the
                // shared selection map and then marks the chosen key true, so no item but the
                // chosen key stays true.
                if (checked) {
                    for (Object item : optionsAdapter.items) {
                        Map map = (HashMap) optionsAdapter.selection.getValue();
                        map.put((String) item, Boolean.FALSE);
                    }
                    ((HashMap) optionsAdapter.selection.getValue()).put(selectedKey, Boolean.TRUE);
                    AlertDialog alertDialog = optionsAdapter.dialog;
                    // The positive button is enabled once an option is chosen. It is skipped when
                    // there is no dialog or no such button.
                    View button = alertDialog != null ? alertDialog.getButton(AlertDialog.BUTTON_POSITIVE) : null;
                    if (button != null) {
                        button.setEnabled(true);
                    }
                    optionsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                DialogPresenter dialogPresenter = (DialogPresenter) targetObject;
                SelectedItem selectedItem = (SelectedItem) argumentObject;
                SelectionCallback selectionCallback = dialogPresenter.callback;
                if (selectionCallback != null) {
                    selectionCallback.invoke(selectedItem);
                }
                return;
            default:
                com.yandex.mobile.ads.impl.o12.b((com.yandex.mobile.ads.impl.o12) targetObject,
                        (com.yandex.mobile.ads.impl.lx.h) argumentObject, compoundButton, checked);
                return;
        }
    }
}
