/*
 * Creates a RegisterViewModel from the scope's default RegisterRepository. Any ParametersHolder
 * values are dropped.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.ui.viewmodel.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegisterViewModelFactory : (Scope, ParametersHolder) -> RegisterViewModel {

    /**
     * The repository is resolved through the supplied scope rather than a global lookup, so it
     * comes from whichever scope is handed in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RegisterViewModel {
        return RegisterViewModel(
            registerRepository = scope.get(
                RegisterRepository::class,
                null,
                null
            )
        )
    }

}
