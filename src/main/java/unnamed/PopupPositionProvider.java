/*
 * Computes a popup's position from anchor bounds, window size, layout direction and content size.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositionProvider {
    long calculatePosition(IntRect bounds, long windowSize, LayoutDirection direction, long contentSize);
}
