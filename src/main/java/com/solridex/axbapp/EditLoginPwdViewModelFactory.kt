/*
 * Creates an EditLoginPwdViewModel from the scope's default EditLoginPwdRepository, ignoring any
 * injection parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.EditLoginPwdRepository
import com.solridex.axbapp.ui.viewmodel.EditLoginPwdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object is typed as a function from Scope and ParametersHolder to the ViewModel, which
 * matches the shape of a Koin definition and lets it be passed where one is expected.
 */
object EditLoginPwdViewModelFactory: (Scope, ParametersHolder) -> EditLoginPwdViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EditLoginPwdViewModel {
        return EditLoginPwdViewModel(
            editLoginPwdRepository = scope.get(
                EditLoginPwdRepository::class,
                null,
                null
            )
        )
    }

}
