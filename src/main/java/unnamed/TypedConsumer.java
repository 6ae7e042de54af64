/*
 * Adds no members of its own beyond those of BaseConsumer.
 */
package unnamed;

public interface TypedConsumer extends BaseConsumer {
}
