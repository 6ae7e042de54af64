/*
 * Implements vk1 by holding one final tk1, set at construction.
 */
package unnamed;

public final class DelegateHolder implements vk1 {
    public final tk1 cornerSize;

    public DelegateHolder(tk1 cornerSize) {
        this.cornerSize = cornerSize;
    }
}
