/*
 * Declares the Retrofit endpoints for bike and car model lists, variant specs, company lists and
 * celebrity cars. Retrofit builds the implementation, and each method returns a Call that sends
 * nothing until it is executed or enqueued. Every endpoint sends the key as an AuthorizationKey
 * header, and both company lists decode into the same Company type.
 */
package com.calratia.information.interfaces;

import com.calratia.information.model.Bike;
import com.calratia.information.model.BikeVariantDetails;
import com.calratia.information.model.Car;
import com.calratia.information.model.CarVariantDetails;
import com.calratia.information.model.CelebrityCar;
import com.calratia.information.model.Company;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/bike-v1/bike-model-list")
    Call<Bike> getBikeList(@Header("AuthorizationKey") String key,@Field("company_id") int id);

    @FormUrlEncoded
    @POST("api/bike-v1/bike-variant-detail")
    Call<BikeVariantDetails> getVariantDetailsBike(@Header("AuthorizationKey") String key,@Field("variant_id") int id);

    @GET("api/bike-v1/company-list")
    Call<Company> getCompanyListBike(@Header("AuthorizationKey") String key);

    @FormUrlEncoded
    @POST("api/v1/car-model-list")
    Call<Car> getCarList(@Header("AuthorizationKey") String key,@Field("company_id") int id);

    @FormUrlEncoded
    @POST("api/v1/car-variant-detail")
    Call<CarVariantDetails> getVariantDetailsCar(@Header("AuthorizationKey") String key,@Field("variant_id") int id);

    @GET("api/v1/company-list")
    Call<Company> getCompanyListCar(@Header("AuthorizationKey") String key);

    @GET("api/v1/celebrity-car-list")
    Call<CelebrityCar> getCelebrityCarList(@Header("AuthorizationKey") String key);
}
