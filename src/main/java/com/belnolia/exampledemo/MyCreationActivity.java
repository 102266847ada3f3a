/*
 * Lists the app's saved videos. On each create it clears the shared thumbnail cache, scans the
 * folder named by folder_name_two under external storage, and keeps files larger than 1024 bytes
 * whose path contains .mp4. The kept paths are sorted in descending string order, decide whether
 * the data or the no-data layout shows, and go to CreationsAdapter in a two-column grid, together
 * with this activity as callback and the interstitial ad. The banner ad follows the activity's
 * pause, resume and destroy.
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

import com.belnolia.exampledemo.common.ThumbnailCache;
import com.belnolia.exampledemo.gallery.CreationsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.photoslideshow.lovephotovideomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends BaseActivity implements CreationsAdapter.Callback {
    private AdView adView;
    public RelativeLayout dataLayout, noDataLayout;
    CreationsAdapter adapter;
    RecyclerView recyclerView;
    TextView titleView;
    ImageView backButton;
    /**
     * This list is rebuilt in onCreate and handed to CreationsAdapter there.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stygahdsha);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.txt_title);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        dataLayout = findViewById(R.id.rl_data);
        noDataLayout = findViewById(R.id.rl_nodata);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setText("My Creation");
        // Both the static cache and the path list are emptied before the rescan, so entries from
        // an earlier visit do not linger.
        ThumbnailCache.items.clear();
        videoPaths.clear();

        String path = Environment.getExternalStorageDirectory().getPath() + "/" + getResources().getString(R.string.folder_name_two);
        int i;
        File[] listFile;
        File file = new File(path);
        listFile = file.listFiles();
        // If the folder is missing or cannot be listed, listFiles returns null. Then neither
        // layout's visibility is changed and the adapter gets an empty list.
        if (listFile != null) {
            for (i = listFile.length - 1; i >= 0; i--) {
                String path_2 = listFile[i].toString();
                File file_2 = new File(path_2);
                Log.d(file_2.length() + "", file_2.length() + "");
                // A file must be over 1024 bytes and have .mp4 anywhere in its path. For example,
                // a 1024-byte clip.mp4 is skipped, while a 2000-byte clip.mp4.tmp is kept.
                if (file_2.length() > 1024 && file_2.toString().contains(".mp4")) {
                    videoPaths.add(path_2);
                }
            }
            // Sorting and then reversing gives descending string order, which is not numeric
            // order. For example, v_2, v_10 and v_9 sort to v_10, v_2, v_9 and end up as v_9, v_2,
            // v_10.
            Collections.sort(videoPaths);
            Collections.reverse(videoPaths);
            if (videoPaths.size() > 0) {
                dataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                dataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        // The grid uses two columns, and setHasFixedSize tells the RecyclerView that item changes
        // do not resize it.
        recyclerView.setLayoutManager(new GridLayoutManager(MyCreationActivity.this, 2));
        adapter = new CreationsAdapter(this, this, videoPaths, interstitialAd);
        recyclerView.setAdapter(adapter);
    }


    /**
     * This only delegates to the default Back behaviour, which finishes the screen.
     */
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
