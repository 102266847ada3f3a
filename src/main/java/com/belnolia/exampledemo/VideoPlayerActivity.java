/*
 * Plays one remote video in a looping ExoPlayer and lets the user save a local copy and share it.
 * onCreate reads the intent extras and any restored window and position. onResume builds a new
 * player every time, and onPause, onStop and onDestroy pass its play flag, window and position
 * back into the fields through releasePlayer. shareSavedVideo sets the save folder and file name
 * and shares a copy that already exists, while downloadVideo fetches the copy to that same path
 * and shares it when done. The create-image button pauses playback and downloads an overlay image.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.photoslideshow.lovephotovideomaker.R;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Plays the video named by the "video" intent extra, and can save it to the saved folder and share
 * it. The overrides below are the player's event callbacks.
 */
public class VideoPlayerActivity extends BaseActivity implements Player.EventListener {
    /**
     * Static, so the latest "video" extra is shared by every instance and outlives this activity;
     * each onCreate overwrites it.
     */
    static String videoUrl;
    @BindView(R.id.cv_progress)
    CircularProgressIndicator cvProgress;
    @BindView(R.id.cv_progress_share)
    CircularProgressIndicator cvProgressShare;
    @BindView(R.id.ll_createImg)
    LinearLayout llCreateImg;
    /**
     * False while downloadVideo's request is starting or reporting progress, and true after it
     * pauses, completes or fails.
     */
    boolean ready;
    String videoName;
    String outputName;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; see
     * onBackPressed.
     */
    boolean backPressedOnce = false;
    /**
     * Built in onCreate from the encoded "video" extra. Its text is both the player source and the
     * download URL, and its last path segment gives remoteFileName.
     */
    private URI videoUri = null;
    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;
    private BandwidthMeter bandwidthMeter;
    private DataSource.Factory mediaSourceFactory;
    private MediaSource mediaSource;
    private TextView titleView;
    private ImageView backButton;
    private ImageView downloadButton;
    private PlayerView playerView;
    private ImageView controllerView;
    /**
     * videoFile, saveFolder and remoteFileName are assigned only in shareSavedVideo.
     */
    private File videoFile;
    private File saveFolder;
    private String remoteFileName;
    private boolean firstLoad = true;
    /**
     * Play flag carried from one player to the next, applied by onResume through setPlayWhenReady.
     */
    private boolean playing;
    private String imagePath;
    private String overlayPath;
    /**
     * Assigned in onCreate, from the bundle or from the defaults 0, 0 and true. releasePlayer
     * keeps the player's window and position in them, so the next player resumes there and
     * onSaveInstanceState writes them out.
     */
    private int windowIndex;
    private long position;
    private boolean playWhenReady;
    private boolean hasSavedWindow;
    private AdView adView;

