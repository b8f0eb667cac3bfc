/*
 * Koin definition that builds a NearbyStationsRepository around the RetrofitClient in the
 * requesting scope, ignoring any injection parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.repository.NearbyStationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * NearbyStationsRepository 依赖注入定义
 */
internal object NearbyStationsRepositoryDefinition : Function2<Scope, ParametersHolder, NearbyStationsRepository> {
    /**
     * RepositoryModule registers this with single, so the repository is created once and reused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NearbyStationsRepository =
        NearbyStationsRepository(scope.get<RetrofitClient>())
}
