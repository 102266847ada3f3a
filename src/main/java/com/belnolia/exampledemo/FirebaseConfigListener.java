/*
 * Handles the Firebase database read started from MainMenuActivity. Both outcomes dismiss the
 * loading dialog. A cancelled read swaps the info view for the no-internet view. A successful read
 * copies base_url, isUpdate and c_version into the static AppConstants fields, then shows the
 * video dialog if the activity had pending video data.
 */
package com.belnolia.exampledemo;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnolia.exampledemo.common.AppConstants;

class FirebaseConfigListener implements ValueEventListener {
    final MainMenuActivity activity;

    FirebaseConfigListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.d("FatherActivity", "onCancelled: something went wrong " + error.getMessage());
        // Dismisses first so that the non-cancelable loading dialog can't stay on screen after a
        // failure.
        activity.loadingDialog.dismiss();
        activity.llInfo.setVisibility(View.GONE);
        activity.llNoInt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        activity.loadingDialog.dismiss();
        // Each value is read from a fixed child key of the snapshot.
        AppConstants.baseUrl = dataSnapshot.child("base_url").getValue(String.class);
        AppConstants.isUpdate = dataSnapshot.child("isUpdate").getValue(Integer.class);
        AppConstants.cVersion = dataSnapshot.child("c_version").getValue(Integer.class);
        // The pending item name and URL are only used after the config values above have been
        // stored.
        if (activity.hasVideoData) {
            MainMenuActivity.showVideoDialog(activity, activity.itemName, activity.videoUrl);
        }
    }
}
