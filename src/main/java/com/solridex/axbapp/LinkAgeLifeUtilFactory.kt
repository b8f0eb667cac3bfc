/*
 * Koin definition function that builds a LinkAgeLifeUtil from the Android application context and
 * a MeRepository resolved from the calling scope.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.utils.LinkAgeLifeUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkAgeLifeUtilFactory : (Scope, ParametersHolder) -> LinkAgeLifeUtil {
    /**
     * Throws if no Android context was declared to Koin or no MeRepository can be resolved.
     */
    override fun invoke(single: Scope, it: ParametersHolder): LinkAgeLifeUtil =
        LinkAgeLifeUtil(single.androidApplication(), single.get(MeRepository::class, null, null))
}
