/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime and
 * turns each suspend method into one request. Annotations give the verb and path. @Query values
 * become URL parameters, @Body objects are serialized by the Retrofit instance's converter, and
 * @FieldMap entries become form fields. Most endpoints answer with a BaseBean<T> envelope; the bus
 * queries use BusBaseBean<T>, uploadImg returns UpLoadImageResBean unwrapped, and download hands
 * back the raw ResponseBody. Relative paths resolve against the base URL of the Retrofit instance,
 * while a path starting with a slash replaces the base URL's path.
 */
package com.solridex.axbapp.net

import com.solridex.axbapp.bean.AdvThirdShowBean
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.CCBAccountStateBean
import com.solridex.axbapp.bean.CCBCustTokenReqBean
import com.solridex.axbapp.bean.CCBTranBean
import com.solridex.axbapp.bean.CheckTh3PhoneBean
import com.solridex.axbapp.bean.CommonlyUsedRoutesBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.bean.ForgetPwdReqBean
import com.solridex.axbapp.bean.FrequentlyLineListReqBean
import com.solridex.axbapp.bean.HomeContentsResBean
import com.solridex.axbapp.bean.JPushBindBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.LinkAgeLifeTokenResBean
import com.solridex.axbapp.bean.MessagePageBean
import com.solridex.axbapp.bean.MessageReqBean
import com.solridex.axbapp.bean.MyRoutesBean
import com.solridex.axbapp.bean.NewsTabBean
import com.solridex.axbapp.bean.NoticeResBean
import com.solridex.axbapp.bean.OpenCardResBean
import com.solridex.axbapp.bean.OrderNumsResBean
import com.solridex.axbapp.bean.PaySortBean
import com.solridex.axbapp.bean.QRBackBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.bean.SignAndDecryptBean
import com.solridex.axbapp.bean.SortReqBean
import com.solridex.axbapp.bean.SuggectSubmitBean
import com.solridex.axbapp.bean.SuggestBean
import com.solridex.axbapp.bean.SystemParamBean
import com.solridex.axbapp.bean.Th3AuthBean
import com.solridex.axbapp.bean.Th3BindResultBean
import com.solridex.axbapp.bean.Th3BindingStateBean
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UnBindBean
import com.solridex.axbapp.bean.UpLoadImageResBean
import com.solridex.axbapp.bean.UpdataPwdReqBean
import com.solridex.axbapp.bean.UserInfoReqBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.bean.VerficationPhoneReqBean
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.bean.WrapperListLayoutDataBean
import com.solridex.axbapp.bean.bus.BusBaseBean
import com.solridex.axbapp.bean.bus.BusLineBean
import com.solridex.axbapp.bean.bus.BusStationBean
import com.solridex.axbapp.bean.bus.LineBusBean
import com.solridex.axbapp.bean.bus.StationBusBean
import com.solridex.axbapp.bean.taxi.TaxiResBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every method returns a body type rather than Response, so Retrofit throws HttpException on a
 * non-2xx status. Network and parsing failures are also rethrown at the suspend call site, so each
 * caller needs try/catch or a coroutine exception handler. The interface holds no state, and calls
 * do not depend on each other's order at this level.
 */
interface Api {

    @GET("/nguser/user/third/getComUrl?deviceInfo=Android")
    suspend fun getComUrl(@Query("linkType") linkType: String,@Query("spNote") spNote: String): BaseBean<String>

    /**
     * loginName, loginOrRegisterByMobile and register all send the same RegisterReqBean type and
     * expect TokenResBean. The bean type alone does not tell which fields each endpoint reads.
     */
    @POST("nguser/user/login/loginName")
    suspend fun loginName(@Body registerReqBean: RegisterReqBean): BaseBean<TokenResBean>

    /**
     * Same request and response types as loginName; only the path differs, so swapping the two
     * compiles without complaint.
     */
    @POST("nguser/user/login/loginOrRegisterByMobile")
    suspend fun loginOrRegisterByMobile(@Body registerReqBean: RegisterReqBean): BaseBean<TokenResBean>

    /**
     * Returns a TokenResBean in the same shape as the login calls above.
     */
    @POST("nguser/user/register")
    suspend fun register(@Body registerReqBean: RegisterReqBean): BaseBean<TokenResBean>

    /**
     * updatePswByAccessToken and updateNewPswByAccessToken share UpdataPwdReqBean and the
     * BaseBean<Any> result; the path is the only thing that selects between them.
     */
    @POST("nguser/user/login/updatePswByAccessToken")
    suspend fun updatePswByAccessToken(@Body updataPwdReqBean: UpdataPwdReqBean):BaseBean<Any>

