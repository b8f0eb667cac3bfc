/*
 * Builds a LifeAuthorizationViewModel for Koin from the LifeAuthorizationRepository in the
 * requesting scope, ignoring any injection parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.LifeAuthorizationRepository
import com.solridex.axbapp.ui.viewmodel.LifeAuthorizationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LifeAuthorizationViewModelDefinition : Function2<Scope, ParametersHolder, LifeAuthorizationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifeAuthorizationViewModel {
        // The repository is looked up by type when the view model is created.
        return LifeAuthorizationViewModel(scope.get<LifeAuthorizationRepository>())
    }
}
