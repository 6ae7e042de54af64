/*
 * Single shared instance of a ModuleDefinitions subtype that adds no members.
 */
package unnamed;

public final class DefaultSink extends ModuleDefinitions {
    public static final DefaultSink INSTANCE = new DefaultSink();

}
