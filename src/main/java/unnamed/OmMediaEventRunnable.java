/*
 * Sends one Open Measurement signal for a shared session holder when run, with the action type
 * fixed at construction choosing the signal. Playback signals (quartiles, complete, pause, resume,
 * skip, click) go through the holder's MediaEvents, while loaded and impression go through its
 * AdEvents and are also logged; in each of these a null events object makes the run a no-op.
 * Library state errors in those actions are caught and printed or logged rather than rethrown. One
 * action instead finishes the ad session and drops the holder's reference to it.
 */
package unnamed;

import com.iab.omid.library.smartadserver1.adsession.AdEvents;
import com.iab.omid.library.smartadserver1.adsession.media.InteractionType;
import com.iab.omid.library.smartadserver1.adsession.media.MediaEvents;

public final class OmMediaEventRunnable implements Runnable {
    public final OmSessionHolder session;
    // Selects which Open Measurement event is sent when run
    public final int actionType;

    public OmMediaEventRunnable(OmSessionHolder session, int actionType) {
        this.actionType = actionType;
        this.session = session;
    }

    @Override
    public final void run() {
        OmSessionHolder omSessionHolder = this.session;
        // Mapping: 0 third quartile, 1 complete, 2 pause, 3 resume, 4 skipped, 5 click, 6 finish
        // session, 7 loaded, 8 impression, 9 first quartile, and any other value midpoint.
        switch (this.actionType) {
            case 0:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    // A null mediaEvents leaves the run with nothing to send, and nothing is
                    // logged.
                    if (mediaEvents != null) {
                        mediaEvents.thirdQuartile();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.complete();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.pause();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.resume();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.skipped();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        // A click is reported as a user interaction of type CLICK.
                        mediaEvents.adUserInteraction(InteractionType.CLICK);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                // Unlike the other actions this one has no null check or catch, so adSession must
                // be set; the reference is cleared after finishing.
                omSessionHolder.adSession.finish();
                omSessionHolder.adSession = null;
                return;
            case 7:
                try {
                    AdEvents adEvents = omSessionHolder.adEvents;
                    if (adEvents != null) {
                        // Ad-level events come from adEvents, and success is logged under tag Lx1.
                        adEvents.loaded();
                        AppLogger.getInstance().log("Lx1", "trigger onAdLoaded for Open Measurement SDK");
                        return;
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    AppLogger.getInstance().log("Lx1", "Can not notify Open Measurement SDK of ad loaded event: " + e.getMessage());
                    return;
                }
            case 8:
                try {
                    AdEvents adEvents = omSessionHolder.adEvents;
                    if (adEvents != null) {
                        adEvents.impressionOccurred();
                        AppLogger.getInstance().log("Lx1", "trigger impression for Open Measurement SDK");
                        return;
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    AppLogger.getInstance().log("Lx1", "Can not notify Open Measurement SDK of impression: " + e.getMessage());
                    return;
                }
            case 9:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.firstQuartile();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            // Every value not listed, including negatives and values from 10 up, lands here and
            // reports the midpoint.
            default:
                try {
                    MediaEvents mediaEvents = omSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.midpoint();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
