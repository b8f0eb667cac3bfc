/*
 * Turns home-screen server calls into HttpResponse values. Each suspend method asks the injected
 * RetrofitClient for an Api on URL_BASE (NGURL_BASE for the unread mail count), calls one endpoint
 * inside BaseRepository's callRequest, and maps the BaseBean envelope by its string code. Codes
 * "0" and "SUCC" give Success with the data. "Er0044" gives an Error that also carries the whole
 * response. "1020" is thrown as an HttpException, and any other code gives a plain Error.
 * getNoticeList instead returns a Paging flow backed by LineNoticeSource, and the class keeps no
 * state besides the injected client.
 */
package com.solridex.axbapp.ui.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.URL_BASE
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.bean.HomeContentsResBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.ListLayoutDataBean
import com.solridex.axbapp.bean.NewsTabBean
import com.solridex.axbapp.bean.NoticeResBean
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.paging.LineNoticeSource
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.flow.Flow

/**
 * Extends BaseRepository only to run each request through callRequest; the single constructor
 * dependency is the client used to build every Api instance.
 */
class HomeRepository(private val service: RetrofitClient) : BaseRepository() {

    /** A new source each time: Paging asks its factory for a fresh one on every refresh. */
    private val noticeListPagedata get() = LineNoticeSource(service.createApi(Api::class.java, URL_BASE))

    /**
     * Passes page and rows to the notice endpoint unchanged. For example, a reply with code "SUCC"
     * returns Success wrapping its data, while a reply with code "Er0044" returns Error whose
     * exception also holds that reply.
     */
    suspend fun getNotice(page:Int,rows:Int): HttpResponse<NoticeResBean> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<NoticeResBean> = httpApi.getNotice(page,rows)
            // Logging happens before the code check, so failed replies are logged under the "mars"
            // tag as well as successful ones.
            Log.d("mars", "接口返回: " + response)
            // The code is matched as a string, so the numeric-looking "0" and the word "SUCC" are
            // both accepted as success, and nothing else is.
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    // The message is logged once for every non-success code, before the code
                    // decides whether to return or throw.
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            // Unlike every other failure, "1020" is thrown rather than returned,
                            // so it leaves the callRequest block as an exception instead of
                            // becoming an HttpResponse value.
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Same envelope handling as getNotice; the success data is typed as an ArrayList of
     * HomeContentsResBean, fetched by page and layout index.
     */
    suspend fun getSubList(pageIndex:String,layoutIndex:String): HttpResponse<ArrayList<HomeContentsResBean>> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<ArrayList<HomeContentsResBean>> = httpApi.contents(pageIndex,layoutIndex)
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Fetches layout items for the given index name, using the same code mapping as the other
     * requests.
     */
    suspend fun getAdvList(indexName:String): HttpResponse<List<LayoutDataBean>> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            // The second endpoint argument is the fixed string "1" on every call; callers can only
            // choose the index name.
            val response: BaseBean<MutableList<LayoutDataBean>> = httpApi.getAdvList(indexName,"1")
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    // The response is typed as a MutableList, but the method returns it as a
                    // read-only List, so callers get the same list object wrapped in Success.
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Returns the unread mail count as an Int under the usual code rules.
     */
    suspend fun unreadMailCount(): HttpResponse<Int> {
        return callRequest {
            // This is the only request built against NGURL_BASE; every other call here uses
            // URL_BASE.
            val httpApi = service.createApi(Api::class.java, NGURL_BASE)
            val response: BaseBean<Int> = httpApi.unreadMailCount()
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Takes no arguments; the version data comes back in Success only for codes "0" or "SUCC".
     */
    suspend fun checkVersion(): HttpResponse<VersionResBean> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<VersionResBean> = httpApi.checkVersion()
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Shares the pageIndex/layoutIndex parameters of getSubList but calls a different endpoint and
     * yields a List of LayoutDataBean.
     */
    suspend fun getLayoutContent(pageIndex:String,layoutIndex:String): HttpResponse<List<LayoutDataBean>> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<List<LayoutDataBean>> = httpApi.getLayoutContent(pageIndex,layoutIndex)
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Loads the news tab list without parameters and maps it with the same success, error and
     * thrown-code rules.
     */
    suspend fun getNewsClass(): HttpResponse<List<NewsTabBean>> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<List<NewsTabBean>> = httpApi.getNewsClass()
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * The category id and the page and rows values are all Strings, forwarded to the endpoint as
     * given; any number formatting is the caller's job.
     */
    suspend fun getNewsInfo(id:String,page:String,rows:String): HttpResponse<List<LayoutDataBean>> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<List<LayoutDataBean>> = httpApi.getNewsInfo(id,page,rows)
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * The success data here is a String, returned untouched inside Success.
     */
    suspend fun newsInfoTimes(id:String): HttpResponse<String> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<String> = httpApi.newsInfoTimes(id)
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Not a suspend call: it only builds a Pager and returns its flow, and no request runs until
     * that flow is collected. Setting initialLoadSize to 30 makes the first load the same size as
     * later pages, instead of Paging's default of three page sizes (90 items here). Each refresh
     * calls the factory lambda, which reads the noticeListPagedata getter and so receives a new
     * LineNoticeSource.
     */
    fun getNoticeList(): Flow<PagingData<ListLayoutDataBean>> = Pager(
        config = PagingConfig(
            pageSize = 30, // 每页加载的item数
            initialLoadSize = 30 // 初始加载时的item数
        ),
        pagingSourceFactory =  { noticeListPagedata }
    ).flow

    /**
     * Queries the user's card information and maps the reply to BusOpenECardBean under the usual
     * code rules.
     */
    suspend fun queryEcityUserInfo(): HttpResponse<BusOpenECardBean> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<BusOpenECardBean> = httpApi.queryEcityUserInfo()
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }

    /**
     * Returns ECardInfoBean on success; codes "Er0044" and "1020" behave as in every other request
     * here, as an Error with the reply attached and as a thrown exception respectively.
     */
    suspend fun ifEcityUser(): HttpResponse<ECardInfoBean> {
        return callRequest {
            val httpApi = service.createApi(Api::class.java, URL_BASE)
            val response: BaseBean<ECardInfoBean> = httpApi.ifEcityUser()
            Log.d("mars", "接口返回: " + response)
            when (response.code) {
                "0", "SUCC" -> {
                    HttpResponse.Success(response.data)
                }
                else -> {
                    Log.e("BaseRepository", response.msg)
                    when (response.code) {
                        "Er0044" -> {
                            HttpResponse.Error(HttpException(response.code, response.msg,response))
                        }
                        "1020" -> {
                            throw HttpException(response.code, response.msg)
                        }
                        else -> HttpResponse.Error(HttpException(response.code, response.msg))
                    }
                }
            }
        }
    }
}
