package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A row of the more screen: its key, its title and what a click does with the ShareHelper.
public final class Item {
    public final String key;
    public final String title;
    public final Function1<ShareHelper, Unit> action;

    public Item(String key, String title, Function1<ShareHelper, Unit> action) {
        this.key = key;
        this.title = title;
        this.action = action;
    }
}
