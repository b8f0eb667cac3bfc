package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.repository.AccountSettingRepository
import com.solridex.axbapp.ui.repository.AreaRepository
import com.solridex.axbapp.ui.repository.BindPhoneRepository
import com.solridex.axbapp.ui.repository.BrowserRepository
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.EditLoginPwdRepository
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.LifeAuthorizationRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.repository.MainNewsRepository
import com.solridex.axbapp.ui.repository.MainRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.repository.NickNameRepository
import com.solridex.axbapp.ui.repository.ReSetPwdRepository
import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.ui.repository.RoutePlanningRepository
import com.solridex.axbapp.ui.repository.SettingRepository
import com.solridex.axbapp.ui.repository.ThirdRepository
import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import com.solridex.axbapp.utils.BusRemindRepository

import org.koin.dsl.module

/**
 * Each single is built lazily on first lookup and then shared by every caller for the lifetime of
 * the Koin context, so repositories must not hold per-screen state.
 */
val Rep = module {
    // get() resolves the constructor argument by type at first lookup; if no loaded module
    // declares that type, resolution fails at runtime.
    single { LoadingRepository(get()) }
    single { MainRepository(get()) }
    single { LoginRepository(get()) }
    single { RegisterRepository(get()) }
    single { VerificationPhoneRepository(get()) }
    single { SettingRepository(get()) }
    single { ReSetPwdRepository(get()) }
    single { EditLoginPwdRepository(get()) }
    // 账号绑定
    single { AccountBindingRepository(get()) }
    single { AccountSettingRepository(get()) }
    single { BrowserRepository(get()) }
    single { LifeAuthorizationRepository(get())  }
    single { AreaRepository(get()) }
    single { NickNameRepository(get()) }
    single { BindPhoneRepository(get()) }
    single { BusRemindRepository(get()) }
    single { BusCodeRepository(get()) }
    single { ThirdRepository(get()) }
}

/**
 * Defined separately from Rep, so both modules must be loaded for these repositories to resolve.
 */
val Rep_fragment = module {
    // 主页仓库
    single { HomeRepository(get()) }
    // 路线仓库
    single { RoutePlanningRepository(get()) }
    // 首页-新闻仓库
    single { MainNewsRepository(get()) }
    // 我的仓库
    single { MeRepository(get()) }
}
