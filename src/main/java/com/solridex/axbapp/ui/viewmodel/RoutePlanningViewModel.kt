/*
 * Wraps a RoutePlanningRepository in a ViewModel without declaring any state or methods.
 */
package com.solridex.axbapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.solridex.axbapp.ui.repository.RoutePlanningRepository

class RoutePlanningViewModel(private val routePlanningRepository: RoutePlanningRepository) : ViewModel() {

}
