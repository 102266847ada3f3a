package com.belnolia.exampledemo.api;

import android.os.Handler;
import android.os.Looper;

import com.belnolia.exampledemo.common.AppConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST client on the base_url that the remote config gave. Its callbacks run on the
 * main thread.
 */
public class ApiClient {
    public static Retrofit getClient() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
