package com.belnolia.exampledemo;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import c.c.a_2;
import c.c.b_2;

class AdLoadCallback implements b_2 {
    final HomeActivity activity;
    final LinearLayout loadingLayout;

    AdLoadCallback(HomeActivity activity, LinearLayout loadingLayout) {
        this.activity = activity;
        this.loadingLayout = loadingLayout;
    }

    /**
     * Both paths hide the loading layout. Only a() opens PictureSelectActivity, and only while the activity is
     * not finishing.
     */
    @Override
    public void a() {
        if (!activity.isFinishing()) {
            loadingLayout.setVisibility(View.GONE);
            if (!activity.isFinishing()) {
                activity.startActivity(new Intent(activity, PictureSelectActivity.class));
            }
        }
    }

    @Override
    public void b(a_2 ad) {
        loadingLayout.setVisibility(View.GONE);
    }
}
