/*
 * Declares one Retrofit call whose absolute @POST URL overrides the base URL.
 */
package com.evdezo.http.service

import com.evdezo.entity.VipWxPayRequest

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface PayService {
    @POST("https://api.mch.weixin.qq.com/v3/pay/transactions/app")
    fun vipWxPay(@Body vipWxPayRequest: VipWxPayRequest): Observable<Any>

}
