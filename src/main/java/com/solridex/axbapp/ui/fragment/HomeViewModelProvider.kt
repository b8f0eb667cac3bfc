/*
 * Supplies a HomeViewModel on each invoke by resolving it through Koin against a view-model store
 * and creation extras fetched at call time, so it can back a lazy view-model delegate for a
 * fragment.
 */
package com.solridex.axbapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.solridex.axbapp.ui.viewmodel.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HomeViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the producer take priority; with no producer, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The key argument is null, and the Koin scope is the fragment's own scope.
        return resolveViewModel(HomeViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}
