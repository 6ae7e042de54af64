/*
 * Wraps an optional TransformationMethod and adds a second pass. Outside edit mode, the wrapped
 * method's output, or the source when no method is set, goes through bm0.a().f when bm0.a().b()
 * returns 1. Focus changes are forwarded only when a wrapped method exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod transformationMethod;

    public TransformationWrapper(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Edit-mode previews get the raw source, skipping both the wrapped method and bm0.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.transformationMethod;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(source, view) : source;
        // A null result is returned as is; otherwise the range from 0 to its length is passed to
        // f.
        return (transformation == null || bm0.a().b() != 1) ? transformation : bm0.a().f(0, transformation.length(), 0, transformation);
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.transformationMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
