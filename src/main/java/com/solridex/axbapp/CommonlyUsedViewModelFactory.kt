/*
 * Koin definition function that wraps a CommonlyUsedRoutesRepository, resolved from the calling
 * scope with no qualifier or parameters, in a new CommonlyUsedViewModel.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.CommonlyUsedRoutesRepository
import com.solridex.axbapp.ui.viewmodel.CommonlyUsedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonlyUsedViewModelFactory : (Scope, ParametersHolder) -> CommonlyUsedViewModel {
    /**
     * Registered as a factory, so every resolution builds a fresh view model.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): CommonlyUsedViewModel =
        CommonlyUsedViewModel(viewModel.get(
            CommonlyUsedRoutesRepository::class, null, null))
}