    /**
     * With BaseBean<Any> the payload is whatever the converter produces for an untyped value, so
     * callers cannot read a typed result from it.
     */
    @POST("nguser/user/login/updateNewPswByAccessToken")
    suspend fun updateNewPswByAccessToken(@Body updataPwdReqBean: UpdataPwdReqBean):BaseBean<Any>

    /**
     * Sends a VerficationPhoneReqBean and returns an untyped payload; it shares the forgetPsw
     * prefix with getForgetPswSendMsg and forgetPsw.
     */
    @POST("nguser/user/login/forgetPswCheckMsg")
    suspend fun forgetPswCheckMsg(@Body verficationPhoneReqBean: VerficationPhoneReqBean): BaseBean<Any>

    /**
     * sendMsg and getForgetPswSendMsg take the same SendMsgReqBean and differ only by path.
     */
    @POST("nguser/user/login/sendMsg")
    suspend fun sendMsg(@Body sendMsgReqBean: SendMsgReqBean): BaseBean<Any>

    /**
     * Despite the get prefix in its Kotlin name, this is a POST with a body, like sendMsg. The
     * path has no such prefix.
     */
    @POST("nguser/user/login/forgetPswSendMsg")
    suspend fun getForgetPswSendMsg(@Body sendMsgReqBean: SendMsgReqBean): BaseBean<Any>

    /**
     * Takes ForgetPwdReqBean, a type separate from UpdataPwdReqBean, so reset and change-password
     * requests cannot be mixed up at compile time.
     */
    @POST("nguser/user/login/forgetPsw")
    suspend fun forgetPsw(@Body forgetPwdReqBean: ForgetPwdReqBean):BaseBean<Any>

    /**
     * The Kotlin name updataUserInfo maps to the path updateInfoByAccessToken; the request carries
     * only the UserInfoReqBean body.
     */
    @POST("nguser/user/login/updateInfoByAccessToken")
    suspend fun updataUserInfo(@Body userInfoReqBean: UserInfoReqBean):BaseBean<Any>

    @POST("ngfile/file/upload")
    suspend fun uploadImg(@Body imgs: MultipartBody): UpLoadImageResBean

    /**
     * The refresh token travels as the ng_refresh_token query parameter, percent-encoded by
     * Retrofit, and a TokenResBean is expected back.
     */
    @GET("nguser/user/login/getAccessTokenByRefreshToken")
    suspend fun getAccessTokenByRefreshToken(@Query("ng_refresh_token") ng_refresh_token: String):BaseBean<TokenResBean>

    /**
     * The access token is sent as the ng_access_token query parameter; the payload is typed as
     * UserInfoResBean.
     */
    @GET("nguser/user/login/getUserInfoByAccessToken")
    suspend fun getUserInfoByAccessToken(@Query("ng_access_token") ng_access_token: String):BaseBean<UserInfoResBean>

    /**
     * Sends a TokenResBean as the request body, the same type the login and refresh calls return.
     */
    @POST("nguser/user/login/loginOut")
    suspend fun loginOut(@Body tokenResBean: TokenResBean):BaseBean<Any>

    /**
     * Takes no arguments; the answer arrives as a Boolean payload inside BaseBean.
     */
    @GET("nguser/user/login/queryPwdIsExist")
    suspend fun queryPwdIsExist():BaseBean<Boolean>

    /**
     * Reuses RegisterReqBean, the request type of the login and register calls, for changing the
     * mobile number.
     */
    @POST("nguser/user/login/updateMobileByVerifyCode")
    suspend fun updateMobileByVerifyCode(@Body registerReqBean: RegisterReqBean):BaseBean<Any>

    @POST("dgapp/ecity/getQrCode")
    @FormUrlEncoded
    suspend fun getQrCode(@FieldMap map: Map<String, String>):BaseBean<QRBackBean>

    /**
     * paperNo is placed in the URL query, not in a body.
     */
    @GET("dgapp/ecity/ifEcityUserByPaperNo")
    suspend fun ifEcityUserByPaperNo(@Query("paperNo") paperNo: String):BaseBean<String>

    //查询数字卡状态
    @POST("dgapp/ecity/ifEcityUser2")
    suspend fun ifEcityUser():BaseBean<ECardInfoBean>

    //申请数字卡
    @POST("dgapp/ecity/openEleCard2")
    suspend fun openEleCard(@Body bean: BusOpenECardBean):BaseBean<OpenCardResBean>

    //查询申请数字卡信息
    @POST("dgapp/ecity/queryEcityUserInfo")
    suspend fun queryEcityUserInfo():BaseBean<BusOpenECardBean>

