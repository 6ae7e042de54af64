/*
 * Holds the network, power and storage requirements plus content-trigger settings as an immutable
 * value with structural equality. equals compares every field. hashCode folds the same fields with
 * the usual multiply-by-31 chain, so two equal instances share a hash. DEFAULT is the instance
 * with network type 1, no flags, -1 delays and an empty trigger set.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConstraints {
    public static final NetworkConstraints DEFAULT;
    public final long contentTriggerMaxDelayMillis;
    public final long contentUpdateDelayMillis;
    public final Set contentUriTriggers;
    public final int requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public NetworkConstraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // The network type goes through Checks.checkValue, and a null trigger set is rejected
        // before any field is assigned.
        Checks.checkValue(requiredNetworkType, "requiredNetworkType");
        Intrinsics.checkNotNullParameter(contentUriTriggers, "contentUriTriggers");
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentUpdateDelayMillis = contentUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class compares equal, and null or any other class gives false.
        if (obj == null || !NetworkConstraints.class.equals(obj.getClass())) {
            return false;
        }
        NetworkConstraints networkConstraints = (NetworkConstraints) obj;
        // The cheap primitive comparisons run first, so the set comparison at the end happens only
        // when all of them match.
        if (requiresCharging != networkConstraints.requiresCharging) {
            return false;
        }
        if (requiresDeviceIdle != networkConstraints.requiresDeviceIdle) {
            return false;
        }
        if (requiresBatteryNotLow != networkConstraints.requiresBatteryNotLow) {
            return false;
        }
        if (requiresStorageNotLow != networkConstraints.requiresStorageNotLow) {
            return false;
        }
        if (contentUpdateDelayMillis != networkConstraints.contentUpdateDelayMillis) {
            return false;
        }
        if (contentTriggerMaxDelayMillis != networkConstraints.contentTriggerMaxDelayMillis) {
            return false;
        }
        return requiredNetworkType == networkConstraints.requiredNetworkType && Intrinsics.areEqual(contentUriTriggers, networkConstraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1 or 0 before the next multiply by 31, so field order affects the
        // result.
        int flagsHash = ((((((((HashUtils.hashOf(requiredNetworkType) * 31) + (requiresCharging ? 1 : 0)) * 31) + (requiresDeviceIdle ? 1 : 0)) * 31) + (requiresBatteryNotLow ? 1 : 0)) * 31) + (requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = contentUpdateDelayMillis;
        // Each long is folded to an int by XOR of its halves; for -1, the value 0xFFFFFFFFFFFFFFFF
        // XOR 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low 32 bits are 0, so the DEFAULT
        // delays add 0.
        int delaysHash = ((flagsHash + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31) + ((int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32)));
        return contentUriTriggers.hashCode() + (delaysHash * 31);
    }

    static {
        // Delays of -1 mark no content-trigger delay, and EmptySets.EMPTY gives an empty, non-null
        // trigger set.
        DEFAULT = new NetworkConstraints(1, false, false, false, false, -1L, -1L, EmptySets.EMPTY);
    }
}
