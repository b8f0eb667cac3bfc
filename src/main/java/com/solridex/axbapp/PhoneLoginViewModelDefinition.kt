/*
 * Builds a PhoneLoginViewModel for Koin from the LoginRepository in the requesting scope, ignoring
 * any parameters passed at injection.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneLoginViewModelDefinition : Function2<Scope, ParametersHolder, PhoneLoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneLoginViewModel {
        // Resolution happens at creation time, so LoginRepository must be declared by then.
        return PhoneLoginViewModel(scope.get<LoginRepository>())
    }
}
