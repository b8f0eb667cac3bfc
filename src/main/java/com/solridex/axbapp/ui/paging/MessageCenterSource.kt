package com.solridex.axbapp.ui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solridex.axbapp.bean.MessageCenterBean
import com.solridex.axbapp.bean.MessageReqBean
import com.solridex.axbapp.net.Api

/**
 * description : Paging3 加载数据
 */
class MessageCenterSource(
    private val gitHubService: Api,
    val userId: String
) : PagingSource<Int, MessageCenterBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageCenterBean> =

        try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1

            val map = HashMap<String, String>()
            map["page"] = nextPageNumber.toString()
            map["size"] = params.loadSize.toString()
            // The request carries page number, loadSize as page size, and userId.
            val messageReqBean = MessageReqBean(nextPageNumber, params.loadSize, userId)
            val response =
                gitHubService.queryPage(messageReqBean)
            val oldList = response.data?.list
            // Page 1 has no previous page, so backward paging stops there.
            val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
            val nextKey =
                if (!oldList.isNullOrEmpty()) nextPageNumber + 1 else null

            // A null list throws here and is returned as LoadResult.Error by the catch below.
            LoadResult.Page(data = oldList!!, prevKey = prevKey, nextKey = nextKey)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // The refresh key is used for the initial load of the next PagingSource, after invalidation
    override fun getRefreshKey(state: PagingState<Int, MessageCenterBean>): Int? {
        // Anchor position is the most recently accessed index; the key is the number of the page
        // that holds it
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }
}
