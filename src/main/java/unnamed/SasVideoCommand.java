/*
 * Runnable that applies one action to a VpaidAdPlayer, chosen by kind. The actions are a resume
 * notification, play, pause, rewind, a layout and volume refresh, moving the action button,
 * setting the background color, creating the video view, attaching a surface to the player, pause
 * and resume requests, the first start, and release. Each case that reads the videoPlayer field
 * does so while holding playerLock, so these commands serialize their use of the shared holder.
 * VPAID ads are driven through script calls in their WebView, other ads through the holder's
 * player. Some cases chain work by handing another command or a PlayerTask to runOnMainThread.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

public final class SasVideoCommand implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so one instance always repeats the
     * same action.
     */
    public final int kind;
    public final VpaidAdPlayer view;

    public SasVideoCommand(VpaidAdPlayer view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Reports a resume only for a player that has started and is not fullscreen, setting
            // the same playback state 2 that case 12 sets.
            case 0:
                synchronized (this.view.playerLock) {
                    VpaidAdPlayer vpaidAdPlayer0 = this.view;
                    VideoPlayerHolder resumeHolder = vpaidAdPlayer0.videoPlayer;
                    if (resumeHolder != null && resumeHolder.started && !vpaidAdPlayer0.isFullscreen) {
                        vpaidAdPlayer0.adController.setPlaybackState(2);
                        AdEventListener2 resumeListener = this.view.eventListener;
                        if (resumeListener != null) {
                            resumeListener.onVideoEvent(VideoEvent.RESUME);
                        }
                    }
                }
                return;
            // Play: the view is shown and awaitingPlay is cleared before the lock is taken; the
            // rest runs under it.
            case 1:
                this.view.setVisibility(View.VISIBLE);
                VpaidAdPlayer vpaidAdPlayer = this.view;
                vpaidAdPlayer.awaitingPlay = false;
                synchronized (vpaidAdPlayer.playerLock) {
                    // The controls timer is stopped while the state changes and restarted at the
                    // end, in both the direct and the VPAID path.
                    this.view.stopControlsTimer();
                    VpaidAdPlayer vpaidAdPlayer2 = this.view;
                    if (!vpaidAdPlayer2.isVpaid) {
                        vpaidAdPlayer2.playControls.setPlaying(true);
                        VideoPlayerHolder playerHolder2 = this.view.videoPlayer;
                        if (playerHolder2 != null) {
                            // The holder's playing and started flags are set together with the
                            // player, so later checks, such as case 0's started test, treat it as
                            // running.
                            playerHolder2.exoPlayer.q0(true);
                            playerHolder2.adPlayer.setPlaying(true);
                            playerHolder2.playing = true;
                            playerHolder2.started = true;
                        }
                    } else {
                        WebView webView = vpaidAdPlayer2.vpaidWebView;
                        if (webView != null) {
                            // A VPAID ad plays by running instance.play() in its WebView; with no
                            // WebView nothing starts, yet the play button is still hidden below.
                            BaseAdManager.evaluateScript(webView, "instance.play();", null);
                        }
                    }
                    this.view.playButton.setVisibility(View.GONE);
                    this.view.startControlsTimer();
                }
                return;
            // Pause, the mirror of case 1: resumePending is cleared only when a player or a
            // WebView was actually told to pause.
            case 2:
                synchronized (this.view.playerLock) {
                    this.view.stopControlsTimer();
                    VpaidAdPlayer sasVideoPlayer2 = this.view;
                    if (!sasVideoPlayer2.isVpaid) {
                        sasVideoPlayer2.playControls.setPlaying(false);
                        VideoPlayerHolder playerHolder3 = this.view.videoPlayer;
                        if (playerHolder3 != null) {
                            VpaidAdPlayer sasVideoPlayer3 = playerHolder3.adPlayer;
                            sasVideoPlayer3.setPlaying(false);
                            PlayerTask pauseTask = new PlayerTask(playerHolder3, 6);
                            // A PlayerTask of kind 6 on the holder is handed to runOnMainThread in
                            // addition to the direct player call below.
                            AdViewController.runOnMainThread(pauseTask, false);
                            playerHolder3.exoPlayer.q0(false);
                            playerHolder3.playing = false;
                            this.view.resumePending = false;
                        }
                    } else {
                        WebView webView2 = sasVideoPlayer2.vpaidWebView;
                        if (webView2 != null) {
                            BaseAdManager.evaluateScript(webView2, "instance.pause();", null);
                            this.view.resumePending = false;
                        }
                    }
                    this.view.startControlsTimer();
                }
                return;
            // Rewind: under the lock the player, if any, is repositioned, progress is set to 0 and
            // playback restarts; the control updates and the REWIND event follow outside the lock.
            case 3:
                synchronized (this.view.playerLock) {
                    VideoPlayerHolder playerHolder4 = this.view.videoPlayer;
                    if (playerHolder4 != null) {
                        Bp0 exoPlayer = playerHolder4.exoPlayer;
                        exoPlayer.G(exoPlayer.U(), 0L, false);
                    }
                    this.view.playControls.setProgress(0);
                    this.view.startPlayback();
                }
                // Controls are reset only when the ad is not expanded.
                if (!this.view.adController.isExpanded()) {
                    this.view.resetControls();
                }
                VpaidAdPlayer sasVideoPlayer4 = this.view;
                sasVideoPlayer4.playControls.setReplayVisible(false);
                VpaidAdPlayer sasVideoPlayer5 = this.view;
                // The action control is visible for every non-VPAID ad and for a VPAID ad only in
                // fullscreen.
                sasVideoPlayer5.playControls.setActionVisible(!sasVideoPlayer5.isVpaid || sasVideoPlayer5.isFullscreen);
                this.view.adController.setPlaybackState(3);
                AdEventListener2 adEventListener2 = this.view.eventListener;
                if (adEventListener2 != null) {
                    adEventListener2.onVideoEvent(VideoEvent.REWIND);
                    return;
                }
                return;
            // Updates the layout, then queues a case 5 command through runOnMainThread to refresh
            // the volume indicator.
            case 4:
                VpaidAdPlayer sasVideoPlayer6 = this.view;
                sasVideoPlayer6.updateLayout();
                SasVideoCommand volumeRefresh = new SasVideoCommand(sasVideoPlayer6, 5);
                AdViewController.runOnMainThread(volumeRefresh, false);
                return;
            case 5:
                VpaidAdPlayer sasVideoPlayer7 = this.view;
                // A GONE indicator is left GONE; otherwise volume 0 makes it INVISIBLE, keeping
                // its space, and any other volume makes it VISIBLE.
                if (sasVideoPlayer7.volumeIndicator.getVisibility() != View.GONE) {
                    if (AudioUtils.getVolume(sasVideoPlayer7.getContext()) == 0) {
                        sasVideoPlayer7.volumeIndicator.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        sasVideoPlayer7.volumeIndicator.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            // Hides the play controls and their action layout, then moves the controller's action
            // button into the VPAID button container, aligned to the left.
            case 6:
                VpaidAdPlayer sasVideoPlayer8 = this.view;
                sasVideoPlayer8.playControls.setVisibility(View.GONE);
                sasVideoPlayer8.playControls.actionLayout.setVisibility(View.GONE);
                // The button is a 26 dp square converted to pixels.
                int buttonSize = BaseAdManager.dpToPx(sasVideoPlayer8.getResources(), 26);
                RelativeLayout.LayoutParams buttonParams = LayoutParamsFactory.create(buttonSize, buttonSize, RelativeLayout.ALIGN_PARENT_LEFT);
                ControlButton actionButton = (ControlButton) sasVideoPlayer8.adController.buttons.actionButton;
                // A View can have only one parent and addView throws if it already has one, so the
                // button is detached first.
                if (actionButton.getParent() instanceof ViewGroup) {
                    ((ViewGroup) actionButton.getParent()).removeView(actionButton);
                }
                sasVideoPlayer8.vpaidButtonContainer.addView(actionButton, buttonParams);
                // The container is shown only for VPAID ads, so for other ads the moved button is
                // hidden along with it.
                sasVideoPlayer8.vpaidButtonContainer.setVisibility(sasVideoPlayer8.isVpaid ? View.VISIBLE : View.GONE);
                return;
            case 7:
                VpaidAdPlayer sasVideoPlayer9 = this.view;
                sasVideoPlayer9.setBackgroundColor(sasVideoPlayer9.videoSettings.backgroundColor);
                return;
            // Creates the video view once: a TextureView when useTextureView is set, otherwise a
            // GL or plain SurfaceView; if the chosen view already exists the command does nothing.
            case 8:
                VpaidAdPlayer sasVideoPlayer10 = this.view;
                if (sasVideoPlayer10.useTextureView) {
                    if (sasVideoPlayer10.textureView == null) {
                        sasVideoPlayer10.textureView = new TextureView(sasVideoPlayer10.getContext());
                        sasVideoPlayer10.textureView.setId(R.id.sas_native_video_view);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        sasVideoPlayer10.textureView.setLayoutParams(layoutParams);
                        // The TextureView is not added to a container in this case; instead a
                        // PlayerTask of kind 2 on this command is handed to runOnMainThread.
                        sasVideoPlayer10.textureView.setSurfaceTextureListener(new TextureListener(this));
                        PlayerTask surfaceTask = new PlayerTask(this, 2);
                        AdViewController.runOnMainThread(surfaceTask, false);
                        return;
                    }
                    return;
                } else if (sasVideoPlayer10.surfaceView == null) {
                    if (sasVideoPlayer10.videoSettings.useGlRendering) {
                        GlVideoSurfaceView glSurfaceView = new GlVideoSurfaceView(this, sasVideoPlayer10.getContext());
                        sasVideoPlayer10.surfaceView = glSurfaceView;
                        // Outside fullscreen, touch input on the GL renderer is turned off.
                        if (!sasVideoPlayer10.isFullscreen) {
                            glSurfaceView.renderer.touchEnabled = false;
                        }
                        ControlButton toggleButton = sasVideoPlayer10.renderToggleButton;
                        GlVideoRenderer renderer = glSurfaceView.renderer;
                        // The renderer keeps the toggle button even when it is null; a click
                        // listener is attached and the button shown only when it exists.
                        renderer.toggleButton = toggleButton;
                        if (toggleButton != null) {
                            toggleButton.setOnClickListener(new ClickHandler(renderer, 8));
                            sasVideoPlayer10.renderToggleButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sasVideoPlayer10.surfaceView = new SurfaceView(sasVideoPlayer10.getContext());
                    }
                    // SURFACE_TYPE_PUSH_BUFFERS is deprecated and has been set automatically since
                    // API level 11, so this call only has an effect on older versions.
                    sasVideoPlayer10.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    sasVideoPlayer10.surfaceView.setLayoutParams(layoutParams2);
                    sasVideoPlayer10.surfaceView.getHolder().addCallback(new SurfaceHolderCallback(this));
                    // Index 0 makes the surface the container's first child, drawn before the
                    // other children.
                    sasVideoPlayer10.surfaceContainer.addView(sasVideoPlayer10.surfaceView, 0);
                    return;
                } else {
                    return;
                }
            // Attaches the SurfaceTexture: runs only when both a holder and a texture exist, wraps
            // the texture in a new Surface for the player, and only prints an
            // IllegalStateException.
            case 9:
                synchronized (this.view.playerLock) {
                    VpaidAdPlayer vpaidAdPlayer3 = this.view;
                    VideoPlayerHolder playerHolder5 = vpaidAdPlayer3.videoPlayer;
                    if (playerHolder5 != null && vpaidAdPlayer3.surfaceTexture != null) {
                        try {
                            Bp0 exoPlayer2 = playerHolder5.exoPlayer;
                            Surface surface = new Surface(this.view.surfaceTexture);
                            exoPlayer2.B0();
                            exoPlayer2.n0();
                            exoPlayer2.t0(surface);
                            exoPlayer2.j0(-1, -1);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            // Attaches the SurfaceView to the player once its surface exists, using the renderer's
            // Surface with GL rendering and otherwise the view's SurfaceHolder; a pending play or
            // resume request is then carried out.
            case 10:
                synchronized (this.view.playerLock) {
                    VpaidAdPlayer vpaidAdPlayer4 = this.view;
                    VideoPlayerHolder playerHolder6 = vpaidAdPlayer4.videoPlayer;
                    if (playerHolder6 != null) {
                        try {
                            if (vpaidAdPlayer4.videoSettings.useGlRendering) {
                                // The cast relies on surfaceView being a GlVideoSurfaceView, which
                                // case 8 creates when useGlRendering is set and useTextureView is
                                // not.
                                Surface surface2 = ((GlVideoSurfaceView) vpaidAdPlayer4.surfaceView).renderer.surface;
                                Bp0 exoPlayer3 = playerHolder6.exoPlayer;
                                exoPlayer3.B0();
                                exoPlayer3.n0();
                                exoPlayer3.t0(surface2);
                                int surfaceSize = surface2 == null ? 0 : -1;
                                exoPlayer3.j0(surfaceSize, surfaceSize);
                            } else {
                                playerHolder6.exoPlayer.u0(vpaidAdPlayer4.surfaceView.getHolder());
                            }
                            VpaidAdPlayer vpaidAdPlayer5 = this.view;
                            // A pending play wins over a pending resume, and only the flag acted
                            // on is cleared, so if both were set the resume stays pending.
                            if (vpaidAdPlayer5.playOnSurfaceReady) {
                                vpaidAdPlayer5.playOnSurfaceReady = false;
                                VideoPlayerHolder playerHolder7 = vpaidAdPlayer5.videoPlayer;
                                // Starts the holder's player directly with the same flag updates
                                // as case 1, leaving the play controls and the play button
                                // untouched.
                                playerHolder7.exoPlayer.q0(true);
                                VpaidAdPlayer sasVideoPlayer11 = playerHolder7.adPlayer;
                                sasVideoPlayer11.setPlaying(true);
                                playerHolder7.playing = true;
                                playerHolder7.started = true;
                            } else if (vpaidAdPlayer5.resumeOnSurfaceReady) {
                                vpaidAdPlayer5.resumeOnSurfaceReady = false;
                                vpaidAdPlayer5.startPlayback();
                            }
                            return;
                        } catch (IllegalStateException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
            // Pause request: pauses playback, sets playback state 1 for non-VPAID ads only, and
            // sets resumePending, which case 12 clears again when it restarts playback.
            case 11:
                VpaidAdPlayer sasVideoPlayer12 = this.view;
                sasVideoPlayer12.pausePlayback();
                if (!sasVideoPlayer12.isVpaid) {
                    sasVideoPlayer12.adController.setPlaybackState(1);
                }
                sasVideoPlayer12.resumePending = true;
                return;
            // Resume request, the reverse of case 11: resumePending is cleared first, and state 2
            // is set only for non-VPAID ads.
            case 12:
                VpaidAdPlayer sasVideoPlayer13 = this.view;
                sasVideoPlayer13.resumePending = false;
                sasVideoPlayer13.startPlayback();
                if (!sasVideoPlayer13.isVpaid) {
                    sasVideoPlayer13.adController.setPlaybackState(2);
                    return;
                }
                return;
            // First start: with autoplay, playback starts at once if the player is ready;
            // otherwise resumePending, autoplayPending and awaitingPlay are set for later. Without
            // autoplay only awaitingPlay is set, and the play button is shown for non-VPAID ads
            // and hidden for VPAID ones.
            case 13:
                VpaidAdPlayer sasVideoPlayer14 = this.view;
                if (sasVideoPlayer14.videoSettings.isAutoplay()) {
                    if (sasVideoPlayer14.playerReady) {
                        sasVideoPlayer14.resumePending = false;
                        sasVideoPlayer14.startPlayback();
                        return;
                    }
                    sasVideoPlayer14.resumePending = true;
                    sasVideoPlayer14.autoplayPending = true;
                    sasVideoPlayer14.awaitingPlay = true;
                    return;
                }
                if (sasVideoPlayer14.isVpaid) {
                    sasVideoPlayer14.playButton.setVisibility(View.GONE);
                } else {
                    sasVideoPlayer14.playButton.setVisibility(View.VISIBLE);
                }
                sasVideoPlayer14.awaitingPlay = true;
                return;
            // Any other kind releases the player: the holder is released, the player's l0 is
            // called and the field is cleared, so every case that checks videoPlayer for null
            // skips the player from then on.
            default:
                synchronized (this.view.playerLock) {
                    VideoPlayerHolder playerHolder = this.view.videoPlayer;
                    if (playerHolder != null) {
                        playerHolder.release();
                        this.view.videoPlayer.exoPlayer.l0();
                        this.view.videoPlayer = null;
                    }
                    // notify must be called while holding playerLock or it throws
                    // IllegalMonitorStateException; it wakes one waiting thread even when there
                    // was no player to release.
                    this.view.playerLock.notify();
                }
                return;
        }
    }
}
