/*
 * A cue source with a fixed list of cues and a single event time at 0. For kind 0 the cues apply
 * only from time 0 onward; any other kind returns them at every time.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticCueTimeline implements TimedCueSource, EventTimeSource {
    public final int kind;
    public final List cues;

    public StaticCueTimeline(List cues, int kind) {
        this.kind = kind;
        this.cues = cues;
    }

    @Override
    public final List getCues(long timeUs) {
        switch (this.kind) {
            case 0:
                // Negative times come before the single event, so they get an empty list.
                return timeUs >= 0 ? this.cues : Collections.emptyList();
            default:
                return this.cues;
        }
    }

    @Override
    public final long getEventTime(int index) {
        switch (this.kind) {
            case 0:
                Assertions.checkArgument(index == 0);
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final int getEventTimeCount() {
        switch (this.kind) {
            case 0:
            default:
                return 1;
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        switch (this.kind) {
            case 0:
                // For kind 0, a negative time has index 0 as its next event; at or after 0 there
                // is none, reported as -1.
                return timeUs < 0 ? 0 : -1;
            default:
                return -1;
        }
    }
}
