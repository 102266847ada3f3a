/*
 * Processing screen for video creation. onCreate binds the views, requests a native ad, resets the
 * shared selection state and starts ThemeService with the saved theme. createVideo builds an
 * FFmpeg command that overlays a stored source clip on the rendered images and runs it in a
 * VideoCreateTask. That task reads outputPath and progressEnabled from this activity, and its
 * progress reaches the bar as ProgressEvents while the activity is registered on the EventBus
 * between onStart and onStop. On back press a dialog either keeps processing going or deletes the
 * intermediate files and leaves.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.common.AppConstants;
import com.belnolia.exampledemo.common.ProgressEvent;
import com.belnolia.exampledemo.encoding.ProgressListener;
import com.belnolia.exampledemo.encoding.ThemeService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tasks.TaskExecutor;

public class ProcessingActivity extends BaseActivity implements ProgressListener {
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.txt_titProcess)
    TextView txtTitProcess;
    @BindView(R.id.txt_progress)
    TextView txtProgress;
    @BindView(R.id.img_render)
    ImageView imgRender;
    @BindView(R.id.txt_proName)
    TextView txtProName;
    @BindView(R.id.pro_num)
    NumberProgressBar proNum;
    /**
     * Checked in onResume to decide whether to open MyCreationActivity.
     */
    private boolean pendingHome = false;
    /**
     * Set by createVideo before the task starts; VideoCreateTask passes it to ShareActivity as the
     * "url" extra.
     */
    String outputPath;

    TemplateView nativeAdView;
    private App appState;

    /**
     * Set to true by VideoCreateTask when FFmpeg starts; until then FfmpegStatisticsListener posts
     * no progress.
     */
    boolean progressEnabled = false;

    public void createVideo(String imagesPath) {
        String folderName = getResources().getString(R.string.folder_name_two);
        // File name is the app prefix, an underscore and the current epoch milliseconds. For
        // example, prefix "vid" at 1000 ms gives "vid_1000.mp4".
        String saveFile = AppConstants.filePrefix + "_" + System.currentTimeMillis() + ".mp4";
        outputPath = Environment.getExternalStorageDirectory() + "/" + folderName + "/" + saveFile;
        String outPath = Environment.getExternalStorageDirectory() + "/" + folderName;
        File dir = new File(outPath);
        if (!dir.exists()) {
            // mkdir creates a single level and its result is not checked.
            dir.mkdir();
        }

        Log.e("myvideomaking_videopath", "onProgressFinish: " + imagesPath);
        // The second input is the stored source clip. colorkey makes its near-black pixels
        // transparent before it is overlaid on the image input. Audio is taken from input 1 only
        // if it exists ("1:a?"), and -shortest ends the output with the shorter input.
        String[] ffmpegArgs = new String[]{
                "-y",
                "-i", imagesPath,
                "-i", Environment.getExternalStorageDirectory() + "/.fbdata/info/createvideosource.mp4",
                "-filter_complex", "[1:v]colorkey=0x000000:0.3:0.2[ckout];[0:v][ckout]overlay[out]",
                "-r", "30",
                "-c:v", "libx264",
                "-preset", "ultrafast",
                "-pix_fmt", "yuv420p",
                "-ac", "2",
                "-crf", "30",
                "-map", "[out]",
                "-map", "1:a?",
                "-vcodec", "mpeg4",
                "-q:v", "1", "-strict", "experimental",
                "-shortest",
                outputPath
        };
        VideoCreateTask task = new VideoCreateTask(this, ffmpegArgs);
        // Runs through the shared TaskExecutor, so this method returns before the video is
        // written.
        TaskExecutor.getInstance().execute(task);
    }

    /**
     * Replaces the default back behavior; the activity only leaves through the dialog's second
     * button.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.erwbbcnx, null);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        TextView exitButton = dialogView.findViewById(R.id.txt_exit);
        TextView continueButton = dialogView.findViewById(R.id.txt_rate);
        // The exit button only closes the dialog; the continue button deletes the intermediate
        // files and finishes.
        exitButton.setOnClickListener(new DismissClickListener(this, dialog));
        continueButton.setOnClickListener(new DeleteAndExitListener(this, dialog));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    /**
     * Depth first: the children are deleted before their directory, because File.delete fails on a
     * directory that isn't empty.
     */
    void deleteRecursively(java.io.File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjrehejrnm);    
        // Must come after setContentView so that the bound views exist.
        ButterKnife.bind(this);
        nativeAdView = findViewById(R.id.nativeTemplateView);

        String adUnitId = getResources().getString(R.string.nativeAds_id);
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        // The native ad's listener, whose only override does nothing.
        builder.withAdListener(new AdLoadErrorListener(this));
        NativeAdOptions videoOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(videoOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        appState = App.getInstance();
        // Starting the processing screen clears the shared selected paths.
        appState.selectedPaths.clear();
        App.isProcessing = false;
        txtTitProcess.setText("Process Running...(1/2)");
        txtProName.setText("Photo Effect Applying");
        // Skips the Glide load when the activity is already finishing.
        if (!isFinishing()) {
            RequestManager requestManager = Glide.with(this);
            Drawable dra = getResources().getDrawable(R.drawable.ic_second);
            requestManager.asBitmap()
                    .load(dra)
                    .into(imgRender);
        }
        txtProgress.setText("0%");
        proNum.setProgress(0);

        Intent intent = new Intent(getApplicationContext(), ThemeService.class);
        // The service gets the theme name saved in preferences, or Shine by default.
        intent.putExtra("selected_theme", appState.getCurrentTheme());
        startService(intent);
    }

    /**
     * Casts to int, so the value is truncated: 42.9 shows as "42%".
     */
    public void updateProgress(float percent) {
        txtProgress.setText(((int) percent) + "%");
        proNum.setProgress((int) percent);
    }

    /**
     * Changes the title only above 50, and always resets the bar to 0 for the next stage.
     */
    public void showExportStage(float displayPercent) {
        if (displayPercent > 50) {
            txtTitProcess.setText("Video Exporting...(2/2)");
        }
        proNum.setProgress(0); 
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Delivered on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) 
    public void onMessageEvent(ProgressEvent event) {
        proNum.setProgress(event.progress); 
    }

    @Override  
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, so the App's listener slot points to the visible
        // instance.
        appState.setProgressListener(this);  
        if (pendingHome) {
            // The flags clear the existing task, so back from MyCreationActivity doesn't return
            // here.
            Intent intent = new Intent(this, MyCreationActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);  
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so progress events are received only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
