/*
 * Wraps the account-page network calls. Each suspend method builds an Api proxy from the
 * RetrofitClient for one of two base URLs, calls one endpoint inside BaseRepository.callRequest,
 * and turns the reply into an HttpResponse. Every reply is read the same way: code "0" or "SUCC"
 * gives Success with resp.data, "Er0044" gives an Error whose HttpException also holds the whole
 * reply, "1020" is thrown rather than returned, and any other code gives a plain Error. The
 * message list differs: it returns a Paging flow whose sources are rebuilt on each load and kept
 * in source. The user-info call reads its token from DataStoreUtil, so a token must be stored
 * before it runs.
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
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.LinkAgeLifeTokenResBean
import com.solridex.axbapp.bean.MessageCenterBean
import com.solridex.axbapp.bean.OrderNumsResBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.bean.SuggectSubmitBean
import com.solridex.axbapp.bean.SuggestBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.net.Api
import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.paging.MessageCenterSource
import com.solridex.axbapp.utils.DataStoreUtil
import com.drake.serialize.serialize.serialize
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.flow.Flow

/**
 * The constructor's service builds the Api for every suspend call here, while getMessageCenter
 * takes its client from RetrofitClient.getInstance() instead.
 */
class MeRepository(private val service: RetrofitClient) : BaseRepository() {

    /** Keeps the token under the key DataStoreUtil.tokenResBean reads at start. */
    fun saveTokenBean(tokenResBean: TokenResBean?) = serialize("tokenResBean" to tokenResBean)

    /**
     * Assigned in this class only by the pager factory in getMessageCenter, so it points at the
     * latest source that pager made. Reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: MessageCenterSource


    suspend fun getUserInfoByAccessToken(tokenResBean: TokenResBean): HttpResponse<UserInfoResBean> {
        return callRequest {
            // The token is taken from the stored state, not from the argument
            val dataAgent = DataStoreUtil.tokenResBean.value
            // The !! makes a missing stored token, or a null ngAccessToken, throw
            // NullPointerException inside the callRequest block before any request is sent.
            val resp = service
                .createApi(Api::class.java, NGURL_BASE).getUserInfoByAccessToken(dataAgent?.ngAccessToken!!)

            // The full reply is logged at debug level before its code is checked, as in every
            // method below.
            Log.d("mars", "接口返回: $resp")
            // Only the code decides success, and resp.data is passed on unchecked. For example, a
            // reply with code "SUCC" becomes Success with whatever data holds.
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    // Er0044 is the only branch that puts the whole reply into the HttpException,
                    // so a caller can read more than code and msg.
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        // Code 1020 leaves this block by a throw, not as a returned Error, so it
                        // goes down callRequest's exception path instead.
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    /**
     * Loads layout items for indexName from URL_BASE, always passing the literal "1" as the second
     * argument.
     */
    suspend fun getAdvList(
        indexName:String
    ): HttpResponse<MutableList<LayoutDataBean>> {
        return callRequest {
            val resp = service
                .createApi(Api::class.java, URL_BASE,).getAdvList(indexName,"1")

            Log.d("mars", "接口返回: $resp")
            // Same mapping as getUserInfoByAccessToken: "0" or "SUCC" gives Success, Er0044 keeps
            // the reply, 1020 throws, and anything else gives a plain Error.
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    /**
     * 查询是否已经授权
     */
    suspend fun queryIsAuthorize(): HttpResponse<LinkAgeLifeTokenResBean> {
        return callRequest {
            // Takes no arguments and calls NGURL_BASE; a success carries the
            // LinkAgeLifeTokenResBean taken straight from resp.data.
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .queryIsAuthorize()
            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    /**
     * 授权
     */
    suspend fun authorize(): HttpResponse<LinkAgeLifeTokenResBean> {
        // Differs from queryIsAuthorize only in the endpoint it calls; both return the same bean
        // type and share the reply handling.
        return callRequest {
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .authorize()
            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    suspend fun getOrderNums(): HttpResponse<OrderNumsResBean> {
        return callRequest {
            // Order counts come from NGURL_BASE, unlike the two suggestion calls below, which go
            // to URL_BASE.
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .getOrderNums()

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    suspend fun getSuggestType(): HttpResponse<MutableList<SuggestBean>> {
        return callRequest {
            // The suggestion types come back as a mutable list from resp.data, with no filtering
            // or sorting here.
            val resp =
                service.createApi(Api::class.java, URL_BASE,)
                    .getSuggestType()

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }
    suspend fun feedback(bean: SuggectSubmitBean): HttpResponse<String> {
        return callRequest {
            // The bean is sent through getSuggestSave, and a success returns the server's data
            // string as is.
            val resp =
                service.createApi(Api::class.java, URL_BASE,)
                    .getSuggestSave(bean)

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    /**
     * Each load of the list (the first and every refresh) builds a new MessageCenterSource for
     * userId and stores it in source, as Paging needs a fresh source each time.
     */
    fun getMessageCenter(userId:String): Flow<PagingData<MessageCenterBean>> {

        // Page size and first load are both 30, so the first request asks for the same number of
        // rows as each later page. Without initialLoadSize, Paging's default first load would be
        // three pages (90).
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                initialLoadSize = 30,
            ),
            pagingSourceFactory = {
                source= MessageCenterSource(
                        RetrofitClient.getInstance().createApi(
                            Api::class.java,
                            NGURL_BASE
                        ),userId
                    )
                source
            }
        ).flow
    }
    suspend fun markStatus(bean: ReadMessageBean): HttpResponse<String> {
        return callRequest {
            // Sends one ReadMessageBean to NGURL_BASE. This method does not invalidate source, so
            // the paged list is left as it was.
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .markStatus(bean)

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }

    suspend fun markStatusAll(): HttpResponse<String> {
        return callRequest {
            // Takes no arguments and shares markStatus's reply handling; nothing here touches
            // source or the paged list.
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .markStatusAll()

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }
    suspend fun removeMsg(bean: ReadMessageBean): HttpResponse<String> {
        return callRequest {
            // Takes the same ReadMessageBean type as markStatus and likewise leaves source
            // untouched. A success returns the server's data string.
            val resp =
                service.createApi(Api::class.java, NGURL_BASE,)
                    .removeMsg(bean)

            Log.d("mars", "接口返回: $resp")
            when (resp.code == "0" || resp.code == "SUCC") {
                true -> HttpResponse.Success(resp.data)
                else -> {
                    Log.e("BaseRepository", resp.msg)
                    if (resp.code == "Er0044") {
                        HttpResponse.Error(HttpException(resp.code, resp.msg, resp))
                    } else if (resp.code == "1020") {
                        throw HttpException(resp.code, resp.msg)
                    } else HttpResponse.Error(HttpException(resp.code, resp.msg))
                }
            }
        }

    }
}
