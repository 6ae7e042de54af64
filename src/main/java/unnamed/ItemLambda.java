package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// A lazy list item of the more screen: kind 0 a tile of the LazyRow, kind 1 a row of the LazyColumn.
public final class ItemLambda extends Lambda implements Function3 {
    public final int kind;
    public final Item item;
    public final ShareHelper shareHelper;

    public ItemLambda(int kind, Item item, ShareHelper shareHelper) {
        super(3);
        this.kind = kind;
        this.item = item;
        this.shareHelper = shareHelper;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 0) {
            MoreScreenKt.ItemTile(this.item, this.shareHelper, (Composer) composer, 0);
        } else {
            MoreScreenKt.ItemRow(this.item, this.shareHelper, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
