/*
 * Declares a subtype of BaseMarker that adds no members of its own.
 */
package unnamed;

public interface CompositeMarker extends BaseMarker {
}
