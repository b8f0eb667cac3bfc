package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.BrowserRepository
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.repository.NearbyStationsRepository
import com.solridex.axbapp.ui.repository.RoutePlanningRepository
import com.solridex.axbapp.ui.viewmodel.AccountBindingViewModel
import com.solridex.axbapp.ui.viewmodel.AccountSettingViewModel
import com.solridex.axbapp.ui.viewmodel.AreaViewModel
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.solridex.axbapp.ui.viewmodel.EditLoginPwdViewModel
import com.solridex.axbapp.ui.viewmodel.FeedbackViewModel
import com.solridex.axbapp.ui.viewmodel.HomeViewModel
import com.solridex.axbapp.ui.viewmodel.LifeAuthorizationViewModel
import com.solridex.axbapp.ui.viewmodel.LineNoticeViewModel
import com.solridex.axbapp.ui.viewmodel.LoadingViewModel
import com.solridex.axbapp.ui.viewmodel.LoginViewModel
import com.solridex.axbapp.ui.viewmodel.MainNewsViewModel
import com.solridex.axbapp.ui.viewmodel.MeViewModel
import com.solridex.axbapp.ui.viewmodel.MessageViewModel
import com.solridex.axbapp.ui.viewmodel.NickNameViewModel
import com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel
import com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel
import com.solridex.axbapp.ui.viewmodel.RegisterViewModel
import com.solridex.axbapp.ui.viewmodel.RoutePlanningViewModel
import com.solridex.axbapp.ui.viewmodel.SettingViewModel
import com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel
import com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each factory builds a new instance every time it is resolved, so no state is kept between
 * lookups. None of these constructors take arguments, so no other module is needed to build them.
 */
val ViewModel = module {
    factory { LoadingViewModel() }
    factory { LoginViewModel() }
    factory { RegisterViewModel() }
    factory { VerificationPhoneViewModel() }
    factory { SettingViewModel() }
    factory { ReSetPwdViewModel() }
    factory { EditLoginPwdViewModel() }
    factory { AccountBindingViewModel() }
    factory { AccountSettingViewModel() }
    factory { BrowserViewModel() }
    factory { LifeAuthorizationViewModel() }
    factory { AreaViewModel() }
    factory { NickNameViewModel() }
    factory { BindPhoneViewModel() }
    factory { PhoneLoginViewModel() }
    factory { MessageViewModel() }
    factory { FeedbackViewModel() }
    factory { BusCodeViewModel() }
    factory { LineNoticeViewModel() }
    factory { Th3WithPhoneViewModel() }
}

/**
 * Definitions declared with viewModel are kept in an Android ViewModelStore, so a screen gets the
 * same instance back across configuration changes.
 */
val ViewModel_fragment = module {
    // Each get<T>() runs when the view model is created. A repository type missing from every
    // loaded module throws then, not at startup.
    viewModel { HomeViewModel(get<HomeRepository>(), get<LoadingRepository>(), get<NearbyStationsRepository>()) }
    viewModel { RoutePlanningViewModel(get<RoutePlanningRepository>()) }
    viewModel { MainNewsViewModel(get<BrowserRepository>()) }
    viewModel { MeViewModel(get<MeRepository>(), get<HomeRepository>()) }
}
