/*
 * Abstract base for an SDK metric that keeps a mutable, non-null metric type and an optional meta
 * string, while subclasses supply the numeric reading through getValue.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkMetric {
  @NotNull private Sdk$SDKMetric.b metricType;
  @Nullable private String meta;

  public final Sdk$SDKMetric.b getMetricType() {
    return metricType;
  }

  /**
   * Rejects null with NullPointerException, keeping metricType non-null after construction.
   */
  public final void setMetricType(Sdk$SDKMetric.b metric) {
    Intrinsics.checkNotNullParameter(metric, "<set-?>");
    metricType = metric;
  }

  public final String getMeta() {
    return meta;
  }

  public final void setMeta(String meta) {
    this.meta = meta;
  }

  public SdkMetric(Sdk$SDKMetric.b metricType) {
    Intrinsics.checkNotNullParameter(metricType, "metricType");
    this.metricType = metricType;
  }

  public abstract long getValue();
}
