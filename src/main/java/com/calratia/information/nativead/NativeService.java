/*
 * Declares one form-encoded POST to "ad-list" that sends an AuthorizationKey header and an app_id
 * field and returns a NativeClass reply.
 */
package com.calratia.information.nativead;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NativeService
{
    @FormUrlEncoded
    @POST("ad-list")
    Call<NativeClass> getAds(@Header("AuthorizationKey") String token,
                             @Field("app_id") int appId);
}
