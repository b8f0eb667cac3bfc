package com.solridex.axbapp.ui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solridex.axbapp.bean.ListLayoutDataBean
import com.solridex.axbapp.net.Api

class LineNoticeSource(
    private val gitHubService: Api,
    ) : PagingSource<Int, ListLayoutDataBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListLayoutDataBean> =

        try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1

            // Pages are addressed by number, with loadSize as the page size.
            val response = gitHubService.getNoticeGroup(nextPageNumber, params.loadSize)
            val oldList = response.data?.list
            // Page 1 has no previous page, so backward paging stops there.
            val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
            val nextKey =
                if (!oldList.isNullOrEmpty()) nextPageNumber + 1 else null

            // A null list throws here, and the catch turns it into LoadResult.Error.
            LoadResult.Page(data = oldList!!, prevKey = prevKey, nextKey = nextKey)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // The refresh key is used for the initial load of the next PagingSource, after invalidation
    override fun getRefreshKey(state: PagingState<Int, ListLayoutDataBean>): Int? {
        // Anchor position is the most recently accessed index; the key is the number of the page
        // that holds it
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }
}
