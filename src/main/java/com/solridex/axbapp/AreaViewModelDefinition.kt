/*
 * Builds an AreaViewModel for Koin from the AreaRepository in the requesting scope; the injection
 * parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.AreaRepository
import com.solridex.axbapp.ui.viewmodel.AreaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AreaViewModelDefinition : Function2<Scope, ParametersHolder, AreaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AreaViewModel {
        // Koin resolves the repository each time this runs, so AreaRepository must be declared by
        // then.
        return AreaViewModel(scope.get<AreaRepository>())
    }
}