    /**
     * Points saveFolder and videoFile at the save path and, when that file already exists, opens a
     * share chooser for it. Returns true exactly when the file exists, even if the activity is
     * finishing and no chooser opens.
     */
    static boolean shareSavedVideo(VideoPlayerActivity videoPlayerActivity) {
        if (videoPlayerActivity == null) {
            throw null;
        }
        // mkdir creates only the last folder, which is enough here because its parent is the
        // external storage root.
        videoPlayerActivity.saveFolder = new File(Environment.getExternalStorageDirectory() + "/" + videoPlayerActivity.getResources().getString(R.string.folder_saved_name) + "/");
        if (!videoPlayerActivity.saveFolder.exists()) {
            videoPlayerActivity.saveFolder.mkdir();
        }
        String uriString = videoPlayerActivity.videoUri.toString();
        int lastSlash = videoPlayerActivity.videoUri.toString().lastIndexOf('/');
        boolean z = true;
        videoPlayerActivity.remoteFileName = uriString.substring(lastSlash + 1);
        videoPlayerActivity.remoteFileName = videoPlayerActivity.remoteFileName.replace("%20", "_");
        // The saved name comes from the "name" extra, not the URL: "My Clip" gives My_Clip.mp4. A
        // missing extra makes this throw NullPointerException.
        videoPlayerActivity.outputName = videoPlayerActivity.videoName.replace(" ", "_");
        videoPlayerActivity.videoFile = new File(videoPlayerActivity.saveFolder + "/" + videoPlayerActivity.outputName + ".mp4");
        if (videoPlayerActivity.videoFile.exists()) {
            if (!videoPlayerActivity.isFinishing()) {
                try {
                    Uri b;
                    String package_name = videoPlayerActivity.getPackageName();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        b = FileProvider.getUriForFile(videoPlayerActivity, package_name + ".provider", new File(videoPlayerActivity.videoFile.getAbsolutePath()));
                    } else {
                        b = Uri.fromFile(videoPlayerActivity.videoFile);
                    }
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("video/*");
                    intent2.putExtra("android.intent.extra.STREAM", b);
                    // Request code 100 is what onActivityResult checks to close the activity when
                    // the chooser returns without RESULT_OK.
                    videoPlayerActivity.startActivityForResult(Intent.createChooser(intent2, "Share Status using"), 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    static void setDownloadButtonEnabled(VideoPlayerActivity videoPlayerActivity, boolean z) {
        videoPlayerActivity.downloadButton.setEnabled(z);
    }

    /**
     * Downloads str into folder str2 as createvideosource.mp4, handing this activity to each
     * listener and the indicator to the progress listener. A null activity throws
     * NullPointerException before any request is built.
     */
    static void downloadVideoSource(VideoPlayerActivity videoPlayerActivity, final String str, String str2, final CircularProgressIndicator circularProgressIndicator) {
        if (videoPlayerActivity == null) {
            throw null;
        }
        DownloadRequest request = PRDownloader.download(str, str2, "createvideosource.mp4").build();
        request.setOnStartOrResumeListener(new HostStartCallback(videoPlayerActivity));
        request.setOnPauseListener(new ActivityPauseCallback(videoPlayerActivity));
        request.setOnProgressListener(new VideoSourceProgressListener(videoPlayerActivity, circularProgressIndicator));
        request.start(new VideoSourceCompleteListener(videoPlayerActivity));
    }

    /**
     * Fetches videoUri into saveFolder as outputName + ".mp4", which is the path videoFile holds,
     * and then shares that file. It reads saveFolder, outputName and videoFile, which only
     * shareSavedVideo assigns, so that call has to run first.
     */
    public void downloadVideo() {
        DownloadRequest request = PRDownloader.download(this.videoUri.toString(), String.valueOf(this.saveFolder), this.outputName + ".mp4").build();
        request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                // The download button is disabled and hidden and the share indicator shown for the
                // whole transfer. Completion and error both undo this.
                VideoPlayerActivity.setDownloadButtonEnabled(VideoPlayerActivity.this, false);
                VideoPlayerActivity.this.ready = false;
                VideoPlayerActivity.this.downloadButton.setVisibility(View.GONE);
                VideoPlayerActivity.this.cvProgressShare.setVisibility(View.VISIBLE);
            }
        });
        request.setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {
                VideoPlayerActivity.this.ready = true;
            }
        });
        request.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                VideoPlayerActivity.this.ready = false;
                // Multiplies by 100 in long before dividing, so currentBytes = 2,500 and totalBytes = 10,000 give
                // 25. A totalBytes of 0 throws ArithmeticException.
                VideoPlayerActivity.this.cvProgressShare.setProgress((int) (progress.currentBytes * 100L / progress.totalBytes), 100.0);
            }
        });
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                VideoPlayerActivity.this.ready = true;
                VideoPlayerActivity.this.cvProgressShare.setVisibility(View.GONE);
                VideoPlayerActivity.this.downloadButton.setVisibility(View.VISIBLE);
                VideoPlayerActivity.setDownloadButtonEnabled(VideoPlayerActivity.this, true);
                // No chooser opens once the activity is finishing, but the button state above has
                // been restored either way.
                if (!VideoPlayerActivity.this.isFinishing()) {
                    try {
                        Uri b;
                        String package_name = VideoPlayerActivity.this.getPackageName();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            b = FileProvider.getUriForFile(VideoPlayerActivity.this, package_name + ".provider", new File(VideoPlayerActivity.this.videoFile.getAbsolutePath()));
                        } else {
                            b = Uri.fromFile(VideoPlayerActivity.this.videoFile);
                        }
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.putExtra("android.intent.extra.STREAM", b);
                        VideoPlayerActivity.this.startActivityForResult(Intent.createChooser(intent2, "Share Status using"), 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Error error) {
                // On failure only the UI is restored; no message is shown and nothing is retried.
                VideoPlayerActivity.this.ready = true;
                VideoPlayerActivity.setDownloadButtonEnabled(VideoPlayerActivity.this, true);
                VideoPlayerActivity.this.cvProgressShare.setVisibility(View.GONE);
                VideoPlayerActivity.this.downloadButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        long j;
        super.onCreate(bundle);
        setContentView(R.layout.vcxbxncbnx);
        ButterKnife.bind(this);
        AdView adView2 = (AdView) findViewById(R.id.adView);
        this.adView = adView2;
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Shows the loading dialog while the video loads. It is hidden when the player reaches
        // STATE_READY, when the player fails, or when the share chooser returns without RESULT_OK.
        if (this.firstLoad) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.loadingDialog.show();
            }
            this.firstLoad = false;
        }
        ImageView imageView = (ImageView) findViewById(R.id.img_download);
        this.downloadButton = imageView;
        imageView.setOnClickListener(new ConnectivityClickListener(this));
        // A missing "video" extra throws NullPointerException. Characters that a URI does not allow
        // are percent-encoded, so "a b.mp4" becomes "a%20b.mp4"; a URISyntaxException (a broken
        // escape such as "%zz") leaves videoUri null.
        videoUrl = getIntent().getStringExtra("video");
        this.videoName = getIntent().getStringExtra("name");
        this.imagePath = getIntent().getStringExtra("path");
        this.overlayPath = getIntent().getStringExtra("overlay");
        try {
            // '%' is in the allowed set, so an already encoded "%20" passes through unchanged
            // instead of becoming "%2520".
            this.videoUri = new URI(Uri.encode(videoUrl, ":/?#@!$&'()*+,;=%"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        this.titleView = (TextView) findViewById(R.id.txt_title);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.titleView.setText(this.videoName);
        this.backButton.setOnClickListener(new BackClickListener(this));
        if (bundle == null) {
            this.playWhenReady = true;
            this.windowIndex = 0;
            j = 0L;
        } else {
            this.playWhenReady = bundle.getBoolean("play_when_ready");
            this.windowIndex = bundle.getInt("window");
            j = bundle.getLong("position");
        }
        this.position = j;
        // Starts true so the first player plays on its own. releasePlayer later replaces it with
        // that player's flag, so a video paused by the user stays paused after resume.
        this.playing = true;
        this.bandwidthMeter = new DefaultBandwidthMeter();
        // Passing the bandwidth meter as TransferListener lets it measure the bytes this factory
        // loads. onResume hands the same meter to AdaptiveTrackSelection.
        this.mediaSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) this.bandwidthMeter);
        this.controllerView = (ImageView) findViewById(R.id.exo_controller);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing again after onPause is harmless, because releasePlayer does nothing once
        // player is null.
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.resume();
        }
        // A new player and track selector are built on every resume, because onPause released the
        // previous ones.
        PlayerView playerView2 = (PlayerView) findViewById(R.id.player_view);
        this.playerView = playerView2;
        playerView2.requestFocus();
        this.trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(this.bandwidthMeter));
        SimpleExoPlayer newPlayer = ExoPlayerFactory.newSimpleInstance(this, this.trackSelector);
        this.player = newPlayer;
        this.playerView.setPlayer(newPlayer);
        // REPEAT_MODE_ALL loops the single video endlessly, so STATE_READY can be reported more
        // than once.
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        this.player.setPlayWhenReady(this.playing);
        String.valueOf(this.videoUri);
        this.mediaSource = new ExtractorMediaSource.Factory(this.mediaSourceFactory).createMediaSource(Uri.parse(String.valueOf(this.videoUri)));
        this.hasSavedWindow = this.windowIndex != -1;
        // Resume from the stored window and position when one is known
        if (this.hasSavedWindow) {
            this.player.seekTo(this.windowIndex, this.position);
        }
        // With a saved window, resetPosition is false, so the seekTo above survives prepare.
        // resetState is false, so the player's other state is kept.
        this.player.prepare(this.mediaSource, !this.hasSavedWindow, false);
        this.player.addListener(this);
    }

    @OnClick(R.id.ll_createImg)
    public void onViewClicked() {
        this.player.setPlayWhenReady(false);
        this.player.getPlaybackState();
        // Without an image path no download starts; the user only gets a toast and the create
        // button stays visible.
        if (this.imagePath != null) {
            // Swaps the create button for cvProgress. The completion listener gets the image path,
            // the overlay folder and the same indicator.
            this.llCreateImg.setVisibility(View.INVISIBLE);
            this.cvProgress.setVisibility(View.VISIBLE);
            final String str = this.imagePath;
            final String str2 = this.overlayPath;
            final CircularProgressIndicator circularProgressIndicator = this.cvProgress;
            // Same folder and overlay.png name as OverlayDownloadTask, made the same way.
            final File file = new File(Environment.getExternalStorageDirectory() + "/.fbdata/info");
            if (!file.exists()) {
                file.mkdirs();
            }
            DownloadRequest request = PRDownloader.download(str2, String.valueOf(file), "overlay.png").build();
            request.setOnStartOrResumeListener(new HostStartCallbackAlt(this));
            request.setOnPauseListener(new ActivityPauseCallbackAlt(this));
            request.setOnProgressListener(new OverlayProgressListener(this, circularProgressIndicator));
            request.start(new OverlayCompleteListener(this, str, file, circularProgressIndicator));
            return;
        }
        Toast.makeText(this, "Please try again..!!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the play flag, window and position out before releasing, then nulls player, so the
     * later calls from onStop and onDestroy do nothing.
     */
    private void releasePlayer() {
        SimpleExoPlayer d = this.player;
        if (d != null) {
            this.playing = d.getPlayWhenReady();
            this.windowIndex = d.getCurrentWindowIndex();
            this.position = d.getCurrentPosition();
            this.player.stop();
            this.player.release();
            this.player = null;
            this.trackSelector = null;
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // For the share chooser (code 100), any result other than RESULT_OK hides the dialog
        // and closes the activity.
        if (i == 100 && i2 != RESULT_OK) {
            this.loadingDialog.hide();
            finish();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_READY hides the dialog; buffering and ended states leave it as it is, and
        // hiding it again is harmless.
        if (playbackState == Player.STATE_READY) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Hides the dialog so a failed load does not leave it on screen; the error itself is not
        // shown to the user.
        this.loadingDialog.hide();
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Writes the same keys that onCreate reads back from a non-null bundle.
        bundle.putBoolean("play_when_ready", this.playWhenReady);
        bundle.putInt("window", this.windowIndex);
        bundle.putLong("position", this.position);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onBackPressed() {
        // Presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s show the toast twice, because
        // the Runnable cleared the flag at 2 s.
        if (backPressedOnce) {
            super.onBackPressed();
        }
        else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.pause();
        }
        // The player is released on every pause, and onResume rebuilds it from the stored fields.
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            // Frees the ad view. releasePlayer here is a no-op whenever onPause or onStop already
            // released the player.
            adView2.destroy();
        }
        releasePlayer();
    }
}
