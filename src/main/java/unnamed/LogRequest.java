/*
 * Immutable value record for a log upload request: two timestamps, client info, an optional source
 * id and name, and the event list. equals, hashCode and toString are based on these values. The
 * quality-of-service tier is not stored; these methods use the fixed default tier instead.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {

  public final long requestTimeMs;

  public final long requestUptimeMs;

  public final ClientInfoRecord clientInfo;

  /**
   * May be null, and so may logSourceName. equals treats two nulls as equal, and hashCode counts a
   * null as 0.
   */
  public final Integer logSource;

  public final String logSourceName;

  public final ArrayList logEvents;

  public LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      ClientInfoRecord clientInfo,
      Integer logSource,
      String logSourceName,
      ArrayList logEvents) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof LogRequestBase) {
      LogRequest that = (LogRequest) o;
      // clientInfo and logEvents are compared without null checks, so both are expected to be
      // non-null.
      return ((this.requestTimeMs == that.requestTimeMs)
          && (this.requestUptimeMs == that.requestUptimeMs)
          && (this.clientInfo.equals(that.clientInfo))
          && (this.logSource == null
              ? that.logSource == null
              : this.logSource.equals(that.logSource))
          && (this.logSourceName == null
              ? that.logSourceName == null
              : this.logSourceName.equals(that.logSourceName))
          && (this.logEvents.equals(that.logEvents))
          && (QosLevel.DEFAULT.equals(QosLevel.DEFAULT)));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-xor chaining: before each field is mixed in, the running value is multiplied by
    // 1000003. Each long folds its high 32 bits into its low 32 bits first. Example: 0x100000001
    // folds to 0x100000000, which casts to int 0.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
    h *= 1000003;
    h ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
    h *= 1000003;
    h ^= clientInfo.hashCode();
    h *= 1000003;
    h ^= (logSource == null) ? 0 : logSource.hashCode();
    h *= 1000003;
    h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
    h *= 1000003;
    h ^= logEvents.hashCode();
    h *= 1000003;
    h ^= QosLevel.DEFAULT.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // The tier is printed under the key qosTier.
    return "LogRequest{"
        + "requestTimeMs="
        + requestTimeMs
        + ", "
        + "requestUptimeMs="
        + requestUptimeMs
        + ", "
        + "clientInfo="
        + clientInfo
        + ", "
        + "logSource="
        + logSource
        + ", "
        + "logSourceName="
        + logSourceName
        + ", "
        + "logEvents="
        + logEvents
        + ", "
        + "qosTier="
        + QosLevel.DEFAULT
        + "}";
  }
}
