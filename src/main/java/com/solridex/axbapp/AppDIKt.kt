/*
 * Declares the Koin dependency graph as modules gathered into one list for startup. The utils
 * module exposes the shared RetrofitClient, the repository modules build singletons on top of it,
 * and the view model modules take those repositories. Each get() is resolved by the constructor
 * parameter's type from any module in the list, so the order of modules does not matter.
 */
package com.solridex.axbapp

import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.repository.AccountSettingRepository
import com.solridex.axbapp.ui.repository.AreaRepository
import com.solridex.axbapp.ui.repository.BindPhoneRepository
import com.solridex.axbapp.ui.repository.BrowserRepository
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.EditLoginPwdRepository
import com.solridex.axbapp.ui.repository.LifeAuthorizationRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.repository.MainRepository
import com.solridex.axbapp.ui.repository.NickNameRepository
import com.solridex.axbapp.ui.repository.ReSetPwdRepository
import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.ui.repository.SettingRepository
import com.solridex.axbapp.ui.repository.ThirdRepository
import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import com.solridex.axbapp.utils.BusRemindRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val utils = module {
    // Koin creates a single lazily, on first request, and hands out that same instance afterwards.
    single { RetrofitClient }
}
val ViewModel = module {
    // viewModel ties each instance to the lifecycle of its Android owner instead of sharing it the
    // way a single is shared.
    viewModel { LoginViewModel(get()) }
    viewModel { RegisterViewModel(get()) }
    viewModel { VerificationPhoneViewModel(get()) }
}

// Every repository is a singleton built on the shared RetrofitClient
val Rep = module {
    single { LoadingRepository(get()) }
    single { MainRepository(get()) }
    single { LoginRepository(get()) }
    single { RegisterRepository(get()) }
    single { VerificationPhoneRepository(get()) }
    single { SettingRepository(get()) }
    single { ReSetPwdRepository(get()) }
    single { EditLoginPwdRepository(get()) }
    single { AccountSettingRepository(get()) }
    single { BrowserRepository(get()) }
    single { LifeAuthorizationRepository(get()) }
    single { AreaRepository(get()) }
    single { NickNameRepository(get()) }
    single { BindPhoneRepository(get()) }
    single { BusRemindRepository(get()) }
    single { BusCodeRepository(get()) }
    single { ThirdRepository(get()) }
}
val ViewModel_fragment  = module {
    viewModel { MainViewModel(get()) }
}
/**
 * An empty module that declares nothing and resolves nothing.
 */
val Rep_fragment  = module {
}




/**
 * Koin loads every module in this list together.
 */
val appModule = listOf(
    utils,
    Rep, ViewModel,
    Rep_fragment, ViewModel_fragment
    )
