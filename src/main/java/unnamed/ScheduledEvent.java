/*
 * An immutable event record with start and end dates, a schedule spec, an id and tags, turned into
 * JSON through the serializer in the shared parsing registry.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ScheduledEvent implements JsonConvertible {
    public final DateValue startDate;
    public final DateValue endDate;
    public final ScheduleSpec schedule;
    public final String eventId;
    public final List tags;
    public Integer cachedHash;

    public ScheduledEvent(DateValue startDate, DateValue endDate, ScheduleSpec schedule, String eventId, List tags) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.schedule = schedule;
        this.eventId = eventId;
        this.tags = tags;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up on each call and given the registry's shared parsing
        // context.
        return ((ScheduledEventSerializer) ParsingRegistry.components.scheduledEventSerializer.getValue()).serialize(ParsingRegistry.context, this);
    }

}
