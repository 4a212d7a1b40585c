/*
 * Declares the Retrofit endpoints used by the sync layer. Each method takes a full or relative
 * address through @Url, resolved against the base URL of the shared Retrofit instance. Every
 * method sends the Authorization, IMEI-NUMBER and APK-VERSION headers. Replies are read as a Gson
 * JsonObject, and each method returns an unexecuted Call.
 */
package com.dalrovex.syncmanager.api.retrofit;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Sends a fixed JSON content-type header; the RequestBody goes out as given.
     */
    @POST
    @Headers("content-type:application/json")
    Call<JsonObject> invokePOST(@Url String aUrl,
                                @Header("Authorization") String aToken,
                                @Header("IMEI-NUMBER") String aIMEI,
                                @Header("APK-VERSION") String value,
                                @Body RequestBody requestBody);

    @GET
    Call<JsonObject> invokeGET(@Url String aUrl,
                               @Header("Authorization") String aToken,
                               @Header("IMEI-NUMBER") String aIMEI,
                               @Header("APK-VERSION") String value);

    @GET
    Call<JsonObject> invokeGET(@Url String url,
                               @Header("Authorization") String token,
                               @Header("IMEI-NUMBER") String imei,
                               @Header("APK-VERSION") String apkVersion,
                               @Query("last_updated") String after,
                               @Header("DEVICE-CURRENT-TIMESTAMP") String deviceCurrentTimestamp,
                               @Header("TRUE-TIME") String trueTimestamp,
                               @Header("TIME-ZONE") String timeZone);

    @PUT
    @Headers({"content-type:application/json", "content-length:12000"})
    Call<JsonObject> invokePUT(@Url String aUrl,
                               @Header("Authorization") String aToken,
                               @Header("IMEI-NUMBER") String aIMEI,
                               @Header("APK-VERSION") String value,
                               @Body RequestBody requestBody);

    /**
     * The RequestBody becomes a part named "info". The MultipartBody.Part has no name in its
     * annotation, so it must carry its own part name and filename.
     */
    @Multipart
    @PUT
    Call<JsonObject> invokePUTFile(@Url String aUrl,
                                   @Header("Authorization") String aToken,
                                   @Header("IMEI-NUMBER") String aIMEI,
                                   @Header("APK-VERSION") String value,
                                   @Part("info") RequestBody requestBody,
                                   @Part MultipartBody.Part file);

    /**
     * A DELETE carries no body, so only the URL and headers identify the target.
     */
    @DELETE
    Call<JsonObject> invokeDELETE(@Url String aUrl,
                                  @Header("Authorization") String aToken,
                                  @Header("IMEI-NUMBER") String aIMEI,
                                  @Header("APK-VERSION") String value);
}
