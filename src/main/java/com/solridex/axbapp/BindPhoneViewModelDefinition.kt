/*
 * Builds a BindPhoneViewModel for Koin from the BindPhoneRepository found in the requesting scope,
 * ignoring any parameters passed at injection.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.BindPhoneRepository
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BindPhoneViewModelDefinition : Function2<Scope, ParametersHolder, BindPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BindPhoneViewModel {
        // Resolution happens at creation time, so a missing BindPhoneRepository declaration fails
        // here.
        return BindPhoneViewModel(scope.get<BindPhoneRepository>())
    }
}
