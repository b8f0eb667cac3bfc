/*
 * Koin module that declares seven repositories as singles, built on first request and then reused.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.MainNewsRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.repository.RoutePlanningRepository
import org.koin.dsl.module

val Rep_fragment = module {
    // The first four take their one constructor argument from get(), with its type inferred from
    // the constructor.
    single { HomeRepository(get()) }
    single { RoutePlanningRepository(get()) }
    single { MainNewsRepository(get()) }
    single { MeRepository(get()) }
    // These three reuse the definition objects, which take RetrofitClient from the scope.
    single(definition = NearbyStationsRepositoryDefinition)
    single(definition = MyRoutesRepositoryDefinition)
    single(definition = CommonlyUsedRoutesRepositoryDefinition)
}
