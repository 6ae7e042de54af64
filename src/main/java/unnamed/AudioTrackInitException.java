/*
 * Exception raised when audio output setup fails. It keeps the state code and the recoverable flag
 * as fields, chains the original runtime exception as its cause, and builds its message from the
 * full configuration: state, sample rate, channel config, buffer size, format and, when set, a
 * recoverable marker.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {

  public final int errorCode;
  public final boolean recoverable;

  public AudioTrackInitException(
      int audioTrackState,
      int sampleRate,
      int channelConfig,
      int bufferSize,
      Format format,
      boolean isRecoverable,
      RuntimeException audioTrackException) {
    super(
        buildMessage(audioTrackState, sampleRate, channelConfig, bufferSize, format, isRecoverable),
        audioTrackException);
    errorCode = audioTrackState;
    recoverable = isRecoverable;
  }

  private static String buildMessage(
      int audioTrackState,
      int sampleRate,
      int channelConfig,
      int bufferSize,
      Format format,
      boolean isRecoverable) {
    // The message opens with the state code and sample rate; a helper appends the channel config
    // and buffer size with separators, then the format follows.
    StringBuilder message =
        StringBuilders.newBuilder("AudioTrack init failed ", audioTrackState, " Config(", sampleRate, ", ");
    Joiner.appendJoined(channelConfig, bufferSize, ", ", ") ", message);
    message.append(format);
    if (isRecoverable) {
      message.append(" (recoverable)");
    }
    return message.toString();
  }
}
