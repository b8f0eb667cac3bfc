/*
 * Backs the bus code screen by calling the bus code, loading and home repositories inside
 * baseRequest and turning each HttpResponse into LiveData or MutableResult values or caller
 * callbacks. The same ifEcityUser endpoint is read three ways: to pick a page from qrTag, to pick
 * a page from ccbTag, or to hand ccbSbTag to a callback. Loading state is an integer protocol
 * shared with observers: 0 initially, 1 before a request, 2 once either branch of the response has
 * been handled. Errors travel through errorRes as a plain string, through errorBean as the full
 * HttpException, or as a toast.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.PaySortBean
import com.solridex.axbapp.bean.QRBackBean
import com.solridex.axbapp.bean.SignAndDecryptBean
import com.solridex.axbapp.bean.SortReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.kunminx.architecture.domain.message.MutableResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

/**
 * The Application given to BaseViewModel is fetched from the global Koin container, so Koin must
 * already hold an Application before this class is built.
 */
class BusCodeViewModel(val busCodeRepository: BusCodeRepository,
                       private val loadingRepository: LoadingRepository,
                       private val homeRepository: HomeRepository): BaseViewModel(application = KoinJavaComponent.getKoin().get<Application>()) {

    var enterType: BusCodeActivity.BusCodeEnterType = BusCodeActivity.BusCodeEnterType.tabbar

    var openTagFirst: String = "-1"

    val bannerList = MutableLiveData<List<LayoutDataBean>>()

    /**
     * Starts at -1, which no method here writes (they write 6, 0, 4 or 5), so it marks that no
     * page has been chosen yet.
     */
    val pageState = MutableLiveData<Int>(-1)
//白名单 0：不存在；1：存在
    val whiteAuth = MutableLiveData<Int>(-1)

    val isReadTenSec = MutableLiveData<Boolean>(false)

    val isERMBTenSec = MutableLiveData<Boolean>(false)

    //loading
    val loadingDialog = MutableLiveData<Int>(0)
    /**
     * Uses the same 0/1/2 scheme as loadingDialog but is driven only by openEleCard, so the two
     * loading indicators are independent.
     */
    val marsLoading = MutableLiveData<Int>(0)

    /**
     * Written only by ifEcityUser, and only when the response carries data.
     */
    val ecardInfo = MutableResult<ECardInfoBean>()

    val qrCode = MutableLiveData<QRBackBean>()

    val paySortList = MutableLiveData<List<PaySortBean>>()

    /**
     * Carries mixed content: the literal "401" from the ifEcityUser variants, or the server
     * message for code C9990 from getQrCode.
     */
    val errorRes = MutableLiveData<String>()

    val errorBean = MutableLiveData<HttpException>()

    //Tag 1code 2巴枪 3 取消选择
    var choiceQRTypeFlag = -1

    var choicePayFlag = -1

    /**
     * Sets 1 at once with value, as dismissLoading does with 2, so the order of calls is kept.
     */
    private fun showLoading() {
        loadingDialog.value = 1
    }

    /**
     * Called in both the success and error branches of each request that called showLoading, so 1
     * is always followed by 2.
     */
    private fun dismissLoading() {
        loadingDialog.value = 2
    }

    /**
     * When data is null, nothing is published beyond the dismissal; a qrTag other than "1" or "2"
     * updates ecardInfo but leaves pageState as it was.
     */
    fun ifEcityUser() {
        showLoading()
        baseRequest {
            val result = busCodeRepository.ifEcityUser()
            Log.d("mars","判断是否开通: " + result )
            when (result) {
                is HttpResponse.Success -> {
                    dismissLoading()
                    result.data?.let{ bean ->
                        ecardInfo.value = bean
                        if(bean.qrTag == "1") {
                            //进入扫码
                            pageState.value = 6
                        } else if (bean.qrTag == "2") {
                            //进入巴枪
                            pageState.value = 0
                        }
                    }
                }

                is HttpResponse.Error -> {
                    dismissLoading()
                    // The safe call plus == true turns a null errCode into false, so only a 401
                    // reaches errorRes; every other error is dropped after the dismissal.
                    if (result.exception.errCode?.equals("401") == true) {
                        errorRes.value = result.exception.errCode!!
                    }
                }
            }
        }
    }

    /**
     * Success with null data stores null rather than 0, while any error stores 0, so observers can
     * see three states besides the initial -1.
     */
    fun CheckWhiteAuth() {
        baseRequest {
            when (val result = busCodeRepository.checkWhiteAuth()) {
                is HttpResponse.Success -> {
                    whiteAuth.value = result.data?.toInt()
                }

                is HttpResponse.Error -> {
                    whiteAuth.value = 0
                }
            }
        }
    }

    /**
     * Both branches reset marsLoading to 2 before running succNext or showing the toast, so the
     * indicator is cleared before the caller acts.
     */
    fun openEleCard(bean: BusOpenECardBean, succNext: () -> Unit) {
        marsLoading.value = 1
        baseRequest {
            when (val result = busCodeRepository.openEleCard(bean)) {
                is HttpResponse.Success -> {
                    marsLoading.value = 2
                    succNext()
                }
                is HttpResponse.Error -> {
                    marsLoading.value = 2
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }

    /**
     * Errors are routed by code: C9990 sends only its message to errorRes, Er0044 reaches
     * errorBean only when the exception carries data, and any other code always reaches errorBean.
     */
    fun getQrCode(map: Map<String, String>) {
        showLoading()
        baseRequest {
            val result = busCodeRepository.getQrCode(map)
            Log.d("mars", "getQrCode: $result")
            when (result) {
                is HttpResponse.Success -> {
                    dismissLoading()
                    qrCode.value = result.data!!
                }
                is HttpResponse.Error -> {
                    dismissLoading()

                    when {
                        result.exception.errCode == "C9990" -> {
                            errorRes.value = result.exception.msg!!
                        }
                        result.exception.errCode == "Er0044" -> {
                            // For example, an Er0044 error whose data is null publishes nothing,
                            // so the only visible effect is the loading dialog closing.
                            result.exception.data?.let { errorBean.value = result.exception }
                        }
                        else -> {
                            errorBean.value = result.exception
                        }
                    }
                }
            }
        }
    }

    fun getLayout() {
        Log.d("mars", "请求bananer广告图片")
        baseRequest {
            when (val result = homeRepository.getAdvList("bus_banner")) {
                is HttpResponse.Success -> {
                    // Unlike the other setters here, postValue queues the list for delivery on the
                    // main thread rather than setting it at once.
                    bannerList.postValue(result.data!!)
                }
                is HttpResponse.Error -> {
                }
            }
        }
    }

    /**
     * Success replaces paySortList wholesale; an error shows the server message and leaves the
     * list unchanged.
     */
    fun queryPayUnionBankSort() {
        baseRequest {
            when (val result = busCodeRepository.queryPayUnionBankSort()) {
                is HttpResponse.Success -> {
                    paySortList.value = result.data!!
                }
                is HttpResponse.Error -> {
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }

    /**
     * The outcome is only logged, and no LiveData is updated, so observers are never told whether
     * the new order was saved.
     */
    fun paySort(sort: String) {
        baseRequest {
            val sortReqBean = SortReqBean(sort)
            when(val result = busCodeRepository.updateSort(sortReqBean)) {
                is HttpResponse.Success -> {
                    Log.e("log", "sort succ")
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }

    /**
     * No loading dialog is shown here; a ccbTag of "1" selects 4, and any other value, null
     * included, selects 5.
     */
    fun ifEcityUserAfterCCB() {
        baseRequest {
            when (val result = busCodeRepository.ifEcityUser()) {
                is HttpResponse.Success -> {
                    result.data?.let{ bean ->
                        if(bean.ccbTag == "1") {
                            //进入开卡房
                            pageState.value = 4
                        } else {
                            //进入老版扫码
                            pageState.value = 5
                        }
                    }
                }

                is HttpResponse.Error -> {
                    if (result.exception.errCode?.equals("401") == true) {
                        errorRes.value = result.exception.errCode!!
                    }
                }
            }
        }
    }

    /**
     * Any success runs paperExist, whatever the response data holds; only the paperNo field of
     * bean is sent.
     */
    fun ifEcityUserByPaperNo(bean: BusOpenECardBean, paperExist: () -> Unit) {
        baseRequest {
            when (val result = busCodeRepository.ifEcityUserByPaperNo(bean.paperNo)) {
                is HttpResponse.Success -> {
                    paperExist()
                }

                is HttpResponse.Error -> {
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }

    /**
     * A null scheme produces a toast and return@baseRequest leaves the block before next runs, so
     * next only ever receives a non-null value.
     */
    fun getERMBScheme(next: (String) -> Unit) {
        baseRequest {
            when (val result = busCodeRepository.getERMBUrlScheme()) {
                is HttpResponse.Success -> {
                    if (result.data == null) {
                        showToast(this@BusCodeViewModel, "scheme is null")
                        return@baseRequest
                    }
                    next(result.data!!)
                }
                is HttpResponse.Error -> {
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }

    /**
     * next runs once for each entry named bus_banner, so it may run zero, one or several times;
     * errors are ignored.
     */
    fun advThirdShow(next: (Int) -> Unit) {
        baseRequest {
            when(val result = loadingRepository.advThirdShow()) {
                is HttpResponse.Success -> {
                    result.data?.forEach {
                        if(it.indexName == "bus_banner") {
                            next(it.state)
                        }
                    }
                }

                is HttpResponse.Error -> {

                }
            }
        }
    }

    /**
     * A success with null data runs neither next nor a toast.
     */
    fun requestERMBResult(map: Map<String, String>, next: (SignAndDecryptBean) -> Unit) {
        baseRequest {
            when(val result = loadingRepository.requestERMBResult(map)) {
                is HttpResponse.Success -> {
                    result.data?.let {
                        next(it)
                    }
                }

                is HttpResponse.Error -> {
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }

    /**
     * Reads the same endpoint as ifEcityUser, but passes ccbSbTag straight to the caller and
     * toasts every error instead of filtering for 401.
     */
    fun ifEcityUserAndNext(next: (ccbSbTag: String) -> Unit) {
        baseRequest {
            when (val result = busCodeRepository.ifEcityUser()) {
                is HttpResponse.Success -> {
                    result.data?.let{ bean ->
                         next(bean.ccbSbTag)
                    }
                }

                is HttpResponse.Error -> {
                    showToast(this@BusCodeViewModel, result.exception.msg!!)
                }
            }
        }
    }
}
