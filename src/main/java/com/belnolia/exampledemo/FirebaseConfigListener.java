package com.belnolia.exampledemo;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.t;
import com.belnolia.exampledemo.common.AppConstants;

/**
 * Both callbacks dismiss the loading dialog. On error, llInfo is hidden and llNoInt is shown.
 */
class FirebaseConfigListener implements t {
    final MainMenuActivity activity;

    FirebaseConfigListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 error) {
        Log.d("FatherActivity", "onCancelled: something went wrong " + error.e());
        activity.loadingDialog.dismiss();
        activity.llInfo.setVisibility(View.GONE);
        activity.llNoInt.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(a_2 dataSnapshot) {
        activity.loadingDialog.dismiss();
        AppConstants.baseUrl = dataSnapshot.a("base_url").d(String.class);
        AppConstants.isUpdate = dataSnapshot.a("isUpdate").d(Integer.class);
        AppConstants.cVersion = dataSnapshot.a("c_version").d(Integer.class);
        // Opened only after the config values above are stored, and only when the activity holds
        // pending video data.
        if (activity.hasVideoData) {
            MainMenuActivity.showVideoDialog(activity, activity.itemName, activity.videoUrl);
        }
    }
}
