/*
 * Reads and writes values by way of a key.
 */
package unnamed;

public interface KeyedCodec {
    Key getKey();
    Object read(Reader2 reader);
    void write(Object value, ResolveScope scope);
}
