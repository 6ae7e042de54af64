/*
 * Stores encoders keyed by type and format, and looks them up by format.
 */
package unnamed;

public interface EncoderRegistry extends EncoderSource {

  void register(
      EncodedType clazz, MutablePeriod format, ValueEncoder encoder);

  EncoderResult getEncoder(MutablePeriod format);
}
