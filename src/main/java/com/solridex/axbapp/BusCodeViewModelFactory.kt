/*
 * Creates a BusCodeViewModel wired to three repositories (bus code, loading and home), each
 * fetched from the Koin scope by class alone with no qualifier or parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BusCodeViewModelFactory: (Scope, ParametersHolder) -> BusCodeViewModel {
    /**
     * The three lookups run top to bottom. If any repository has no definition, Koin throws and no
     * ViewModel is returned. The incoming params are not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BusCodeViewModel {
        return BusCodeViewModel(
            busCodeRepository = scope.get(
                BusCodeRepository::class,
                null,
                null
            ),
            loadingRepository = scope.get(
                LoadingRepository::class,
                null,
                null
            ),
            homeRepository = scope.get(
                HomeRepository::class,
                null,
                null
            )
        )
    }
}
