/*
 * Groups a data collector, a request info provider and an SDK configuration into one value whose
 * public fields cannot be reassigned. Each argument is passed through Objects.requireNonNull
 * before it is stored.
 */
package unnamed;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class AdRequestBundle {

    public final DataCollector dataCollector;

    public final RequestInfoProvider requestInfoProvider;

    public final SdkConfiguration configuration;

    public AdRequestBundle(DataCollector dataCollector,
                           RequestInfoProvider requestInfoProvider,
                           SdkConfiguration configuration) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.requestInfoProvider = Objects.requireNonNull(requestInfoProvider);
        this.configuration = Objects.requireNonNull(configuration);
    }
}
