/*
 * Creates a ReSetPwdViewModel whose only dependency, a ReSetPwdRepository, is looked up in the
 * Koin scope by class with a null qualifier and null parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.ReSetPwdRepository
import com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReSetPwdViewModelFactory: (Scope, ParametersHolder) -> ReSetPwdViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ReSetPwdViewModel {
        // A failed lookup propagates out of invoke as Koin's exception.
        return ReSetPwdViewModel(
            reSetPwdRepository = scope.get(
                ReSetPwdRepository::class,
                null,
                null
            )
        )
    }

}
