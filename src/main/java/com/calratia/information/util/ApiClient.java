package com.calratia.information.util;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Built on each call, so a base URL changed by remote config is used from then on.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(GlobalReferenceEngine.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
