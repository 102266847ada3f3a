/*
 * Retrofit endpoints, resolved against the base URL that ApiClient sets: the category list, and
 * the videos of one category picked by its id.
 */
package com.belnolia.exampledemo.api;

import com.belnolia.exampledemo.model.category.CategoryResponse;
import com.belnolia.exampledemo.model.video.VideoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("categories")
    Call<CategoryResponse> getCategories();

    @GET("videos")
    Call<VideoResponse> getVideos(@Query("cat_id") String catId);
}
