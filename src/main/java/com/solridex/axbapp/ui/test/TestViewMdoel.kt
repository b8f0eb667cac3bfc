/*
 * Runs a suspend block in the ViewModel's coroutine scope on the main thread, and testAPI uses it
 * to call testRepo.login and log whether the HttpResponse was Success or Error.
 */
package com.solridex.axbapp.ui.test

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solridex.axbapp.base.HttpResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestViewMdoel : ViewModel() {
    // 【1】初始化 TestRepo 数据 源
    val testRepo = TestRepo()

    // 【2】创建一个基本的 Request 方法
    fun baseRequest(call:suspend ()->Unit){
        // Coroutines started here are cancelled when the ViewModel is cleared, since they live in
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Main) {
            call()
        }
    }

    fun testAPI() {
        baseRequest {
            // 执行操作
            val  response = testRepo.login()
            when(response){
                is HttpResponse.Success -> {
                    Log.e("vm", "succ")
                }
                is HttpResponse.Error -> {
                    Log.e("vm", "err")
                }
            }
        }

    }
}
