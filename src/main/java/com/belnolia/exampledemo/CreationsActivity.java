/*
 * Screen that lists saved MP4 videos from the app's external storage folder in a two-column grid
 * and shows a banner ad. onCreate clears the shared thumbnail cache and the path list, scans the
 * folder, switches between the data and no-data layouts, and gives the same path list to
 * VideoAdapter. The banner ad follows the activity lifecycle through pause, resume and destroy.
 */
package com.belnolia.exampledemo;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.common.ThumbnailCache;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;

public class CreationsActivity extends BaseActivity implements VideoAdapter.AdapterHostContract {
    TextView titleView;
    public RelativeLayout noDataLayout, dataLayout;
    VideoAdapter adapter;
    ImageView backButton;
    /**
     * Banner view; each lifecycle method checks it for null, because onCreate may not have reached
     * findViewById yet.
     */
    private AdView adView;

    RecyclerView recyclerView;
    public ArrayList<String> videoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stygahdsha);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.txt_title);

        if (getIntent().getExtras() != null) {
            // The extra is read but its value is discarded, so isMain has no effect here.
            getIntent().getBooleanExtra("isMain", false);
        }
        dataLayout = findViewById(R.id.rl_data);
        noDataLayout = findViewById(R.id.rl_nodata);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleView.setText("Status Video");
        // Clears the shared thumbnail cache so that entries from an earlier visit are not reused.
        ThumbnailCache.items.clear();
        videoPaths.clear();

        java.io.File[] list;
        String path;

        path = Environment.getExternalStorageDirectory().getPath()
                + "/"
                + getResources().getString(R.string.folder_saved_name);

        File directory = new File(path);
        // listFiles returns null when the folder doesn't exist or is not a directory, and that
        // case is handled by the else branch.
        list = directory.listFiles();
        if (list != null) {
            // Walks the array from the end, so the adapter shows the files in the reverse of
            // listFiles order. Java does not guarantee that order.
            for (int i = list.length - 1; i >= 0; i--) {
                String temp = list[i].toString(); 

                File f = new File(temp);

                Log.d(f.length() + "", f.length() + "");
                // Keeps a file only if it is larger than 1024 bytes and its path contains ".mp4"
                // anywhere. For example, a 500-byte clip.mp4 is skipped, and "a.mp4.tmp" passes.
                if (f.length() > 1024 && f.toString().contains(".mp4")) {
                    videoPaths.add(temp);
                }
                System.out.println(temp);
            }
            if (videoPaths.size() <= 0) {
                dataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                dataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        } else {
            // Here videoPaths was cleared above and nothing was added, so this branch always shows
            // the no-data layout.
            if (videoPaths.size() <= 0) {
                dataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                dataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        }

        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets this same list instance, the activity as its host, and the interstitial
        // loaded in BaseActivity.
        adapter = new VideoAdapter(this, this, videoPaths, interstitialAd);

        recyclerView.setAdapter(adapter);

        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
