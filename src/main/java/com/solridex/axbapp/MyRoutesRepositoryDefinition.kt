/*
 * Koin definition that builds a MyRoutesRepository around the RetrofitClient in the requesting
 * scope; the injection parameters are not used.
 */
package com.solridex.axbapp

import com.solridex.axbapp.net.RetrofitClient
import com.solridex.axbapp.ui.repository.MyRoutesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MyRoutesRepository 依赖注入定义
 */
internal object MyRoutesRepositoryDefinition : Function2<Scope, ParametersHolder, MyRoutesRepository> {
    /**
     * Registered with single in RepositoryModule, so this runs once per Koin context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyRoutesRepository =
        MyRoutesRepository(scope.get<RetrofitClient>())
}
