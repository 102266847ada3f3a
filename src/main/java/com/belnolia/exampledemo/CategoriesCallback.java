package com.belnolia.exampledemo;

import com.belnolia.exampledemo.model.category.CategoryResponse;

class CategoriesCallback implements g.d_2<CategoryResponse> {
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
    public void a(g.b_2<CategoryResponse> call, g.x<CategoryResponse> response) {
        if (response.d()) {
            CategoryResponse myresponse = response.a();
            activity.categories.clear();
            activity.categories.addAll(myresponse.data);
            activity.categories.get(0).selected = true;
            activity.categoryAdapter.f();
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
    public void b(g.b_2<CategoryResponse> call, Throwable t) {
        activity.loadingDialog.dismiss();
    }
}
