/*
 * Creates a Th3WithPhoneViewModel that needs both a VerificationPhoneRepository and a
 * RegisterRepository. Each is resolved from the Koin scope by class alone, so both must have
 * unqualified definitions.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Th3WithPhoneViewModelFactory: (Scope, ParametersHolder) -> Th3WithPhoneViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): Th3WithPhoneViewModel {
        // Named arguments tie each repository to its constructor parameter. The verification
        // repository is resolved first, so if it is missing, the register lookup never runs.
        return Th3WithPhoneViewModel(
            verificationPhoneRepository = scope.get(
                VerificationPhoneRepository::class,
                null,
                null
            ),
            registerRepository = scope.get(
                RegisterRepository::class,
                null,
                null
            )

        )

    }

}
