/*
 * Creates a VerificationPhoneViewModel from the scope's unqualified VerificationPhoneRepository,
 * ignoring the ParametersHolder.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerificationPhoneViewModelFactory: (Scope, ParametersHolder) -> VerificationPhoneViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): VerificationPhoneViewModel {
        // The repository is passed positionally, so it binds to the ViewModel's first constructor
        // parameter, which must accept a VerificationPhoneRepository.
        return VerificationPhoneViewModel(
            scope.get(
                VerificationPhoneRepository::class,
                null,
                null
            )
        )

    }

}
