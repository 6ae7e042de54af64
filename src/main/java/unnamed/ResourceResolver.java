/*
 * Opens a stream for a resource request or reports its length.
 */
package unnamed;

public interface ResourceResolver {
    ResourceStream openInputStream(Resource request);

    long queryForLength(Resource request);
}
