/*
 * Runtime implementation of the ProtobufField annotation. It carries a field tag and always uses
 * the default integer encoding. annotationType, equals and hashCode follow the annotation
 * contract. As a result, an instance equals any ProtobufField with the same tag and encoding,
 * whatever its class.
 */
package unnamed;

public final class ProtobufTag implements ProtobufField {

    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufField.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtobufField)) {
            return false;
        }
        ProtobufField that = (ProtobufField) o;
        // Any ProtobufField instance compares by its members, the tag and the encoding.
        return (this.tag == that.tag())
                && (IntEncodingMode.DEFAULT.equals(that.intEncoding()));
    }

    @Override
    public final int hashCode() {
        // Each member's hash is xored with a fixed constant and the results are summed. Example:
        // tag 1 contributes 1 ^ 14552422 = 14552423.
        return (tag ^ 14552422)
                + (IntEncodingMode.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        // Renders annotation syntax with the tag and the default encoding.
        return "@com.google.firebase.encoders.proto.Protobuf("
                + "tag="
                + tag
                + "intEncoding="
                + IntEncodingMode.DEFAULT
                + ")";
    }
}
