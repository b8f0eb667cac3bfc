/*
 * Koin definition function that wraps a NearbyStationsRepository, resolved from the calling scope
 * with no qualifier or parameters, in a new NearbyStationsViewModel.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.NearbyStationsRepository
import com.solridex.axbapp.ui.viewmodel.NearbyStationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NearbyStationsViewModelFactory : (Scope, ParametersHolder) -> NearbyStationsViewModel {
    /**
     * Registered as a factory, so every resolution builds a fresh view model.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): NearbyStationsViewModel =
        NearbyStationsViewModel(viewModel.get(
            NearbyStationsRepository::class, null, null))
}
