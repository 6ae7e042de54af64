package unnamed;

/** Receives exceptions. */
public interface ExceptionListener {

  /**
   * Called with an exception.
   *
   * @param e The exception.
   */
  void onException(Exception e);

  /**
   * Shared constant; as an interface field it is implicitly public, static and final.
   */
  UriCodec DEFAULT_BUFFER = new UriCodec(4);
}
