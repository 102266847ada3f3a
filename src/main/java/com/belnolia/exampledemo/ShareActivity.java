/*
 * Plays a finished video whose path arrives as the url extra, registers it with the media scanner,
 * and offers four share buttons. A button records its choice in shareType and calls
 * showAdThenShare. That method shares at once, or, when an interstitial ad is loaded, shows it and
 * leaves the share to the ad listener's f callback, so the field carries the choice across that
 * gap. shareVideo wraps the file in a FileProvider content URI and sends an ACTION_SEND intent,
 * pinned to one app package for choices 1 to 3 and open to any handler for 4. Ads and video
 * playback are paused or released with the activity lifecycle.
 */
package com.belnolia.exampledemo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.photoslideshow.lovephotovideomaker.R;

import java.io.File;
import java.util.LinkedHashMap;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.img_wa)
    ImageView imgWa;
    @BindView(R.id.img_fa)
    ImageView imgFa;
    @BindView(R.id.img_insta)
    ImageView imgInsta;
    @BindView(R.id.img_more)
    ImageView imgMore;

    /**
     * Values 1 to 3 target a single app package and 4 any app; only these four are ever assigned,
     * and any other value would make shareVideo do nothing.
     */
    private int shareType = 1;
    /**
     * Set in onCreate from the url extra and read by every share case; with no extras it stays
     * null.
     */
    private File videoFile;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chjxjcs);
        ButterKnife.bind(this);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // Everything below needs the url extra; with no extras the player is never set up and
        // nothing plays.
        if (getIntent().getExtras() != null) {
            String url = getIntent().getStringExtra("url");
            videoFile = new File(url);
            if (url != null) {
                // Scanning adds the file to the media store so gallery apps can find it; the
                // outcome is handed to a MediaScanListener.
                MediaScannerConnection.scanFile(ShareActivity.this, new String[]{url},
                        null, new MediaScanListener(this));
            }

            // The thumbnail is a MINI_KIND frame taken from the video file, shown by Glide in the
            // player's thumbnail view.
            Bitmap bMap = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);

            // The player is given a one-entry ordered map holding the same url under
            // URL_KEY_DEFAULT, with an empty title.
            LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
            urlMap.put("URL_KEY_DEFAULT", getIntent().getStringExtra("url"));
            videoplayer.setUp(new Object[]{urlMap}, 0, 0, "");
            Glide.with(ShareActivity.this).asBitmap().load(bMap).into(videoplayer.thumbImageView);
            JZVideoPlayer.NORMAL_ORIENTATION = 0;
            // textureView is static in JZMediaManager and can be null here, so layout is requested
            // only when it exists.
            if (JZMediaManager.textureView != null) {
                JZMediaManager.textureView.requestLayout();
            }
            videoplayer.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles Back itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @OnClick({R.id.img_wa, R.id.img_fa, R.id.img_insta, R.id.img_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_wa:
                shareType = 1;
                showAdThenShare();
                break;
            case R.id.img_fa:
                shareType = 2;
                showAdThenShare();

                break;
            case R.id.img_insta:
                shareType = 3;
                showAdThenShare();

                break;
            case R.id.img_more:
                shareType = 4;
                showAdThenShare();

                break;
        }
    }

    private void showAdThenShare() {
        // If no ad is ready, sharing happens right away; otherwise the share waits for the
        // listener's f callback, which then loads a fresh ad for the next tap.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // A new listener is set on every tap that shows an ad, and shareType is read when f
            // runs, not when the ad was shown.
            interstitialAd.setAdListener(new com.google.android.gms.ads.c_2() {
                public void f() {
                    shareVideo();
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                public void l() {
                }

                public void g(int errorCode) {
                }

                public void j() {
                }

                public void k() {
                }
            });
        } else {
            shareVideo();
        }
    }

    private void shareVideo() {
        switch (shareType) {
            case 1:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setPackage("com.whatsapp");
                    // getUriForFile maps videoFile to a content URI under this provider authority;
                    // it throws when the file lies outside the provider's configured paths, and
                    // that lands in the catch with the install message.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, "com.photoslideshow.lovephotovideomaker.provider", videoFile));
                    intent.setType("video/*");
                    // The read grant lets the receiving app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share video"));
                } catch (Exception ex) {
                    Toast.makeText(this, "Please install whatsapp first", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("*/*");
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, "com.photoslideshow.lovephotovideomaker.provider", videoFile));
                    startActivity(Intent.createChooser(shareIntent, "Share video"));
                } catch (Exception ex) {
                    Toast.makeText(this, "Please install facebook first", Toast.LENGTH_SHORT).show();
                }

                return;
            case 3:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setPackage("com.instagram.android");
                    share.setType("video/mp4");
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, "com.photoslideshow.lovephotovideomaker.provider", videoFile));
                    // Unlike the other cases this starts the intent directly, without a chooser,
                    // so when no activity handles it startActivity throws
                    // ActivityNotFoundException, caught below.
                    startActivity(share);
                } catch (Exception ex) {
                    Toast.makeText(this, "Please install instagram first", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                try {
                    // Case 4 sets no package, so the chooser lists every app that accepts a video
                    // stream; as the last case it needs no return.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, "com.photoslideshow.lovephotovideomaker.provider", videoFile));
                    sharingIntent.setType("video/*");
                    startActivity(Intent.createChooser(sharingIntent, "Share video"));
                } catch (Exception ex) {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        // Releasing all videos on pause stops playback, and onResume does not restart it.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
