/*
 * Declares the server calls that ApiClient's Retrofit client turns into HTTP requests, each
 * returning a Call that the caller must enqueue or execute.
 */
package com.calratia.information.util;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Apiinterface {
    /**
     * The plate replaces {registration_no} in the path, URL-encoded. The answer comes back as raw
     * bytes for the caller to parse.
     */
    @GET("api/vehicle-details/{registration_no}")
    Call<ResponseBody> getVehicleDetails(@Path("registration_no") String registrationNo);

    @GET("api/config")
    Call<UrlModel> getUrlConfig();

    @GET("api/promo")
    Call<BtnModel> getPromoButton();

    @FormUrlEncoded
    @POST("api/feedback")
    Call<Feedback> sendfeedback(@Field("app_name") String appName, @Field("package_name") String packageName,
                                @Field("title") String title, @Field("description") String description,
                                @Field("device_model") String deviceModel, @Field("android_version") String androidVersion,
                                @Field("app_version") String appVersion);
}
