package com.calratia.information.util;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Apiinterface {
    @GET("api/vehicle-details/{registration_no}")
    Call<ResponseBody> getVehicleDetails(@Path("registration_no") String registrationNo);
}
