/*
 * Keeps one shared Retrofit instance and one proxy per API interface. A static OkHttp builder with
 * 30-second timeouts and the SSLSocketClient socket factory and host verifier is completed with
 * OkHttpHelper's interceptors. It is combined with the RxJava call adapter and the Gson converter,
 * and createService hands out cached proxies built from the result.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import android.util.ArrayMap;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit客户端
 */
public class RetrofitClientUtils {

    private static Retrofit normalRetrofit;
    /**
     * Maps an interface's class name to the proxy built for it, so every createService caller for
     * one interface gets the same object.
     */
    private static final ArrayMap<String, Object> apiArrayMaps = new ArrayMap<>();
    private static final OkHttpClient.Builder httpClient;

    static {
        httpClient = new OkHttpClient.Builder().
                connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).
                writeTimeout(30, TimeUnit.SECONDS).
                sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).
                hostnameVerifier(SSLSocketClient.getHostnameVerifier());
    }


    /**
     * The base URL comes from the ecd.api.base system property, with a fixed fallback. Each call
     * replaces normalRetrofit and adds another pair of interceptors to the shared httpClient.
     * Proxies already cached in apiArrayMaps keep the Retrofit they were built from.
     */
    public static void init() {
        normalRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("ecd.api.base", "https://api.example/"))
                .client(OkHttpHelper.addInterceptor(httpClient).build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    public static OkHttpClient.Builder getHttpClient() {
        return httpClient;
    }

    @SuppressWarnings("unchecked")
    public static <S> S createService(Class<S> service) {
        // If init was never called, the first createService call builds the same Retrofit setup
        // lazily.
        if (normalRetrofit == null) {
            normalRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("ecd.api.base", "https://api.example/"))
                    .client(OkHttpHelper.addInterceptor(httpClient).build())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        S s;
        if (apiArrayMaps.containsKey(service.getName())) {
            s = (S) apiArrayMaps.get(service.getName());
        } else {
            s = (S) normalRetrofit.create(service);
            apiArrayMaps.put(service.getName(), s);
        }
        return s;
    }

}
