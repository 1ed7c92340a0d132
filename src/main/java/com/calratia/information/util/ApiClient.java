/*
 * Builds a fresh Retrofit client for Apiinterface calls, taking the base URL from
 * GlobalReferenceEngine at that moment and decoding JSON answers with Gson.
 */
package com.calratia.information.util;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Built on each call, so a base URL changed by remote config is used from then on. Answers
     * come on the main thread, where the callbacks update the views.
     */
    public static Retrofit getClient() {
        // Retrofit rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(GlobalReferenceEngine.API_BASE_URL)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
