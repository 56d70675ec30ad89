/*
 * Hands out one shared ObservableService built with Gson conversion and RxJava call adapters. It
 * rebuilds the service whenever Contants.baseurl differs from the URL the service was built for.
 */
package com.evdezo.http

import com.evdezo.Contants
import com.evdezo.http.service.ObservableService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 功能:网络请求服务, 以 Contants.baseurl 为根地址
 */
object RetrofitUtils {
    private var service: ObservableService? = null
    private var serviceUrl: String? = null

    @JvmStatic
    @Synchronized
    fun service(): ObservableService {
        // The check runs under the object's lock, so callers on different threads share one
        // instance per base URL.
        if (service == null || serviceUrl != Contants.baseurl) {
            serviceUrl = Contants.baseurl
            service = Retrofit.Builder()
                .baseUrl(Contants.baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ObservableService::class.java)
        }
        return service!!
    }
}
