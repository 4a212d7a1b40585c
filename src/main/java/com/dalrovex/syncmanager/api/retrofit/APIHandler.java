package com.dalrovex.syncmanager.api.retrofit;

import com.dalrovex.utilities.network_utility.BaseUrlUtility;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*************************************************************************
 * @file APIHandler.java
 *
 * purpose - set the base url for services
 *************************************************************************/
public class APIHandler<T> {

    /**
     * One Retrofit instance is shared by every APIHandler and every type argument; it is built on
     * first use, so the base URL is read only once per process.
     */
    private static Retrofit restAdapter;

    /**
     * @return OkHttpClient
     *
     * The method to make client with time of expiry of
     * connection, reading and write response
     */
    private static OkHttpClient getClient() {
        // Calls made through this client pass through a logging interceptor that writes nothing
        // to the log.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        // Connect, read and write each get 180 seconds before the call fails with a timeout.
        okHttpClient.connectTimeout(180, TimeUnit.SECONDS);
        okHttpClient.readTimeout(180, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(180, TimeUnit.SECONDS);
        return okHttpClient.build();
    }

    /**
     * @return Retrofit
     *
     * The method to get the retrofit instance with the base url
     * and client
     */
    private static Retrofit getRestAdapter() {

        // Only fields marked @Expose are serialized, and any field declared directly on
        // RealmObject is also dropped.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        // The adapter is created only when none exists; later calls return the cached one.
        if (restAdapter == null) {
            restAdapter = new Retrofit.Builder()
                    .baseUrl(BaseUrlUtility.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(getClient())
                    .build();
        }

        return restAdapter;
    }

    /**
     * @param classReference
     *
     * @return T retrofit instance
     *
     * The method to get the retrofit with corresponding interface
     */
    public T getApiInterface(Class<T> classReference) {
        // Returns null if building the adapter or the interface proxy throws; the exception is
        // only printed.
        T temp_obj = null;
        try {
            if (restAdapter == null) {
                restAdapter = getRestAdapter();
            }
            temp_obj = restAdapter.create(classReference);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return temp_obj;
    }
}
