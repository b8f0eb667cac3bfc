/*
 * Takes a LifeAuthorizationRepository through its constructor and the Application from Koin, but
 * adds no state or methods of its own.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.ui.repository.LifeAuthorizationRepository
import org.koin.java.KoinJavaComponent

class LifeAuthorizationViewModel(private val lifeAuthorizationRepository: LifeAuthorizationRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
}
