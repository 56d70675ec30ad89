/*
 * Declares the app's REST calls as a Retrofit interface. Each path is relative to the base URL of
 * whatever Retrofit instance builds it, and each method returns an RxJava 1 Observable that sends
 * the request when subscribed. Only sendCode, the login and password calls and getUserInfo have
 * typed results; every other call yields Observable<Any>, so callers must interpret the payload
 * themselves. Bodies typed Any are serialized by the configured converter, so whatever object or
 * map is passed defines the JSON sent.
 */
package com.evdezo.http.service

import com.evdezo.entity.ChangePassRequest
import com.evdezo.entity.CodeRequest
import com.evdezo.entity.LoginReques
import com.evdezo.entity.LoginResponse
import com.evdezo.entity.LoginResponseData
import com.evdezo.entity.PassRequest
import com.evdezo.entity.UserInfo
import com.evdezo.entity.VipWxPayRequest

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ObservableService {

    @GET("system/identifyingCode")
    fun sendCode(@Query("mobile") mobile: String?,@Query("codeType")codeType:Int?): Observable<CodeRequest>

    @POST("user/newUser")
    fun login(@Body loginReques: LoginReques): Observable<LoginResponse>

    @POST("user/user")
    fun loginPass(@Body loginReques: LoginReques): Observable<LoginResponse>

    @PUT("user/newMobile")
    fun changePassWord(@Body changePassRequest: ChangePassRequest): Observable<LoginResponse>

    @PUT("user/newMobile")
    fun changePassWord(@Body changePassRequest: PassRequest): Observable<LoginResponse>

    @PUT("user/user")
    fun changeUserInfo(@Body changeRequest: LoginResponseData): Observable<Any>

    @GET("user/notice")
    fun getNotice(): Observable<Any>

    @GET("user/classify")
    fun classifyUser(
        @Query("userId") userId: String?,
        @Query("type") type: Int?
    ): Observable<Any>

    @GET("user/user")
    fun getUserInfo(@Query("userId") userId: String?): Observable<UserInfo>

    @POST("user/delByLawId")
    fun delByLawId(@Body any: Any): Observable<Any>

    @GET("user/phoneIsExist")
    fun phoneIsExist(@Query("phone") phone: String?): Observable<Any>

    @GET("index/classify")
    fun classify(): Observable<Any>

    @POST("user/newClassify")
    fun newClassify(@Body any: Any): Observable<Any>

    @POST("user/articleByClassifyId")
    fun articleByClassifyId(@Body any: Any): Observable<Any>

    @POST("user/addByClassifyId")
    fun addByClassifyId(@Body any: Any): Observable<Any>

    @POST("pay/vipWxPay")
    fun vipWxPay(@Body vipWxPayRequest: VipWxPayRequest): Observable<Any>
    @POST("pay/vipAliPay")
    fun vipAliPay(@Body vipWxPayRequest: VipWxPayRequest): Observable<Any>

    @POST("user/delClassify")
    fun delClassify(@Body any: Any): Observable<Any>

    @POST("user/delClassifyArt")
    fun delClassifyArt(@Body any: Any): Observable<Any>

    @POST("user/delArticleByLawId")
    fun delArticleByLawId(@Body any: Any): Observable<Any>

    @POST("user/addByNewClassify")
    fun addByNewClassify(@Body any: Any): Observable<Any>

    @POST("user/articleByNewClassify")
    fun articleByNewClassify(@Body any: Any): Observable<Any>

    @POST("user/updateClassify")
    fun updateClassify(@Body any: Any): Observable<Any>

    @POST("user/updateArtClassifyName")
    fun updateArtClassifyName(@Body any: Any): Observable<Any>

    @POST("user/updateArtClassifyId")
    fun updateArtClassifyId(@Body any: Any): Observable<Any>


    @POST("user/updateAllArtByName")
    fun updateAllArtByName(@Body any: Any): Observable<Any>

    @POST("user/updateAllArtById")
    fun updateAllArtById(@Body any: Any): Observable<Any>


    @POST("user/updateAllByName")
    fun updateAllByName(@Body any: Any): Observable<Any>

    @POST("user/updateAllById")
    fun updateAllById(@Body any: Any): Observable<Any>

    @POST("user/updateClassifyId")
    fun updateClassifyId(@Body any: Any): Observable<Any>

    @POST("user/updateClassifyName")
    fun updateClassifyName(@Body any: Any): Observable<Any>

    //置顶
    @POST("user/top")
    fun top(@Body any: Any): Observable<Any>

    /**
     * laws and userLaws take identical query parameters in the same order and differ only in path:
     * index/laws versus user/laws.
     */
    @GET("index/laws")
    fun laws(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("userId") userId: String?,
        @Query("keyword") keyword: String?,
        @Query("classifyId") classifyId: Int?
    ): Observable<Any>

    @GET("user/laws")
    fun userLaws(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("userId") userId: String?,
        @Query("keyword") keyword: String?,
        @Query("classifyId") classifyId: Int?
    ): Observable<Any>

    @POST("index/ownLaw")
    fun ownLaw(@Body any: Any): Observable<Any>


    @GET("index/lawDetail")
    fun lawDetail(@Query("userId") userId: String?, @Query("lawId") lawId: Int?): Observable<Any>

    @GET("user/otherArticle")
    fun otherArticle(@Query("keyword") keyword: String?): Observable<Any>

    /**
     * Eight optional filters; any passed as null is simply left off the request URL.
     */
    @GET("user/allArticles")
    fun allArticles(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("userId") userId: String?,
        @Query("type") type: Int?,
        @Query("keyword") keyword: String?,
        @Query("classifyId") classifyId: Int?,
        @Query("sort") sort: Int?,
        @Query("rule") rule: Int?
    ): Observable<Any>


    @GET("user/allNeeds")
    fun allNeeds(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("num") num: Int?,
        @Query("type") type: Int?,
        @Query("userId") userId: String?
    ): Observable<Any>

    /**
     * Takes the same parameters as allNeeds but in a different order (userId third here, last
     * there), so positional calls must follow each signature.
     */
    @GET("user/myNeeds")
    fun myNeeds(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("userId") userId: String?,
        @Query("num") num: Int?,
        @Query("type") type: Int?
    ): Observable<Any>

    @GET("user/searchNeeds")
    fun searchNeeds(
        @Query("type") type: Int?,
        @Query("content") content: String?
    ): Observable<Any>

    @POST("user/needs")
    fun needs(@Body any: Any): Observable<Any>


    @DELETE("user/needs/{id}")
    fun needsDete(@Path("id") id: Int?): Observable<Any>

    @GET("pay/vipConfig")
    fun getVipConfig(): Observable<Any>

    @POST("user/feedback")
    fun feedback(@Body any: Any): Observable<Any>

    @POST("user/cancel")
    fun deleItemByContent(@Body any: Any): Observable<Any>

    @Multipart
    @POST("system/upload")
    fun upload(@Part filePart: List<MultipartBody.Part>): Observable<Any>

}
