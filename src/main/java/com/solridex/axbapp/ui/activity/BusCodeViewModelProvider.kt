/*
 * Supplies a BusCodeViewModel on demand by resolving it through Koin against the given activity's
 * ViewModelStore and Koin scope.
 */
package com.solridex.axbapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class BusCodeViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras come from the producer when one is given, otherwise from the activity's default
        // creation extras; qualifier and parameters are passed through unchanged.
        return resolveViewModel(
            vmClass = BusCodeViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
