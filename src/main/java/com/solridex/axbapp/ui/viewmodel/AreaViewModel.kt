/*
 * Empty view model whose only content is the AreaRepository given to its constructor.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.ui.repository.AreaRepository

import org.koin.java.KoinJavaComponent

class AreaViewModel(private val areaRepository: AreaRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

}
