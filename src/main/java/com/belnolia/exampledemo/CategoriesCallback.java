package com.belnolia.exampledemo;

import com.belnolia.exampledemo.model.category.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoriesCallback implements Callback<CategoryResponse> {
    final HomeActivity activity;

    CategoriesCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects data to hold at least one category. The first one is marked selected and its videos
     * load right away, and that load closes the dialog. An unsuccessful response closes it here,
     * as a failure does.
     */
    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        if (response.isSuccessful()) {
            CategoryResponse myresponse = response.body();
            activity.categories.clear();
            activity.categories.addAll(myresponse.data);
            activity.categories.get(0).selected = true;
            activity.categoryAdapter.notifyDataSetChanged();
            activity.rvCate.scheduleLayoutAnimation();
            activity.loadVideos(myresponse.data.get(0).id);
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * On failure only the dialog is closed, and the previous categories stay listed.
     */
    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
    }
}
