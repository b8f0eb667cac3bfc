/*
 * Builds a NickNameViewModel for Koin from the NickNameRepository in the requesting scope; the
 * injection parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.NickNameRepository
import com.solridex.axbapp.ui.viewmodel.NickNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NickNameViewModelDefinition : Function2<Scope, ParametersHolder, NickNameViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NickNameViewModel {
        // The repository is resolved by type when the view model is created.
        return NickNameViewModel(scope.get<NickNameRepository>())
    }
}
