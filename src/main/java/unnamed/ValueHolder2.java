/*
 * Holds one mutable Object in a public field, initially null.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
}
