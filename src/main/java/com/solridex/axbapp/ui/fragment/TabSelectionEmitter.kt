package com.solridex.axbapp.ui.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.ui.viewmodel.MainViewModel
import com.umeng.analytics.MobclickAgent
import org.koin.java.KoinJavaComponent

internal class TabSelectionEmitter(
    val fragment: HomeFragment
) {
    /**
     * Logs the homepage event, then emits the news tab's menu item on tabFlow. Emit suspends, so this
     * must be called from a coroutine.
     */
    suspend fun emitTab() {
        val hashMap = hashMapOf<String, Any>().apply {
            put("Hgxzyf", "Hgxzyfgd")
        }
        MobclickAgent.onEventObject(fragment.context, "Homepage", hashMap)
        // MainViewModel is taken from Koin's root scope
        KoinJavaComponent.getKoin().get<MainViewModel>().tabFlow.emit(R.id.item4)
    }
}
