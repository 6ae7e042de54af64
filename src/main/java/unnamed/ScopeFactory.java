/*
 * A Resolution that builds another Resolution from a definition, an index and parameters.
 */
package unnamed;

public interface ScopeFactory extends Resolution {
    Resolution create(Definition definition, int index, Parameters parameters);
}
