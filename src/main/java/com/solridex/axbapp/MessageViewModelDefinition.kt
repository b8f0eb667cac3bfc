/*
 * Builds a MessageViewModel for Koin from the MeRepository in the requesting scope, ignoring any
 * injection parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.viewmodel.MessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageViewModelDefinition : Function2<Scope, ParametersHolder, MessageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageViewModel {
        // With Rep_fragment loaded this is the single MeRepository instance.
        return MessageViewModel(scope.get<MeRepository>())
    }
}
