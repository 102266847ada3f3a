/*
 * Shows the splash layout and, each time the activity resumes, posts a new SplashRunnable on a new
 * Handler to run 2800 ms later. onStop and onDestroy remove the latest posted runnable, so leaving
 * before the delay ends cancels the move onward.
 */
package com.belnolia.exampledemo;

import android.os.Bundle;
import android.os.Handler;

import com.photoslideshow.lovephotovideomaker.R;

public class SplashActivity extends BaseActivity {

    private Handler handler;
    private Runnable splashRunnable;

    @Override
    protected void onResume() {
        super.onResume();
        handler = new Handler();
        splashRunnable = new SplashRunnable(this);
        handler.postDelayed(splashRunnable, 2800);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhshdhj);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }
}