    //获取二维码排序信息
    @GET("dgapp/ecity/getSort")
    suspend fun queryPayUnionBankSort():BaseBean<List<PaySortBean>>

    //更新二维码排序信息
    @POST("dgapp/ecity/updateSort")
    suspend fun updateSort(@Body bean: SortReqBean):BaseBean<String>

    //注销建行数字人民币
    @POST("dgapp/ecity/unRegisterCCBAcc")
    suspend fun unRegisterCCBAcc():BaseBean<OpenCardResBean>

    /**
     * 图片验证
     */
    @GET("nguser/user/login/captcha/validate")
    suspend fun picValidate(@Query("uuid") uuid: String, @Query("captcha") captcha: String): BaseBean<Any>
    /**
     * 公告通知(全部)
     */
    @GET("dgapp/home/notice")
    suspend fun getNotice(@Query("page") page: Int, @Query("rows") rows: Int): BaseBean<NoticeResBean>

    /**
     * 公告通知(大类型消息合并)
     */
    @GET("dgapp/home/noticeGroup")
    suspend fun getNoticeGroup(@Query("page") page: Int, @Query("rows") rows: Int): BaseBean<WrapperListLayoutDataBean>

    /**
     * 订单数统计
     */
    @GET("dgapp/my/getOrderNums")
    suspend fun getOrderNums():BaseBean<OrderNumsResBean>

    /**
     * 消息列表
     */
    @POST("ngmsg/msgMail/queryPage")
    suspend fun queryPage(@Body bean: MessageReqBean):BaseBean<MessagePageBean>

    /**
     * 标记消息已读
     */
    @POST("ngmsg/msgMail/markStatus")
    suspend fun markStatus(@Body bean: ReadMessageBean):BaseBean<String>

    /**
     * 标记消息全部已读
     */
    @POST("ngmsg/msgMail/markStatusAll")
    suspend fun markStatusAll():BaseBean<String>

    /**
     * 删除
     */
    @POST("ngmsg/msgMail/removeMsg")
    suspend fun removeMsg(@Body bean: ReadMessageBean):BaseBean<String>

    /**
     * 获取未读消息数量
     */
    @GET("ngmsg/msgMail/unreadMailCount")
    suspend fun unreadMailCount():BaseBean<Int>

    /**
     * 系统参数  哀悼日
     */
    @POST("dgapp/sysParam/queryParamByCode?code=PUBLIC_MEMORIAL_DAY")
    suspend fun queryParamByCode(): BaseBean<SystemParamBean>

    /**
     * 文旅
     */
    @GET("nguser/user/third/getTravelCZUrl")
    suspend fun doChangzhouTravel():BaseBean<String>

    /**
     * 政务服务
     */
    @GET("nguser/user/third/getCzEPlatformUrl")
    suspend fun getCzEPlatformUrl():BaseBean<String>

    /**
     * 健康码
     */
    @GET("nguser/user/third/getHealthCZUrl")
    suspend fun getHealthCZUrl():BaseBean<String>

    /**
     * 支付宝SDK登录授权信息
     */
    @GET("nguser/user/third/auth_param/ali")
    suspend fun getAliString(): BaseBean<String>

    /**
     * 支付宝登录授权
     */
    @POST("nguser/user/third/authorize/ali")
    suspend fun authAli(@Body bean: Th3LoginBean): BaseBean<TokenResBean>

    /**
     * 支付宝绑定
     */
    @POST("nguser/user/third/bind/ali")
    suspend fun bindAli(@Body bean: Th3LoginBean): BaseBean<Th3BindResultBean>

    /**
     * 微信登录授权
     */
    @POST("nguser/user/third/authorize/wechat")
    suspend fun authWeChat(@Body bean: Th3LoginBean): BaseBean<TokenResBean>

    /**
     * 微信登录绑定
     */
    @POST("nguser/user/third/bind/wechat")
    suspend fun bindwechat(@Body bean: Th3LoginBean): BaseBean<Th3BindResultBean>

    /**
     * QQ登录
     */
    @POST("nguser/user/third/authorize/qq")
    suspend fun authQQ(@Body bean: Th3LoginBean): BaseBean<TokenResBean>

    /**
     * QQ绑定
     */
    @POST("nguser/user/third/bind/qq")
    suspend fun bindqq(@Body bean: Th3LoginBean): BaseBean<Th3BindResultBean>

    /**
     * 解绑
     */
    @POST("nguser/user/third/unbind")
    suspend fun unbind(@Query("thirdType") thirdType: Int, @Body bean: UnBindBean): BaseBean<String>

