/*
 * Koin definition that builds a CommonlyUsedRoutesRepository around the RetrofitClient in the
 * requesting scope, ignoring injection parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.repository.CommonlyUsedRoutesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CommonlyUsedRoutesRepository 依赖注入定义
 */
internal object CommonlyUsedRoutesRepositoryDefinition : Function2<Scope, ParametersHolder, CommonlyUsedRoutesRepository> {
    /**
     * RepositoryModule registers this object with single, so the repository is built once.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonlyUsedRoutesRepository =
        CommonlyUsedRoutesRepository(scope.get<RetrofitClient>())
}
