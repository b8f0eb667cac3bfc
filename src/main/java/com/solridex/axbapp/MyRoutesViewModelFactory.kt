/*
 * Koin definition function that wraps a MyRoutesRepository, resolved from the calling scope with
 * no qualifier or parameters, in a new MyRoutesViewModel.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.MyRoutesRepository
import com.solridex.axbapp.ui.viewmodel.MyRoutesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyRoutesViewModelFactory : (Scope, ParametersHolder) -> MyRoutesViewModel {
    /**
     * Registered as a factory, so each lookup gets its own instance.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): MyRoutesViewModel =
        MyRoutesViewModel(viewModel.get(
            MyRoutesRepository::class, null, null))
}
