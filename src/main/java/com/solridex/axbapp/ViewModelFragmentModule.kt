/*
 * Koin module builder that adds seven view models to a given Module as root-scope factory
 * definitions, each tied to its own definition function. Every registration indexes the definition
 * by its primary class only, so the view models are found by exact class without qualifier, and
 * each resolution runs the definition again.
 */
package com.solridex.axbapp

import com.solridex.axbapp.ui.viewmodel.CommonlyUsedViewModel
import com.solridex.axbapp.ui.viewmodel.HomeViewModel
import com.solridex.axbapp.ui.viewmodel.MainNewsViewModel
import com.solridex.axbapp.ui.viewmodel.MeViewModel
import com.solridex.axbapp.ui.viewmodel.MyRoutesViewModel
import com.solridex.axbapp.ui.viewmodel.NearbyStationsViewModel
import com.solridex.axbapp.ui.viewmodel.RoutePlanningViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

/**
 * Opt-in is required because constructing BeanDefinition directly and calling indexPrimaryType are
 * marked internal Koin API.
 */
@OptIn(KoinInternalApi::class)
internal object ViewModelFragmentModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.registerFactory(HomeViewModel::class, HomeViewModelFactory)
        module.registerFactory(RoutePlanningViewModel::class, RoutePlanningViewModelFactory)
        module.registerFactory(MainNewsViewModel::class, MainNewsViewModelFactory)
        module.registerFactory(MeViewModel::class, MeViewModelFactory)
        module.registerFactory(NearbyStationsViewModel::class, NearbyStationsViewModelFactory)
        module.registerFactory(MyRoutesViewModel::class, MyRoutesViewModelFactory)
        module.registerFactory(CommonlyUsedViewModel::class, CommonlyUsedViewModelFactory)
    }

    // Registers an unqualified factory definition in the root scope with no secondary types
    private fun <T> Module.registerFactory(type: KClass<*>, definition: Definition<T>) {
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier, type, null, definition, Kind.Factory, emptyList())
        // Wrapping in FactoryInstanceFactory means no instance is cached; the definition is called
        // on every get.
        indexPrimaryType(FactoryInstanceFactory(beanDefinition))
    }
}
