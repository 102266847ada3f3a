/*
 * Reacts to a category pick by showing the loading dialog, resetting selectedPage to zero and
 * loading that category's videos, whose callback later closes the dialog.
 */
package com.belnolia.exampledemo;

import com.belnolia.exampledemo.callback.CategorySelectCallback;

class CategoryClickListener implements CategorySelectCallback {
    final HomeActivity activity;

    CategoryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(String catId) {
        activity.loadingDialog.show();
        activity.selectedPage = 0;
        activity.loadVideos(catId);
    }
}
