/*
 * Builds a BrowserViewModel for Koin from two repositories taken from the requesting scope; the
 * injection parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.BrowserRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrowserViewModelDefinition : Function2<Scope, ParametersHolder, BrowserViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowserViewModel {
        // Arguments follow the constructor order, BrowserRepository first and LoadingRepository
        // second, each resolved by type.
        return BrowserViewModel(scope.get<BrowserRepository>(), scope.get<LoadingRepository>())
    }
}
