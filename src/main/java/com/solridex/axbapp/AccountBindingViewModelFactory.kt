/*
 * Creates an AccountBindingViewModel by pulling an AccountBindingRepository and a LoginRepository
 * from the given Koin scope, with no qualifier and no parameters. Because of this, the unqualified
 * definitions of both repositories must be registered.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.viewmodel.AccountBindingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountBindingViewModelFactory: (Scope, ParametersHolder) -> AccountBindingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountBindingViewModel {
        // Arguments resolve in the order they are written, so a missing AccountBindingRepository
        // makes Koin throw before the LoginRepository is looked up.
        return AccountBindingViewModel(
            accountBindingRepository = scope.get(
                AccountBindingRepository::class,
                null,
                null
            ),
            loginRepository = scope.get(
                LoginRepository::class,
                null,
                null
            )
        )
    }

}
