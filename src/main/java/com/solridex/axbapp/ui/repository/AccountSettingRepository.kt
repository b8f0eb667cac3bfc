package com.solridex.axbapp.ui.repository

import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.net.RetrofitClient

/** Its view model makes no server call yet; it holds the shared client like the other repositories. */
class AccountSettingRepository(private val service: RetrofitClient) : BaseRepository()