    /**
     * 第三方绑定信息查询
     */
    @GET("nguser/user/third/getThirdBindInfo")
    suspend fun getThirdBindInfo(): BaseBean<List<Th3BindingStateBean>>


    /**
     * 打车
     */
    @GET("/")
    suspend fun getTaxiToken(@Query("appid")appid: String, @Query("mobile")mobile: String, @Query("TAXI_URL")taxiUrl: String): BaseBean<TaxiResBean>


    /**
     * 版本更新
     */
    @GET("dgapp/appVersion/checkVersion?appType=1")
    suspend fun checkVersion(): BaseBean<VersionResBean>

    /**
     * 获取详情轮播
     */
    @GET("dgapp/home/layout/contents")
    suspend fun getLayoutContent(@Query("pageIndex") pageIndex: String,@Query("layoutIndex") layoutIndex: String): BaseBean<List<LayoutDataBean>>

    /**
     * 获取广告列表
     */
    @GET("dgapp/adv/list")
    suspend fun getAdvList(@Query("indexName") indexName: String,@Query("terminalType") terminalType: String): BaseBean<MutableList<LayoutDataBean>>

    /**
     * 新闻资讯列表
     */
    @GET("dgapp/home/jgq/contents")
    suspend fun contents(@Query("pageIndex")pageIndex: String,@Query("layoutIndex") layoutIndex: String):BaseBean<ArrayList<HomeContentsResBean>>

    /**
     * 新闻资讯分类
     */
    @GET("dgapp/news/newsInfo/getNewsClass")
    suspend fun getNewsClass():BaseBean<List<NewsTabBean>>

    /**
     * 新闻资讯
     */
    @GET("dgapp/news/newsInfo/queryPage")
    suspend fun getNewsInfo(@Query("id") id: String,@Query("page") page: String,@Query("rows") rows: String):BaseBean<List<LayoutDataBean>>

    /**
     * 我的常用路线
     */
    @POST("dgbus/bus/bq/common/search/myLineList")
    suspend fun myLineList(@Body frequentlyLineListReqBean: FrequentlyLineListReqBean):BaseBean<MutableList<MyRoutesBean>>

    /**
     * 获取意见反馈列表
     */
    @GET("dgapp/suggest/getSuggestType")
    suspend fun getSuggestType():BaseBean<MutableList<SuggestBean>>

    /**
     * 意见反馈提交接口
     */
    @POST("dgapp/suggest/source/save")
    suspend fun getSuggestSave(@Body bean: SuggectSubmitBean):BaseBean<String>

    /**
     * 新闻资讯  查看次数
     */
    @POST("dgapp/news/newsInfo/newsInfoTimes")
    suspend fun newsInfoTimes(@Query("id") id: String): BaseBean<String>

    /**
     * 常用路线
     */
    @POST("dgbus/bus/bq/common/search/frequentlyLineList")
    suspend fun frequentlyLineList(@Body frequentlyLineListReqBean: FrequentlyLineListReqBean):BaseBean<MutableList<CommonlyUsedRoutesBean>>

    /**
     * 乘车码页面上部广告
     */
    @GET("dgapp/adv/advThirdShow")
    suspend fun advThirdShow(): BaseBean<MutableList<AdvThirdShowBean>>

    /**
     * 账户是否授权 添加手机号更换token
     */
    @POST("nguser/user/authorize/new/queryIsAuthorize")
    suspend fun queryIsAuthorize():BaseBean<LinkAgeLifeTokenResBean>

    /**
     * 通过authServer授权之后的fullToken 获取token
     */
    @POST("nguser/user/authorize/new/authorize")
    suspend fun authorize():BaseBean<LinkAgeLifeTokenResBean>

    /**
     * 当前版本是否验证过白名单
     */
    @POST("dgapp/ecity/getWhiteAuth")
    suspend fun checkWhiteAuth(): BaseBean<String>

    /**
     * 常州公交公交线路查询
     */
    @GET("dgbus/xzBusLine/cz/getBusList")
    suspend fun getLineBusByCZ(@Query("Line_Id") lineId: String, @Query("Line_Type") lineType: String): BusBaseBean<ArrayList<LineBusBean>>

    /**
     * 常州公交站点→站点查询
     */
    @GET("dgbus/xzBusLine/cz/getBusList")
    suspend fun getBusLineByCZ(@Query("Line_Id") lineId: String, @Query("Line_Type") lineType: String): BusBaseBean<ArrayList<BusLineBean>>

