/*
 * Builds, once, the Retrofit instance used for the ad endpoints. It pairs an OkHttp client that
 * adds headers to each request with Gson for parsing. The first call to getClient creates the
 * instance, and later calls return the stored one.
 */
package com.calratia.information.nativead;

import android.os.Handler;
import android.os.Looper;

import com.calratia.information.util.GlobalReferenceEngine;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NativeClient
{
    public static Retrofit retrofit;
    public static Retrofit getClient()
    {
        if (retrofit==null)
        {
            // Callbacks are posted to the main looper, so results of enqueued calls run on
            // Android's UI thread. The base URL is the shared API root plus "api/temp-ads/", and
            // the trailing slash lets relative paths such as "ad-list" resolve under it.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(GlobalReferenceEngine.API_BASE_URL + "api/temp-ads/")
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            // Adds the authorization and content-type headers to every request
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {

                    Request request = chain.request();
                    // addHeader appends rather than replaces, so a same-named header already on
                    // the request stays alongside the new one.
                    Request withHeaders = request.newBuilder()
                            .addHeader("Authorization", "YOUR_AUTHORIZATION_KEY")
                            .addHeader("content-type", "application/json")
                            .build();
                    return chain.proceed(withHeaders);
                }
            };

            httpClient.addInterceptor(interceptor);
            // Both timeouts are 100 seconds, so a stalled call can wait that long before it fails.
            httpClient.connectTimeout(100, TimeUnit.SECONDS);
            httpClient.readTimeout(100, TimeUnit.SECONDS);

            builder.client(httpClient.build());
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();

        }
        return retrofit;
    }
}
