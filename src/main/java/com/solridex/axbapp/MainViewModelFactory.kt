/*
 * Koin definition function that wraps a MainRepository, resolved unqualified from the calling
 * scope, in a new MainViewModel each time it runs.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.MainRepository
import com.solridex.axbapp.ui.viewmodel.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(single: Scope, it: ParametersHolder): MainViewModel =
        MainViewModel(single.get(
            MainRepository::class, null, null))
}
