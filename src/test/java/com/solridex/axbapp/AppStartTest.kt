/*
 * Checks the wiring from the App's Koin graph through RetrofitClient to the backend that AppTest
 * started, using one real request.
 */
package com.solridex.axbapp

import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.SystemParamBean
import com.solridex.axbapp.ui.repository.LoadingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent

class AppStartTest : AppTest() {
    /** The Application's Koin hands out a repository that reaches the server through RetrofitClient. */
    @Test
    fun repositoryFromKoinGetsParsedAnswer() {
        val repository: LoadingRepository = KoinJavaComponent.getKoin().get()
        val result = runBlocking { repository.queryParamByCode() }
        // Fails with a cast error unless the answer is Success, and expects the parameter code the
        // backend serves.
        assertEquals("PUBLIC_MEMORIAL_DAY", ((result as HttpResponse.Success<SystemParamBean>).data)!!.code)
    }
}
