/*
 * Sends a third-party login to the QQ, WeChat or Ali auth call chosen by its type. A token
 * response that includes an access token finishes login through ngAccessTokenOK. One without an
 * access token opens the phone-binding page, passing thirdType and thirdId. Errors are shown as a
 * toast.
 */
package com.solridex.axbapp.ui.viewmodel

import android.os.Bundle
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.login.LoginActivity

suspend fun LoginViewModel.checkRegistResult(th3LoginBean: Th3LoginBean) {
    var tokenBeanRes =
        when (th3LoginBean.type) {
            LoginActivity.SDK_AUTH_QQ -> loginRepository.authQQ(th3LoginBean)
            LoginActivity.SDK_AUTH_WECHAT -> loginRepository.authWeChat(th3LoginBean)
            LoginActivity.SDK_AUTH_ALI -> loginRepository.authAli(th3LoginBean)
            else -> HttpResponse.Error(HttpException("-1", "参数错误"))
        }
    when (tokenBeanRes) {
        is HttpResponse.Success -> { //获取成功
            // The cast throws if the inner data is null or not a TokenResBean.
            var tokenResBean = (tokenBeanRes.data?.data as TokenResBean)
            if (tokenResBean.ngAccessToken != null) {
                this.ngAccessTokenOK(tokenResBean)
            } else {// 登录后未注册，跳转注册信息页面
                val bundle = Bundle()
                tokenResBean.let {
                    bundle.putInt("thirdType", th3LoginBean.type!!)
                    bundle.putString("thirdId", it.thirdId)
                }
                jumpToNative("/czx/th3WithPhone",bundle)
            }
        }
        is HttpResponse.Error -> {
            // Throws if the error carries no exception or no message.
            showToast(tokenBeanRes.exception!!.msg!!)
        }
    }
}
