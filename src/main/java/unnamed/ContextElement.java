/*
 * Base for a context entry that carries its own key and hands folding, lookup, key removal and
 * combination to ContextElements static helpers, passing itself as the receiver.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElement implements ContextEntry {
    @NotNull
    private final ContextKey key;

    public ContextElement(ContextKey key) {
        // Throws at construction if the key is null, so getKey never returns null and the
        // annotation on the field holds.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, @NotNull BinaryFunction operation) {
        return (R) ContextElements.fold(this, r, operation);
    }

    @Override
    @Nullable
    public <E extends ContextEntry> E get(@NotNull ContextKey contextKey) {
        return (E) ContextElements.get(this, contextKey);
    }

    @Override
    @NotNull
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public ExecutionContext minusKey(@NotNull ContextKey contextKey) {
        return ContextElements.minusKey(this, contextKey);
    }

    @Override
    @NotNull
    public ExecutionContext plus(@NotNull ExecutionContext context) {
        return ContextElements.plus(this, context);
    }
}
