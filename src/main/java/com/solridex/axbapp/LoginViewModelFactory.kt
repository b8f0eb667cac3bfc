/*
 * Creates a LoginViewModel from the scope's unqualified LoginRepository. The params argument is
 * accepted to fit the definition shape but is never read.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.viewmodel.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelFactory: (Scope,ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        // A fresh ViewModel is built on each invoke.
        return LoginViewModel(
            loginRepository = scope.get<LoginRepository>(
                LoginRepository::class,null,null
            )
        )
    }


}
