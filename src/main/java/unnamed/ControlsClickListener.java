package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * One listener serves the control view's button clicks, player events and popup dismissal.
 */
public final class ControlsClickListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
	
    public final PlaybackControlsView owner;
	
	public ControlsClickListener(PlaybackControlsView owner){
	    this.owner = owner;
    }
	
    @Override
    public final void onClick(View view) {
        PlaybackPlayer player = owner.player;
        // With no player attached a click does nothing, and the hide timer is not reset either.
        if (player == null) {
            return;
        }
        // Any click on a control restarts the auto-hide countdown.
        owner.visibilityManager.resetHideTimer();
        if (owner.nextButton == view) {
            // Each action runs only when the player reports the matching command as available.
            if (((BasePlaybackPlayer) player).isCommandAvailable(9)) {
                ((BasePlaybackPlayer) player).seekToNext();
            }
        } else if (owner.previousButton == view) {
            if (((BasePlaybackPlayer) player).isCommandAvailable(7)) {
                ((BasePlaybackPlayer) player).seekToPrevious();
            }
        } else if (owner.fastForwardButton == view) {
            if (((PlaybackPlayerImpl) player).getPlaybackState() != 4) {
                if (((BasePlaybackPlayer) player).isCommandAvailable(12)) {
                    PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
                    playerImpl.verifyApplicationThread();
                    ((BasePlaybackPlayer) player).seekToOffset(12, playerImpl.seekForwardIncrementMs);
                }
            }
        } else if (owner.rewindButton == view) {
            if (((BasePlaybackPlayer) player).isCommandAvailable(11)) {
                PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
                playerImpl.verifyApplicationThread();
                ((BasePlaybackPlayer) player).seekToOffset(11, -playerImpl.seekBackIncrementMs);
            }
        } else if (owner.playPauseButton == view) {
            if (MediaUtil.shouldShowPlayButton(player, owner.showPlayButtonIfSuppressed)) {
                MediaUtil.handlePlayButtonAction(player);
            } else {
                if (((BasePlaybackPlayer) player).isCommandAvailable(1)) {
                    ((PlaybackPlayerImpl) player).setPlayWhenReady(false);
                }
            }
        } else if (owner.repeatToggleButton == view) {
    	    if (((BasePlaybackPlayer) player).isCommandAvailable(15)) {
    	        PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
    	        playerImpl.verifyApplicationThread();
    	        int repeatMode = playerImpl.repeatMode;
    	        int toggleModes = owner.repeatToggleModes;
    	        // Pick the next repeat mode that the toggle flags allow
    	        for (int offset = 1; offset <= 2; offset++) {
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
    	    if (((BasePlaybackPlayer) player).isCommandAvailable(14)) {
    	        PlaybackPlayerImpl playerImpl = (PlaybackPlayerImpl) player;
    	        playerImpl.verifyApplicationThread();
    		    boolean shuffleModeEnabled = !playerImpl.shuffleModeEnabled;
    		    playerImpl.verifyApplicationThread();
    		    // Nothing is sent or announced when the value has not changed.
    		    if (playerImpl.shuffleModeEnabled != shuffleModeEnabled) {
    		        playerImpl.shuffleModeEnabled = shuffleModeEnabled;
    		        MessageHandler messageHandler = playerImpl.internalPlayer.handler;
    		        PooledMessage pooledMessage = MessageHandler.obtainPooledMessage();
    		        pooledMessage.message = messageHandler.handler.obtainMessage(12, shuffleModeEnabled ? 1 : 0, 0);
    		        pooledMessage.sendAndRecycle();
    		        BooleanEventTask event = new BooleanEventTask(shuffleModeEnabled, 1);
    		        EventDispatcher listeners = playerImpl.listeners;
    		        // Listeners are flushed only after the available commands have been
    		        // recomputed.
    		        listeners.queueEvent(9, event);
    		        playerImpl.updateAvailableCommands();
    		        listeners.flushEvents();
    		    }
    	    }
        } else if (owner.settingsButton == view){
	        // Opening a settings popup stops auto-hide, so the controls stay while it is open;
	        // onDismiss may restart the timer.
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
        // Event 13 appears in every check below, so it refreshes every part of the controls.
        if (events.containsAny(4, 5, 13)) {
            owner.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            owner.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            owner.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            owner.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            owner.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            owner.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            owner.updatePlaybackSpeedList();
        }
        if (events.containsAny(2, 13)) {
            owner.updateTrackLists();
        }
    }
    @Override
    public final void onDismiss() {
        // The timer restarts on dismiss only when the bars are set to hide.
        if (owner.needToHideBars) {
            owner.visibilityManager.resetHideTimer();
        }
    }
}
