/*
 * Runs the home screen: onCreate binds views, loads the banner and tints the loader, and when a
 * base URL is set it wires both lists and starts loadCategories. Category data goes through
 * CategoriesCallback, which refills categories, marks the first one selected and calls loadVideos
 * with its id, and taps on the category strip reach loadVideos through CategoryClickListener.
 * loadVideos replaces and shuffles the video list and closes the loading dialog that either path
 * opened. Drawer and error-panel taps arrive in onViewClicked through HomeActivity_ViewBinding,
 * and onDestroy closes the dialog and cancels the latest pending requests.
 */
package com.belnolia.exampledemo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.material.navigation.NavigationView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.gallery.CategoryAdapter;
import com.belnolia.exampledemo.gallery.VideoListAdapter;
import com.belnolia.exampledemo.api.ApiClient;
import com.belnolia.exampledemo.api.ApiService;
import com.belnolia.exampledemo.callback.DownloadListener;
import com.belnolia.exampledemo.common.AppConstants;
import com.belnolia.exampledemo.model.category.CategoryItem;
import com.belnolia.exampledemo.model.category.CategoryResponse;
import com.belnolia.exampledemo.model.video.VideoItem;
import com.belnolia.exampledemo.model.video.VideoResponse;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen with a horizontal category strip, a two-column video grid and a side drawer of app
 * actions. Bound fields are null until ButterKnife.bind(this) runs in onCreate.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_action)
    ImageView imgAction;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.rv_cate)
    AnimatedRecyclerView rvCate;
    @BindView(R.id.rv_video)
    AnimatedRecyclerView rvVideo;
    @BindView(R.id.avi_loader)
    LottieAnimationView aviLoader;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.img_Error)
    ImageView imgError;
    @BindView(R.id.txt_errorTitle)
    TextView txtErrorTitle;
    @BindView(R.id.txt_errorInfo)
    TextView txtErrorInfo;
    @BindView(R.id.txt_errorAction)
    TextView txtErrorAction;
    @BindView(R.id.ll_errorInfo)
    LinearLayout llErrorInfo;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_mycreation)
    ImageView imgMycreation;
    @BindView(R.id.ll_mycreation)
    LinearLayout llMycreation;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.check_update)
    LinearLayout checkUpdate;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    /**
     * Package-visible so CategoriesCallback can notify it after it refills categories.
     */
    CategoryAdapter categoryAdapter;
    /**
     * Never reassigned, only cleared and refilled in place, so the same list object handed to
     * CategoryAdapter in onCreate is the one CategoriesCallback updates.
     */
    List<CategoryItem> categories = new ArrayList<>();
    /**
     * Set to 0 by CategoryClickListener before each category's video load.
     */
    int selectedPage;
    /**
     * Created in onCreate only when a base URL exists; loadVideos notifies it after each
     * successful response.
     */
    private VideoListAdapter videoAdapter;
    /**
     * Follows the same in-place rule as categories: loadVideos clears, refills and shuffles this
     * object, which VideoListAdapter also received.
     */
    private List<VideoItem> videos = new ArrayList<>();
    /**
     * Each load overwrites these references. An earlier call keeps running and still delivers to
     * its callback. onDestroy cancels the latest of each.
     */
    private Call<CategoryResponse> categoryCall;
    private Call<VideoResponse> videoCall;
    /**
     * Stays null when AppConstants.baseUrl is null, because onCreate then skips all setup;
     * loadCategories and loadVideos need it set.
     */
    private ApiService apiService;
    /**
     * An OverlayDownloadTask built with this activity and passed on to VideoListAdapter.
     */
    private DownloadListener downloadListener;
    /**
     * Looked up with findViewById rather than bound, and loaded with a fresh AdRequest in
     * onCreate.
     */
    private AdView adView;

    // Downloads the source video into the given folder and attaches the download listeners.
    static void saveVideo(HomeActivity activity, String url, String dirPath, CircularProgressIndicator indicator, LinearLayout layout) {
        // HostOverlayCompleteListener calls this after its own download completes. The file name
        // is fixed, so every call into the same dirPath writes to the same file.
        DownloadRequest request = PRDownloader.download(url, dirPath, "createvideosource.mp4").build();
        // All listeners are registered before start() hands the request to PRDownloader; the
        // progress listener gets the indicator and the completion listener gets the layout.
        request.setOnStartOrResumeListener(new DownloadStartListener(activity));
        request.setOnPauseListener(new DownloadPauseListener(activity));
        request.setOnProgressListener(new DownloadProgressListener(activity, indicator));
        request.start(new DownloadCompleteListener(activity, layout));
    }

    /**
     * HomeActivity_ViewBinding sets this as the click handler for each of these nine ids; the
     * switch below tells them apart by the clicked view's id.
     */
    @OnClick({R.id.img_action, R.id.img_mycreation, R.id.ll_mycreation,
            R.id.ll_feedback, R.id.ll_privacy, R.id.check_update,
            R.id.ll_share, R.id.ll_rate, R.id.txt_errorAction})
    public void onViewClicked(View view) {
        // drawerLayout.closeDrawers() runs before every case, including the one that opens the drawer.
        drawerLayout.closeDrawers();
        switch (view.getId()) {
            case R.id.img_action:
                // The only case that leaves the drawer open, since it reopens it right after the
                // close above.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.img_mycreation:
            case R.id.ll_mycreation:
                // When interstitialAd.isLoaded() is true, the screen opens only from the f() callback,
                // which then requests the next ad. Otherwise it opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // setAdListener replaces any listener from an earlier tap, so only this one's
                    // f() starts MyCreationActivity.
                    interstitialAd.setAdListener(new c_2() {
                        @Override
                        public void k() {

                        }

                        @Override
                        public void j() {

                        }

                        @Override
                        public void f() {
                            Intent intent = new Intent(HomeActivity.this, MyCreationActivity.class);
                            startActivity(intent);
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void g(int i) {

                        }

                        @Override
                        public void l() {

                        }
                    });
                } else {
                    Intent intent = new Intent(HomeActivity.this, MyCreationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_feedback:
                try {
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
                    // Any exception is only printed, and the tap then does nothing more.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts ( "mailto","support@mail.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Video Maker App");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback...");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_privacy:
                try {
                    // Opens the privacy page in whichever app handles a VIEW intent for the web
                    // URI; exceptions are printed and nothing opens.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://site.example/privacy.html")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.check_update:
                // Runs only when AppConstants.isUpdate is 1; any other value makes this tap do
                // nothing apart from the drawer closing.
                if (AppConstants.isUpdate == 1) {
                    try {
                        PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                        // versionCode is the installed build number. For example, cVersion 12
                        // against an installed 10 opens the store page, while a cVersion of 10 or
                        // less shows the up-to-date toast.
                        int currentversioncode = pInfo.versionCode;
                        if (AppConstants.cVersion > currentversioncode) {
                            // The market scheme targets the store app; if none is installed the
                            // ActivityNotFoundException is caught below and only printed.
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                            startActivity(intent2);
                        } else {
                            Toast.makeText(this, "Your app is UpToDate", Toast.LENGTH_SHORT).show();
                        }
                    } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_share:
                try {
                    // Plain-text share whose body ends with the store link built from this app's
                    // package name, so it stays correct under any package id.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Love Video Maker");
                    String sAux = "Love Video Maker App, Create your best status video using this app. The app link is given below:\n\n";
                    sAux = sAux + "http://play.google.com/store/apps/details?id=" + getPackageName();
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                    Log.d("Otheractivity", "shareApp: " + e);
                }
                break;
            case R.id.ll_rate:
                try {
                    // Same market URI as the update check, opened without a version test; failures
                    // are printed.
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.txt_errorAction:
                // Retry from the error panel, which checks connectivity again before sending any
                // request.
                loadCategories();
                break;
        }
    }

    /**
     * A request is only sent when online. Offline, the error panel replaces the data panel. The
     * loading dialog shown here is closed by the category callback on a failure or an unsuccessful
     * response, or by the following video load.
     */
    private void loadCategories() {
        if (isNetworkConnected()) {
            loadingDialog.show();
            llData.setVisibility(View.VISIBLE);
            llErrorInfo.setVisibility(View.GONE);
            categoryCall = apiService.getCategories();
            // enqueue returns at once; CategoriesCallback later refills categories and chains into
            // loadVideos with the first category's id.
            categoryCall.enqueue(new CategoriesCallback(this));
        } else {
            llData.setVisibility(View.GONE);
            llErrorInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by CategoriesCallback with the first category's id and by CategoryClickListener with
     * the tapped one. Both paths show the loading dialog first, and both callbacks below close it.
     */
    void loadVideos(String catId) {
        videoCall = apiService.getVideos(catId);
        videoCall.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // Dismissed before the success check, so the dialog closes on an unsuccessful
                // response as well.
                loadingDialog.dismiss();
                // An unsuccessful response leaves the previous videos on screen untouched.
                if (response.isSuccessful()) {
                    VideoResponse myresponse = response.body();
                    videos.clear();
                    videos.addAll(myresponse.data);
                    // Shuffled after filling, so loading the same category twice shows the same
                    // items in a new random order.
                    Collections.shuffle(videos);
                    videoAdapter.notifyDataSetChanged();
                    // Jumps back to the top so a new category starts at its first item, then
                    // replays the grid's entry animation.
                    rvVideo.scrollToPosition(0);
                    rvVideo.scheduleLayoutAnimation();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, since the views it assigns live in this
        // inflated layout; all bound fields are used only after it.
        setContentView(R.layout.csxchsd);
        ButterKnife.bind(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // KeyPath "**" matches every part of the animation, so ColorFilterProvider tints the whole
        // loader.
        aviLoader.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new ColorFilterProvider(this));
        // Without a base URL no service, adapter or request is set up, so both lists stay empty
        // and apiService stays null.
        if (AppConstants.baseUrl == null) {
            Toast.makeText(this, "Sorry, Please Try Latter", Toast.LENGTH_SHORT).show();
        } else {
            apiService = ApiClient.getClient().create(ApiService.class);
            downloadListener = new OverlayDownloadTask(this);
            categoryAdapter = new CategoryAdapter(categories, this, new CategoryClickListener(this));
            rvCate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvCate.setAdapter(categoryAdapter);
            rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
            // VideoListAdapter shares this activity's interstitialAd, the download listener and
            // helper.
            videoAdapter = new VideoListAdapter(videos, this, interstitialAd, downloadListener, helper);
            rvVideo.setAdapter(videoAdapter);
            // Runs last, so its callbacks find both adapters and layout managers already set.
            loadCategories();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles ll_rate by opening the store page over https, and ll_privacy by going to
     * CreationsActivity, through the interstitial when one is loaded.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_rate:
                // An https store link rather than the market scheme, so a browser can open it if
                // no store app can.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.ll_privacy:
                // Same pattern as the creation case in onViewClicked: with an ad loaded,
                // CreationsActivity opens only from f(), which then requests a new ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new c_2() {
                        @Override
                        public void k() {

                        }

                        @Override
                        public void j() {

                        }

                        @Override
                        public void f() {
                            startActivity(new Intent(HomeActivity.this, CreationsActivity.class));
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void g(int i) {

                        }

                        @Override
                        public void l() {

                        }
                    });
                } else {
                    startActivity(new Intent(this, CreationsActivity.class));
                }
                break;
        }
    }

    /**
     * The banner follows the activity: d() in onPause, e() in onResume and a() here. The null
     * checks cover the case where onCreate never set adView. The loading dialog closes and the
     * running requests are cancelled, so no window leaks and no late callback finds it open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        loadingDialog.dismiss();
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        if (videoCall != null) {
            videoCall.cancel();
        }
    }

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
