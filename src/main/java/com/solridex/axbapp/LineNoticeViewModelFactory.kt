/*
 * Creates a LineNoticeViewModel backed by the HomeRepository that the Koin scope resolves without
 * a qualifier or parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.viewmodel.LineNoticeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LineNoticeViewModelFactory: (Scope, ParametersHolder) -> LineNoticeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LineNoticeViewModel {
        // The explicit type argument on get only restates the KClass passed beside it. A missing
        // HomeRepository definition makes Koin throw here.
        return LineNoticeViewModel(
            homeRepository = scope.get<HomeRepository>(
                HomeRepository::class,
                null,
                null
            )
        )
    }
}