    /**
     * 常州公交站点查询
     */
    @GET("dgbus/xzBusLine/cz/getListByLine")
    suspend fun getListByLine(@Query("Line_Id") lineId: String, @Query("Line_Type") lineType: String): BusBaseBean<ArrayList<BusStationBean>>

    /**
     * 常州公交站点查询
     */
    @GET("dgbus/xzBusLine/cz/getLineList")
    suspend fun getStationBusByCZ(@Query("Station_Id") stationId: String): BusBaseBean<ArrayList<StationBusBean>>

    /**
     * 常州公交附近站点
     */
    @GET("dgbus/xzBusLine/cz/getNearList")
    suspend fun getNearbyStationByCZ(@Query("Lng") lng: String, @Query("Lat") lat: String, @Query("Distance") distance: String): BusBaseBean<ArrayList<BusStationBean>>


    /**
     * 金通公交线路查询
     */
    @GET("JtBus/V4.1/Bus/GetList")
    suspend fun getLineBusByJT(@Query("Line_Id") lineId: String, @Query("Line_Type") lineType: String): BusBaseBean<ArrayList<LineBusBean>>

    /**
     * 金通公交站点查询
     */
    @GET("JtBus/V4.1/Line/GetList")
    suspend fun getStationBusByJT(@Query("Station_Id") stationId: String): BusBaseBean<ArrayList<StationBusBean>>

    /**
     * 金通公交附近站点
     */
    @GET("JtBus/V4.1/Station/GetNearList")
    suspend fun getNearbyStationByJT(@Query("Lng") lng: String, @Query("Lat") lat: String, @Query("Distance") distance: String): BusBaseBean<ArrayList<BusStationBean>>

    /**
     * 第三方统一鉴权接口
     */
    @POST("nguser/user/third/thirdAuth")
    suspend fun thirdAuth(@Body bean: Th3AuthBean): BaseBean<String>

    /**
     * 第三方手机号绑定检测
     */
    @POST("nguser/user/third/mobile/existed")
    suspend fun getMobileExisted(@Body registerReqBean: CheckTh3PhoneBean): BaseBean<String>

    /**
     * 校验是否开通第三方权益的鉴权接口
     */
    @GET("nguser/user/third/getThirdAuth")
    suspend fun getThirdAuth(@Query("thirdAppId") thirdAppId: String): BaseBean<Boolean>

    /**
     * 常州市打开公版二维码支付用JSBCSDH串码
     */
    @GET("nguser/user/third/getJSBankUrl")
    suspend fun getJSBankUrl():BaseBean<String>

    /**
     * 校验是否开通支付签名校验
     */
    @FormUrlEncoded
    @POST("dgapp/ccb/checkSignAndDecrypt")
    suspend fun checkSignAndDecrypt(@FieldMap map: Map<String, String>): BaseBean<SignAndDecryptBean>

    /**
     * A parameterless GET whose URL comes back as a String inside BaseBean, following the same
     * pattern as getJSBankUrl, getCzEPlatformUrl and the other third-party URL lookups.
     */
    @GET("nguser/user/third/getRepairAutoStoreUrl")
    suspend fun getRepairAutoStoreUrl(): BaseBean<String>


    /**
     * 调用建行api地址封装
     */
    @POST("dgapp/ccb/getCCBMobileBankUrl")
    suspend fun getCCBMobileBankUrl(@Body bean: CCBTranBean): BaseBean<String>

    /**
     * Posts CCBCustTokenReqBean and returns the token as a bare String inside BaseBean, with no
     * dedicated response type.
     */
    @POST("dgapp/ccb/queryCCBCustToken")
    suspend fun queryCCBCustToken( @Body bean: CCBCustTokenReqBean): BaseBean<String>

    /**
     * A parameterless GET; the account state comes back typed as CCBAccountStateBean, not as a
     * string.
     */
    @GET("dgapp/ccb/queryCCBAccount")
    suspend fun queryCCBAccount(): BaseBean<CCBAccountStateBean>

    /**
     * The Kotlin name getERMBUrlScheme maps to the path getUrlScheme; the scheme is returned as a
     * String inside BaseBean.
     */
    @GET("dgapp/ccb/getUrlScheme")
    suspend fun getERMBUrlScheme(): BaseBean<String>

    /**
     * Sends a JPushBindBean body to the bind path; the unbind counterpart below takes no argument.
     */
    @POST("nguser/user/push/bind")
    suspend fun bindRegistrationId(@Body bean: JPushBindBean): BaseBean<Any>

    @POST("nguser/user/push/unbind")
    suspend fun unbindRegistrationId():BaseBean<Any>

    @GET
    suspend fun download(@Url url: String = "", @HeaderMap  header: Map<String, String>): ResponseBody
}
