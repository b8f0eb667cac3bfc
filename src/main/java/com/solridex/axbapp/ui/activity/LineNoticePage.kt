/*
 * Renders a screen of notices: a full-screen background column with a title bar whose back action
 * finishes the hosting activity, and a swipe-to-refresh list fed by a paging flow from a
 * Koin-provided view model. Each paged item is a date group, drawn as a centered date chip
 * followed by one card per entry, and tapping a card passes that entry to jumpWithType. The list
 * uses the view model's stored scroll state only while it has items. A pull-to-refresh reloads the
 * paging data and shows the indicator for a fixed two seconds.
 */
package com.solridex.axbapp.ui.activity

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.ListLayoutDataBean
import com.solridex.axbapp.extensions.jumpWithType
import com.solridex.axbapp.previewprovider.LayoutDataBeanProvider
import com.solridex.axbapp.previewprovider.StringProvider
import com.solridex.axbapp.ui.viewmodel.LineNoticeViewModel
import com.solridex.axbapp.widget.SimpleTitleLayout
import com.ireward.htmlcompose.HtmlText
import com.zj.refreshlayout.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

@Composable
fun LineNoticeBody(){

    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.color_f8f8f8))){
        // Column measures children in order, so the title takes its own height and the list, which
        // asks to fill its size, gets the space left below it.
        Column {
            TitleLayout()
            LineNoticeList()
        }
    }
}

/**
 * Walks the wrapper chain through baseContext until a ComponentActivity turns up; a context that
 * is neither yields null, so callers must handle a missing activity.
 */
@Composable
fun Context.getActivity(): ComponentActivity? {
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

@Composable
private fun TitleLayout(){
    val mAct = LocalContext.current.getActivity()
    // With a null activity the safe call makes the back action do nothing.
    val finishPageEvent = { mAct?.finish() }
    SimpleTitleLayout(title = "线路公告", finishEvent = { finishPageEvent() })
}

@Composable
private fun LineNoticeList(
    mViewModel: LineNoticeViewModel = koinViewModel()
){
    // remember reads the state holder once, so recompositions reuse the same pagingData flow and
    // list state.
    val viewModelState = remember{mViewModel.lineNoticeViewModelState}
    val lazyItems = viewModelState.pagingData.collectAsLazyPagingItems()
    // The stored list state is attached only when there are items; while the count is 0 a new,
    // unremembered LazyListState is built on each recomposition, so the empty list never drives
    // the stored state.
    val listState = when(lazyItems.itemCount > 0){
        true -> viewModelState.listState
        else -> LazyListState()
    }
    val isRefreshing = remember{ mutableStateOf(false) }
    // Clear the refresh indicator two seconds after a refresh starts
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            delay(2000)
            isRefreshing.value = false
        }
    }
    SwipeRefreshLayout(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            lazyItems.refresh()
            isRefreshing.value = true
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Indexing into the paging items reports access, which can trigger loading further
            // pages; a null entry, such as a placeholder, renders nothing.
            items(lazyItems.itemCount) { index ->
                lazyItems[index]?.let { itemLayout(index, it) }
            }
        }
    }
}

@Composable
internal fun itemLayout(
    index: Int,
    bean: ListLayoutDataBean
){
    // Only the first group gets a 6 dp spacer above it, keeping the first date chip off the list's
    // top edge.
    if(index == 0){
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(6.dp))
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Item_date(bean.date)
        bean.list.forEach {
            Item_SubItem(it)
        }
    }
}

@Composable
private fun Item_date(
    @PreviewParameter(StringProvider::class, limit = 1) date: String?
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
    {
        Surface(modifier = Modifier
            .padding(top = 6.dp, bottom = 12.dp),
        shape = RoundedCornerShape(4.dp)
        ) {
            Box(modifier = Modifier
                .background(colorResource(id = R.color.color_c0c6de))
                .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp))
            {
                // A null date still draws the coloured chip, only padded, with no text.
                date?.let {
                    Text(text = it,
                        color = colorResource(id = R.color.white),
                        fontSize = 12.sp
                    )
                }
            }
        }

    }
}

@Composable
private fun Item_SubItem(
    @PreviewParameter(LayoutDataBeanProvider::class, limit = 1) bean: LayoutDataBean
){
    Box(
        modifier = Modifier.padding(start = 12.dp,end = 12.dp, bottom = 12.dp)
    ) {
        Surface(shape = RoundedCornerShape(8.dp), elevation = 1.dp) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.white))
                    .clickable { jumpWithType(bean) }
            ) {
                Column{
                    Text(
                        modifier = Modifier.padding(start = 12.dp,end = 12.dp, top = 12.dp),
                        text = bean.title, color = colorResource(id = R.color.color_1f3456),
                        fontSize = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    // Content is parsed as HTML and clipped to two lines with an ellipsis, while
                    // the title above is cut to one.
                    HtmlText(
                        text = bean.content,
                        modifier = Modifier.padding(start = 12.dp, top = 8.dp,end = 12.dp, bottom = 12.dp),
                        style = TextStyle(color = colorResource(id = R.color.color_1f3456)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        fontSize = 13.sp
                    )
                    // Divider 1 dp high, inset 12 dp on each side, separating the text from the
                    // time row.
                    Box(modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .height(1.dp)
                        .background(colorResource(id = R.color.color_ebebeb))
                        .fillMaxWidth()
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // upTime must start with this pattern, or parse throws ParseException,
                        // which nothing here catches. Example: a value whose time part is 14:05:30
                        // shows as 14:05, and the day is dropped. Both formatters are built again
                        // on every recomposition of this row.
                        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        val newDateFormat = SimpleDateFormat("HH:mm")
                        val date = originalDateFormat.parse(bean.upTime)
                        Text(
                            text = newDateFormat.format(date),
                            modifier = Modifier.padding(12.dp),
                            color = colorResource(id = R.color.color_999999),
                            fontSize = 12.sp
                        )
                        // A trailing arrow icon with an empty content description, so
                        // accessibility services skip it.
                        Image(painter = painterResource(id = R.mipmap.icon_me_right), contentDescription = "", modifier = Modifier.padding(12.dp))

                    }
                }
            }
        }
    }
}
