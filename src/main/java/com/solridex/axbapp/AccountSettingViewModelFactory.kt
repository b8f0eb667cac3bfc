/*
 * Creates an AccountSettingViewModel from the scope's unqualified AccountBindingRepository. The
 * ParametersHolder is ignored, so values passed at injection time never reach the ViewModel.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.viewmodel.AccountSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSettingViewModelFactory: (Scope, ParametersHolder) -> AccountSettingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountSettingViewModel {
        // A new ViewModel is built on every call, and the object itself holds no state.
        return AccountSettingViewModel(
            accountBindingRepository = scope.get(
                AccountBindingRepository::class,
                null,
                null
            )
        )
    }

}
