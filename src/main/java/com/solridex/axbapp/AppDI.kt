/*
 * Declares the Koin dependency graph as five modules, which appModule gathers for startup.
 * Repositories are singletons, and each takes one dependency that Koin resolves from its
 * constructor parameter's type. View models get their repositories the same way, either through
 * inline lambdas or through named definition objects. Koin only builds an instance when it is
 * first requested, so modules can refer to each other's types in any order. Any type that nobody
 * registers fails at that first request, not at startup.
 */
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

import com.solridex.axbapp.ui.repository.NearbyStationsRepository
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
 * Each single holds one instance for the life of the Koin container, so every view model that asks
 * for a repository shares it.
 */
val Rep = module {
    // Calling get() with no type argument infers the type from the constructor's parameter, so the
    // parameter type must be registered somewhere in appModule.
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
    // BusRemindRepository is imported from the utils package but is still registered here as a
    // shared singleton.
    single { BusRemindRepository(get()) }
    single { BusCodeRepository(get()) }
    single { ThirdRepository(get()) }
}

/**
 * Each view model is built by its Factory or Definition object, which resolves the repositories its
 * constructor takes, so Rep must be loaded too.
 */
val ViewModel = module {
    // Passing a definition object lets Koin infer the view model type from what that object
    // returns. Each viewModel entry creates a new instance per ViewModelStoreOwner, and that
    // instance survives configuration changes.
    viewModel(definition = LoadingViewModelDefinition)
    viewModel(definition = LoginViewModelFactory)
    viewModel(definition = RegisterViewModelFactory)
    viewModel(definition = VerificationPhoneViewModelFactory)
    viewModel(definition = SettingViewModelFactory)
    viewModel(definition = ReSetPwdViewModelFactory)
    viewModel(definition = EditLoginPwdViewModelFactory)
    viewModel(definition = AccountBindingViewModelFactory)
    viewModel(definition = AccountSettingViewModelFactory)
    viewModel(definition = BrowserViewModelDefinition)
    viewModel(definition = LifeAuthorizationViewModelDefinition)
    viewModel(definition = AreaViewModelDefinition)
    viewModel(definition = NickNameViewModelDefinition)
    viewModel(definition = BindPhoneViewModelDefinition)
    viewModel(definition = PhoneLoginViewModelDefinition)
    viewModel(definition = MessageViewModelDefinition)
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = BusCodeViewModelFactory)
    viewModel(definition = LineNoticeViewModelFactory)
    viewModel(definition = Th3WithPhoneViewModelFactory)
}

val ViewModel_fragment = module {
    // Explicit type arguments pick which registration each get() returns. The three lookups run in
    // constructor argument order.
    viewModel { HomeViewModel(get<HomeRepository>(), get<LoadingRepository>(), get<NearbyStationsRepository>()) }
    viewModel { RoutePlanningViewModel(get<RoutePlanningRepository>()) }
    // MainNewsViewModel shares the BrowserRepository singleton from Rep with BrowserViewModel's
    // definition object, if that object requests it.
    viewModel { MainNewsViewModel(get<BrowserRepository>()) }
    // HomeRepository is resolved for both MeViewModel and HomeViewModel. Whether they share an
    // instance depends on how it is registered.
    viewModel { MeViewModel(get<MeRepository>(), get<HomeRepository>()) }
    // These factories follow the fragment module's pattern but build their dependencies inside the
    // factory objects rather than in inline lambdas.
    viewModel(definition = NearbyStationsViewModelFactory)
    viewModel(definition = MyRoutesViewModelFactory)
    viewModel(definition = CommonlyUsedViewModelFactory)
}

/**
 * One instance each for the whole app: the HTTP client, the shared WebViews, the bus reminders, the
 * linkage-life check and the home shell's view model, whose tabFlow the tabs emit on.
 */
val utils = module {
    single(definition = RetrofitClientFactory)
    single(definition = WebViewFactory)
    single(definition = WebViewManagerFactory)
    single(definition = BusRemindUtilFactory)
    single(definition = LinkAgeLifeUtilFactory)
    // MainViewModelFactory is registered with single, not viewModel, so every requester gets the
    // same instance. That instance is not tied to any one owner's ViewModelStore and is not
    // cleared with it.
    single(definition = MainViewModelFactory)
}

/** Every module the app starts Koin with. */
val appModule = listOf(utils, Rep, Rep_fragment, ViewModel, ViewModel_fragment)
