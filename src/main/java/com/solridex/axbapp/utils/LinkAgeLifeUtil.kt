/*
 * Decides whether to open the life card page in a browser or to ask the user for authorization
 * first. queryIsAuthorize gets the authorization state from MeRepository. It then either jumps to
 * the URL with the returned data or shows LifeAuthorizationDialog through the Activity's fragment
 * manager. authorize requests authorization and then jumps. Both methods run in GlobalScope
 * coroutines, drop Error results and return nothing to the caller.
 */
package com.solridex.axbapp.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.LinkAgeLifeStateBean
import com.solridex.axbapp.extensions.jumpToBrowserLinkLife
import com.solridex.axbapp.ui.dialogs.LifeAuthorizationDialog
import com.solridex.axbapp.ui.repository.MeRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 跳转链龄人生卡
 */
class LinkAgeLifeUtil(var context: Context, var dataStoreRepository: MeRepository) {


    /**
     * 查询链龄授权状态
     */
    fun queryIsAuthorize(context: Context, linkAgeLifeStateBean: LinkAgeLifeStateBean) {
        // Other contexts return without querying, and reFragmentManager resolves only
        // AppCompatActivity.
        if (context is Activity) {
            // The coroutine is not tied to the Activity's lifecycle, so the request keeps running
            // after the screen closes.
            GlobalScope.launch {
                when (val result = dataStoreRepository.queryIsAuthorize()) {
                    is HttpResponse.Error -> {}
                    is HttpResponse.Success -> {
                        // A Success whose data or isAuthorize is null throws here instead of
                        // reaching the dialog branch.
                        if (result.data?.isAuthorize!!) {
                            jumpToBrowserLinkLife(linkAgeLifeStateBean.url, result.data)
                        } else {
                            val lifeAuthorizationDialog =
                                LifeAuthorizationDialog.newInstance(linkAgeLifeStateBean)
                            lifeAuthorizationDialog.show(context.reFragmentManager(), "show")
                        }
                    }
                }

            }
        }
    }

    /**
     * 链龄人生授权
     */
    fun authorize(url: String) {
        //链龄人生鉴权
        GlobalScope.launch {
            val result = dataStoreRepository.authorize()
            when (result) {
                is HttpResponse.Error -> {}
                is HttpResponse.Success -> {
                    // A Success with null data throws at this assertion, and an Error gives the
                    // user no feedback.
                    jumpToBrowserLinkLife(url, result.data!!)
                }
            }

        }
    }


    /**
     * Throws for any context that is not an AppCompatActivity.
     */
    private fun Context.reFragmentManager(): FragmentManager = when (this) {
        is AppCompatActivity -> supportFragmentManager
        else -> throw Exception("context must Activity or Fragment")
    }
}
