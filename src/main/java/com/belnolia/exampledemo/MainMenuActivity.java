/*
 * Runs the main menu screen. It loads a banner ad and asks for external storage read and write
 * permission; once both are held, it rebuilds the app's storage folders and copies two bundled
 * images out of the assets. Video details can arrive as intent extras under the isData flag, and
 * the static launchVideoActivity and showVideoDialog helpers later read them from the activity
 * passed in. When online it queries the LoveVideoMaker Firebase node once; otherwise it shows a
 * no-internet layout with a retry link. Menu taps open a store, share or web intent, or record
 * selectedTab and move on to HomeActivity or MyCreationActivity, behind an interstitial when one
 * is loaded.
 */
package com.belnolia.exampledemo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnolia.exampledemo.storage.AppFiles;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.photoslideshow.lovephotovideomaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class MainMenuActivity extends BaseActivity {

    @BindView(R.id.ll_noInt)
    LinearLayout llNoInt;
    @BindView(R.id.ll_lyrical)
    LinearLayout llLyrical;
    @BindView(R.id.ll_creation)
    LinearLayout llCreation;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.txt_name)
    TextView txtName;
    private AdView adView;
    private DatabaseReference databaseReference;
    @BindView(R.id.txt_tryagain)
    TextView txtTryagain;
    String itemName;

    private Animation scaleAnimation;
    /**
     * These are filled from the thumbUrl, demoUrl and overlayUrl extras only when isData is true,
     * and otherwise stay null. launchVideoActivity checks demoUrl and overlayUrl for null, and
     * showVideoDialog loads thumbUrl.
     */
    private String thumbUrl, demoUrl, overlayUrl;
    /**
     * This is true only when the launching intent has extras and isData is true; it is set in
     * onCreate and nowhere else here.
     */
    boolean hasVideoData;
    /**
     * 0 opens HomeActivity and any other value opens MyCreationActivity. It is set before showAdThenNavigate and
     * read later in openNextActivity.
     */
    private int selectedTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhshjcjew);
        ButterKnife.bind(this);

        adView = findViewById(R.id.adView);
        // The banner ad request starts as soon as the layout is bound; onPause, onResume and
        // onDestroy then forward the lifecycle to the same AdView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        databaseReference = FirebaseDatabase.getInstance().getReference();
        // A single scale animation is loaded once and replayed on whichever menu item is tapped.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scal);

        // Check and request storage permissions
        boolean hasPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        // Below API 23 the check is skipped and the copy runs at once. Otherwise the copy waits
        // for onRequestPermissionsResult, which only handles request code 1, the code used here.
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            copyAssetsToStorage();
        }

        // The getExtras null check means an intent with no extras bundle counts as no video data,
        // so the four URL fields stay null.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("isData", false)) {
            itemName = getIntent().getStringExtra("name");
            thumbUrl = getIntent().getStringExtra("thumbUrl");
            demoUrl = getIntent().getStringExtra("demoUrl");
            videoUrl = getIntent().getStringExtra("videoUrl");
            overlayUrl = getIntent().getStringExtra("overlayUrl");
            hasVideoData = true;
        } else {
            hasVideoData = false;
        }
        // The content fetch runs whether or not storage permission is already held, because it
        // does not wait for the permission result.
        fetchContent();
    }

    /**
     * If the device is online, this shows the loading dialog and the info layout and starts the
     * Firebase read. If it is offline, it swaps in the no-internet layout, whose try-again link
     * calls this method again. The dialog is not dismissed in this method.
     */
    private void fetchContent() {
        if (isNetworkConnected()) {
            loadingDialog.show();
            llInfo.setVisibility(View.VISIBLE);
            llNoInt.setVisibility(View.GONE);
            // The single-value listener fires once with the node's current data and then detaches,
            // so each retry issues a fresh read.
            databaseReference.getRoot().child("LoveVideoMaker").addListenerForSingleValueEvent(new FirebaseConfigListener(this));
        } else {
            llInfo.setVisibility(View.GONE);
            llNoInt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The steps run in order: remove old working files, reset the first folder, make sure the
     * second exists, then copy the two named assets into .fbdata/info under the external storage
     * root.
     */
    private void copyAssetsToStorage() {
        AssetManager assetManager = getAssets();
        String[] files = null;

        // The results of these deletes are ignored. The two folders go with their contents.
        AppFiles.demoVideoFile.delete();
        deleteRecursive(AppFiles.tempDir);
        deleteRecursive(AppFiles.imagesDir);

        // Both folder paths are the external storage root joined with a name from string
        // resources.
        File rootFile = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.folder_name));
        File rootFile_2 = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.folder_name_two));

        // The first folder is wiped and recreated on every copy. The second holds saved videos
        // read by MyCreationActivity, so it is only created when missing.
        if (rootFile.exists()) {
            deleteRecursive(rootFile);
        }
        // The mkdir result is ignored; if the folder cannot be created, the later copies still
        // target .fbdata/info, which is created separately.
        rootFile.mkdir();

        if (!rootFile_2.exists()) {
            rootFile_2.mkdir();
        }

        try {
            // Listing the asset root returns only its top-level names. An IOException is swallowed
            // and leaves files null, so the copy loop is skipped.
            files = assetManager.list("");
        } catch (IOException e) {
        }
        if (files != null) {
            for (String filename : files) {
                // Only these two asset names are copied; every other top-level asset is skipped.
                if (filename.equals("appLogo.png") || filename.equals("overlay.png")) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);

                        File infoDir = new File(Environment.getExternalStorageDirectory() + "/.fbdata/info");
                        // mkdirs also creates .fbdata when it is missing.
                        if (!infoDir.exists()) infoDir.mkdirs();
                        // appLogo.png is written as watermark.png and overlay.png keeps its name.
                        // FileOutputStream replaces any file already there.
                        out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/.fbdata/info", filename.equals("overlay.png") ? "overlay.png" : "watermark.png"));

                        // The file is copied in 1024-byte chunks until read returns -1. For
                        // example, a 2500-byte asset is written as 1024, 1024 and then 452 bytes.
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: " + filename, e);
                    } finally {
                        // Each stream is closed in its own try, so a failure closing the input
                        // still lets the output be closed.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * This does not call super, so Back never finishes the activity directly. It shows an exit
     * dialog whose exit and rate buttons receive the dialog through their listeners. Tapping
     * outside or pressing Back again cancels the dialog, because it is cancelable.
     */
    public void onBackPressed() {
        final Dialog dialog = new Dialog(MainMenuActivity.this);
        View dialogRoot = LayoutInflater.from(MainMenuActivity.this).inflate(R.layout.saysjdsjdh, null);
        dialog.setCancelable(true);
        dialog.setContentView(dialogRoot);
        TextView exitBtn = dialogRoot.findViewById(R.id.txt_exit);
        TextView rateBtn = dialogRoot.findViewById(R.id.txt_rate);
        exitBtn.setOnClickListener(new CloseClickListener(this, dialog));
        rateBtn.setOnClickListener(new RateAppClickListener(this, dialog));
        // The window can be null before the dialog is shown, hence the check; the transparent
        // background lets the inflated layout's own shape show.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
        String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Both permissions start as granted, so one absent from the result arrays counts as
        // granted. Only entries the system actually returns can turn a permission to denied.
        HashMap<String, Integer> permissionHashMap = new HashMap<>();
        permissionHashMap.put(PERMISSION_READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        permissionHashMap.put(PERMISSION_WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        // An empty result, as happens when the request is interrupted, changes nothing and
        // triggers no copy and no new request.
        if (grantResults.length > 0) {
            // permissions and grantResults are read as parallel arrays with the same index, as the
            // platform delivers them.
            for (int length = permissions.length, loop0 = 0; loop0 < length; loop0++) {
                permissionHashMap.put(permissions[loop0], grantResults[loop0]);
            }
            boolean readStorage = permissionHashMap.get(PERMISSION_READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean writeStorage = permissionHashMap.get(PERMISSION_WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (readStorage && writeStorage) {
                copyAssetsToStorage();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Asks again only while the system would still show the prompt; after "don't ask
                // again" or an automatic denial it stops.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    /**
     * This is filled from the videoUrl extra in onCreate and passed as the path extra to
     * VideoPlayerActivity.
     */
    String videoUrl;

    /**
     * ButterKnife routes clicks on these six ids here; ll_noInt, ll_info and txt_name are bound
     * but get no click handling.
     */
    @OnClick({R.id.ll_lyrical, R.id.ll_creation, R.id.ll_share, R.id.ll_rate, R.id.txt_tryagain, R.id.ll_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lyrical:
                llLyrical.startAnimation(scaleAnimation);
                // selectedTab must be set before showAdThenNavigate, because the choice of screen
                // is read only when navigation actually happens, which can be after the ad closes.
                selectedTab = 0;
                showAdThenNavigate();
                break;
            case R.id.ll_creation:
                llCreation.startAnimation(scaleAnimation);
                selectedTab = 1;
                showAdThenNavigate();
                break;

            case R.id.ll_rate:
                llRate.startAnimation(scaleAnimation);
                try {
                    // If no app handles the market URI, startActivity throws; the exception is
                    // caught and printed, and nothing else happens.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.ll_share:
                llShare.startAnimation(scaleAnimation);
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "Love Video Maker");
                    // The share text ends with a store link built from this app's package name.
                    sendIntent.putExtra("android.intent.extra.TEXT", "Love Video Maker App, Create your best status video using this app. The app link is given below:" + "\n\n" + "http://play.google.com/store/apps/details?id=" + this.getPackageName());
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    Log.d("FatherActivity", "shareapp: " + e);
                }
                break;
            case R.id.txt_tryagain:
                // Retry only repeats fetchContent; it does not re-request permissions or re-copy
                // assets.
                fetchContent();
                break;
            case R.id.ll_privacy:
                try {
                    String url = "https://app-policy.example/privacypolicy.html";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * The menu activity is not finished, so Back from the opened screen returns here.
     */
    private void openNextActivity() {
        Intent intent;
        // Any value other than 0 opens MyCreationActivity.
        if (selectedTab == 0) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, MyCreationActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Later getIntent() reads in this instance no longer see these keys. hasVideoData and the URL
     * fields were already set in onCreate and are left unchanged.
     */
    final void clearIntentExtras() {
        getIntent().removeExtra("isData");
        getIntent().removeExtra("noti_name");
        getIntent().removeExtra("noti_url");
    }

    /**
     * If interstitialAd.isLoaded() is true, openNextActivity runs only from the listener's f(), which
     * also calls c with a fresh request. Otherwise it runs at once.
     */
    private void showAdThenNavigate() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached right after show(). Only f() has a body; g, j, k and l are
            // empty.
            interstitialAd.setAdListener(new com.google.android.gms.ads.c_2() {
                @Override
                public void f() {
                    openNextActivity();
                    // A new request is started after navigating. Until it loads, isLoaded() is
                    // false and further menu taps navigate straight away.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void g(int i) {
                }

                @Override
                public void j() {
                }

                @Override
                public void k() {
                }

                @Override
                public void l() {
                }
            });
        } else {
            openNextActivity();
        }
    }

    /**
     * url is stored in AppConstants.videoName and sent as the name extra. If url, demoUrl,
     * videoUrl or overlayUrl is null, a toast appears instead of VideoPlayerActivity.
     */
    public static void launchVideoActivity(MainMenuActivity activity, String name, String url) {
        // The intent extras are cleared before any checks, so they are removed even when the toast
        // path is taken.
        activity.clearIntentExtras();

        // The static videoName is overwritten before the null checks, so it changes even when
        // VideoPlayerActivity is not opened.
        com.belnolia.exampledemo.common.AppConstants.videoName = url;

        // The name parameter is not read here. For example, when the menu was opened without
        // isData, demoUrl is null and only the toast appears.
        if (activity.demoUrl != null && url != null && activity.videoUrl != null && activity.overlayUrl != null) {
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            intent.putExtra("video", activity.demoUrl);
            intent.putExtra("name", url);
            intent.putExtra("path", activity.videoUrl);
            intent.putExtra("overlay", activity.overlayUrl);
            activity.startActivity(intent);
        } else
            Toast.makeText(activity, "Sorry, Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Children are deleted before their directory, because File.delete fails on a non-empty
     * directory. For a path that does not exist, isDirectory is false and delete simply returns
     * false.
     */
    void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) deleteRecursive(child);
        }
        file.delete();
    }

    /**
     * This builds a video preview dialog for the given activity. The thumbnail is loaded from
     * activity.thumbUrl with Glide, and url is shown as the title. The play area and the create
     * button both get listeners built from the dialog, videoUrl and url, and the close button gets
     * a RetryClickListener with the dialog.
     */
    public static void showVideoDialog(final MainMenuActivity activity, String url, final String videoUrl) {
        final Dialog dialog = new Dialog(activity);
        View dialogRoot = LayoutInflater.from(activity).inflate(R.layout.erqwhjnsm, null);
        // With cancelable off, Back and outside taps do not dismiss the dialog; only its own
        // buttons' listeners can.
        dialog.setCancelable(false);

        dialog.setContentView(dialogRoot);

        FrameLayout videoPlayerLayout = dialogRoot.findViewById(R.id.ll_play);
        ImageView videoThumb = dialogRoot.findViewById(R.id.img_thumb);

        TextView videoName = dialogRoot.findViewById(R.id.txt_vidName);
        TextView closeBtn = dialogRoot.findViewById(R.id.txt_close);
        TextView createBtn = dialogRoot.findViewById(R.id.txt_create);
        Glide.with(activity).load(activity.thumbUrl).into(videoThumb);
        videoName.setText(url);

        videoPlayerLayout.setOnClickListener(new ConfirmUrlClickListener(activity, dialog, videoUrl, url));
        createBtn.setOnClickListener(new ConfirmUrlOpenListener(activity, dialog, videoUrl, url));
        closeBtn.setOnClickListener(new RetryClickListener(activity, dialog));


        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
    }

    /**
     * Destroying the banner here releases it together with the screen. The null check covers an
     * onCreate that stopped before adView was assigned.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * The banner is paused while the screen is hidden and resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }

}
