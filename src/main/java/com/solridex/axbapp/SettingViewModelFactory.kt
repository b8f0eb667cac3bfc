/*
 * Creates a SettingViewModel from the SettingRepository that the Koin scope resolves with no
 * qualifier and no parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.SettingRepository
import com.solridex.axbapp.ui.viewmodel.SettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingViewModelFactory: (Scope, ParametersHolder) -> SettingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingViewModel {
        // Each call yields a new ViewModel, and the params argument is unused.
        return SettingViewModel(
            settingRepository = scope.get(
                SettingRepository::class,
                null,
                null
            )
        )
    }

}
