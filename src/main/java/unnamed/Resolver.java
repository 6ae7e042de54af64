/*
 * Maps a request to a resolution.
 */
package unnamed;

public interface Resolver {
    Resolution resolve(ResolveRequest request);
}
