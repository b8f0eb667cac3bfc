/*
 * Builds a FeedbackViewModel for Koin from MeRepository and AccountBindingRepository in the
 * requesting scope; the injection parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.viewmodel.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        // When Rep_fragment is loaded, MeRepository is a single, so this shares its instance with
        // MessageViewModel.
        return FeedbackViewModel(scope.get<MeRepository>(), scope.get<AccountBindingRepository>())
    }
}
