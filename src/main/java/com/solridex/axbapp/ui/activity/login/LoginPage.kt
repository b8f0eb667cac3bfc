/*
 * Shows the password login in Compose. Phone, password and agreement state are each kept in two
 * places: local Compose state, which drives redraws, and LoginViewModel's observable fields. The
 * view model comes from Koin by default, and a caller may pass its own. onLogin returns nothing to
 * this page. Success arrives through DataStoreUtil.tokenResBean, and an observer scoped to the
 * lifecycle finishes the host activity once the token is non-null. Both agreement links open the
 * agreement browser with the page URL under the "url" key.
 */
package com.solridex.axbapp.ui.activity.login

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.ui.activity.getActivity
import com.solridex.axbapp.ui.viewmodel.LoginViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.widget.SimpleTitleLayout
import org.koin.androidx.compose.koinViewModel

/**
 * Compose 登录页：手机号、密码、同意协议后经 LoginViewModel 登录；token 存入 DataStoreUtil 后关闭页面
 */
@Composable
fun LoginPage(mViewModel: LoginViewModel = koinViewModel()) {
    // The host activity may be null, in which case both finish calls below do nothing.
    val mAct = LocalContext.current.getActivity()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The value is seeded from the view model once and kept across recompositions by remember, so
    // later changes to et_phone made elsewhere do not flow back into this field.
    var phone by remember { mutableStateOf(mViewModel.et_phone.get() ?: "") }
    var pwd by remember { mutableStateOf(mViewModel.et_pwd.get() ?: "") }
    // cb_privacy may be unset, and comparing it with true starts the box unchecked in that case.
    var privacy by remember { mutableStateOf(mViewModel.cb_privacy.get() == true) }

    // 登录成功后回到要求登录的页面
    DisposableEffect(lifecycleOwner) {
        // The effect is keyed on the lifecycle owner, so this observer is registered again if the
        // owner changes.
        val observer = Observer<TokenResBean?> { if (it != null) mAct?.finish() }
        DataStoreUtil.tokenResBean.observe(lifecycleOwner, observer)
        // Removing the observer when the page leaves composition stops a page that is gone from
        // finishing the activity later.
        onDispose { DataStoreUtil.tokenResBean.removeObserver(observer) }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        SimpleTitleLayout(title = "登录", finishEvent = { mAct?.finish() })
        Column(modifier = Modifier.padding(24.dp)) {
            // Each field also goes into the view model, which works out the button state.
            OutlinedTextField(
                value = phone,
                onValueChange = { phone = it; mViewModel.et_phone.set(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("请输入手机号") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
            OutlinedTextField(
                value = pwd,
                onValueChange = { pwd = it; mViewModel.et_pwd.set(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                label = { Text("请输入密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = privacy, onCheckedChange = { privacy = it; mViewModel.cb_privacy.set(it) })
                Text(text = "已阅读并同意", fontSize = 12.sp, color = colorResource(id = R.color.color_999999))
                AgreementText("《用户协议》", "${URL_H5}/userAgreement")
                Text(text = "和", fontSize = 12.sp, color = colorResource(id = R.color.color_999999))
                AgreementText("《隐私协议》", "${URL_H5}/privacyPolicy")
            }
            // A successful login is seen only through the tokenResBean observer above, never
            // through this click.
            Button(
                onClick = { mViewModel.onLogin() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                enabled = mViewModel.btn_status.get() == true,
                content = loginPageButtonText
            )
        }
    }
}

/**
 * Both agreement links use this; each tap opens the agreement browser route with the given URL
 * under "url", the same key LoginActivity uses.
 */
@Composable
private fun AgreementText(text: String, url: String) {
    Text(
        text = text,
        modifier = Modifier.clickable {
            jumpToNative("/czx/AgreementBrowser", Bundle().apply { putString("url", url) })
        },
        fontSize = 12.sp,
        color = colorResource(id = R.color.color_206af5)
    )
}
