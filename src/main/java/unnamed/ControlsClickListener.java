/*
 * Links a playback controls view to its player. onClick maps the clicked button of the owner view
 * to a player action. onEvents refreshes the owner's widgets for each kind of change in a batch of
 * player events. onDismiss restarts auto-hide after a settings popup closes. onClick does nothing
 * while the owner has no player. Each playback action checks the player's available commands
 * first, so a disabled command is skipped rather than attempted.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

public final class ControlsClickListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
	
    public final PlaybackControlsView owner;
	
	public ControlsClickListener(PlaybackControlsView owner){
	    this.owner = owner;
    }
	
    @Override
    public final void onClick(View view) {
        PlaybackPlayer player = owner.player;
        if (player == null) {
            return;
        }
        // Any handled click restarts the hide timer, so the controls stay visible right after an
        // interaction.
        owner.visibilityManager.resetHideTimer();
        if (owner.nextButton == view) {
            if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
                ((BasePlaybackPlayer) player).seekToNext();
            }
        } else if (owner.previousButton == view) {
            if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
                ((BasePlaybackPlayer) player).seekToPrevious();
            }
        } else if (owner.fastForwardButton == view) {
            // Fast forward is ignored once playback has ended.
            if (((PlaybackPlayerImpl) player).getPlaybackState() != Player.STATE_ENDED) {
                if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SEEK_FORWARD)) {
                    PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
                    playerImpl.verifyApplicationThread();
                    ((BasePlaybackPlayer) player).seekToOffset(Player.COMMAND_SEEK_FORWARD, playerImpl.seekForwardIncrementMs);
                }
            }
        } else if (owner.rewindButton == view) {
            if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
                PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
                playerImpl.verifyApplicationThread();
                ((BasePlaybackPlayer) player).seekToOffset(Player.COMMAND_SEEK_BACK, -playerImpl.seekBackIncrementMs);
            }
        } else if (owner.playPauseButton == view) {
            // When the play button is showing, the click starts playback; otherwise it pauses.
            if (MediaUtil.shouldShowPlayButton(player, owner.showPlayButtonIfSuppressed)) {
                MediaUtil.handlePlayButtonAction(player);
            } else {
                if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    ((PlaybackPlayerImpl) player).setPlayWhenReady(false);
                }
            }
        } else if (owner.repeatToggleButton == view) {
    	    if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SET_REPEAT_MODE)) {
    	        PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
    	        playerImpl.verifyApplicationThread();
    	        int repeatMode = playerImpl.repeatMode;
    	        int toggleModes = owner.repeatToggleModes;
    	        // Pick the next repeat mode that the toggle flags allow
    	        for (int offset = 1; offset <= 2; offset++) {
    	            // Modes cycle 0, 1, 2, and mode 0 is always accepted. Example: from mode 0
    	            // with only flag 2 set, candidate 1 fails and candidate 2 wins. From mode 2,
    	            // candidate 0 wins at once. From mode 0 with neither flag set, both candidates
    	            // fail and the mode stays 0.
    	            int candidate = (repeatMode + offset) % 3;
    	            if (candidate == 0 || (candidate != 1 ? candidate == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
    	                repeatMode = candidate;
    	                break;
    	            }
    	        }
    	        playerImpl.setRepeatMode(repeatMode);
    	        return;
	        }
        } else if (owner.shuffleButton == view) {
    	    if (((BasePlaybackPlayer) player).isCommandAvailable(Player.COMMAND_SET_SHUFFLE_MODE)) {
    	        PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
    	        playerImpl.verifyApplicationThread();
    		    boolean shuffleModeEnabled = !playerImpl.shuffleModeEnabled;
    		    playerImpl.verifyApplicationThread();
    		    // Acts only on a real change. It stores the flag, sends message 12 with 1 or 0 to
    		    // the internal player, queues the shuffle-changed event and recomputes the
    		    // available commands. The flush then delivers the queued events to listeners.
    		    if (playerImpl.shuffleModeEnabled != shuffleModeEnabled) {
    		        playerImpl.shuffleModeEnabled = shuffleModeEnabled;
    		        MessageHandler messageHandler = playerImpl.internalPlayer.handler;
    		        PooledMessage pooledMessage = MessageHandler.obtainPooledMessage();
    		        pooledMessage.message = messageHandler.handler.obtainMessage(12, shuffleModeEnabled ? 1 : 0, 0);
    		        pooledMessage.sendAndRecycle();
    		        BooleanEventTask event = new BooleanEventTask(shuffleModeEnabled, 1);
    		        EventDispatcher listeners = playerImpl.listeners;
    		        listeners.queueEvent(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, event);
    		        playerImpl.updateAvailableCommands();
    		        listeners.flushEvents();
    		    }
    	    }
        } else if (owner.settingsButton == view){
	        // Opening a settings popup stops the hide timer so the controls stay up behind it;
	        // onDismiss restarts the timer.
	        owner.visibilityManager.removeHideTimer();
	        owner.displaySettingsWindow(owner.settingsAdapter, owner.settingsButton);
        } else if (owner.speedButton == view){
	        owner.visibilityManager.removeHideTimer();
	        owner.displaySettingsWindow(owner.speedAdapter, owner.speedButton);
        } else if (owner.audioTrackButton == view){
	        owner.visibilityManager.removeHideTimer();
	        owner.displaySettingsWindow(owner.audioTrackAdapter, owner.audioTrackButton);
        } else if (owner.subtitleButton == view){
	        owner.visibilityManager.removeHideTimer();
	        owner.displaySettingsWindow(owner.subtitleAdapter, owner.subtitleButton);
        }
    }
    @Override
    public final void onEvents(PlaybackPlayer player, PlayerEvents events) {
        // EVENT_AVAILABLE_COMMANDS_CHANGED appears in every check below, so it refreshes every part
        // of the controls.
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updatePlayPauseButton();
        }
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateProgress();
        }
        if (events.containsAny(Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateRepeatModeButton();
        }
        if (events.containsAny(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateShuffleButton();
        }
        // The navigation buttons react to the widest set of changes: repeat, shuffle, position
        // jumps, timeline and both seek increments.
        if (events.containsAny(Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED, Player.EVENT_SEEK_BACK_INCREMENT_CHANGED, Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateNavigation();
        }
        if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateTimeline();
        }
        if (events.containsAny(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updatePlaybackSpeedList();
        }
        if (events.containsAny(Player.EVENT_TRACKS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            owner.updateTrackLists();
        }
    }
    @Override
    public final void onDismiss() {
        // The timer is restarted only when the bars are meant to auto-hide.
        if (owner.needToHideBars) {
            owner.visibilityManager.resetHideTimer();
        }
    }
}
