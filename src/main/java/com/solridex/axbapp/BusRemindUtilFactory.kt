/*
 * Koin definition function that builds a BusRemindUtil from the Android application context and a
 * BusRemindRepository resolved from the calling scope.
 */
package com.solridex.axbapp

import com.solridex.axbapp.utils.BusRemindRepository
import com.solridex.axbapp.utils.BusRemindUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BusRemindUtilFactory : (Scope, ParametersHolder) -> BusRemindUtil {
    /**
     * Throws if Koin has no Android context or cannot resolve an unqualified BusRemindRepository.
     */
    override fun invoke(single: Scope, it: ParametersHolder): BusRemindUtil =
        BusRemindUtil(single.androidApplication(), single.get(BusRemindRepository::class, null, null))
}
