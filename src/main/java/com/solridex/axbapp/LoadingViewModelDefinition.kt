/*
 * Builds a LoadingViewModel for Koin from the LoadingRepository in the requesting scope; the
 * injection parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.LoadingRepository
import com.solridex.axbapp.ui.viewmodel.LoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LoadingViewModel 依赖注入定义
 */
internal object LoadingViewModelDefinition : Function2<Scope, ParametersHolder, LoadingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadingViewModel {
        // BrowserViewModelDefinition asks for the same LoadingRepository type from its scope.
        return LoadingViewModel(scope.get<LoadingRepository>())
    }
}
