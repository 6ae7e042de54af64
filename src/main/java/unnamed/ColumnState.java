package unnamed;

import java.util.List;

// The rows of the more screen's list.
public final class ColumnState {
    public final List items;

    public ColumnState(List items) {
        this.items = items;
    }
}
