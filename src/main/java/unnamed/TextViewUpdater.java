package unnamed;

import android.text.InputFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pushes one state value into the view, with kind picking the target. 0 sets the highlight color,
 * 1 the text, 2 a maximum length filter, and any other value the maximum lines.
 */
public final class TextViewUpdater extends Lambda implements Function1 {

    public final int kind;
    public final InputView view;
    public final StateValue state;
    public final StateKey key;

    public TextViewUpdater(InputView view, StateValue state, StateKey key, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(argument, "<anonymous parameter 0>");
                this.view.setHighlightColor(((Number)this.state.resolve(this.key)).intValue());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(argument, "<anonymous parameter 0>");
                String text = (String)this.state.resolve(this.key);
                this.view.applyText(text);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(argument, "<anonymous parameter 0>");
                // Out-of-range longs saturate instead of wrapping. For example, 3000000000 becomes
                // 2147483647, where a plain cast would give -1294967296.
                long value = ((Number)this.state.resolve(this.key)).longValue();
                // Clamp the long value to the int range
                int clamped = value != (long)((int)value) ? (value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int)value;
                // The new array replaces all existing filters on the view, not just a previous
                // length filter.
                InputFilter[] filters = (InputFilter[])(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(clamped)});
                this.view.setFilters(filters);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(argument, "<anonymous parameter 0>");
                value = ((Number)this.state.resolve(this.key)).longValue();
                // The same saturation as kind 2 applies here, so a huge line count means
                // effectively unlimited.
                clamped = value != (long)((int)value) ? (value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int)value;
                this.view.setMaxLines(clamped);
                return Unit.INSTANCE;
        }
    }
}
