/*
 * Builds the Retrofit client behind ApiService: an OkHttp client with 120-second read and connect
 * timeouts and full body logging, pointed at the app's base URL and using a
 * ToStringConverterFactory for conversion. Each call to getApiService builds a fresh OkHttpClient
 * and Retrofit instance, since nothing is cached.
 */
package com.zalvira.api_helper;

import java.util.concurrent.TimeUnit;

import com.zalvira.utils.Constant;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class RetrofitClient {

    private static final String BASE_URL = Constant.BaseUrl;

    public static Retrofit getRetrofitClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor).build();

        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(new ToStringConverterFactory())
                .build();
    }

    public static ApiService getApiService() {
        return getRetrofitClient().create(ApiService.class);
    }
}
