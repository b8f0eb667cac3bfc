/*
 * Base ViewModel exposing a toast message stream and running suspend request blocks on the main
 * dispatcher within the ViewModel's lifetime.
 */
package com.solridex.axbapp.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solridex.axbapp.utils.DataStoreUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val mDataStoreUtil = DataStoreUtil

    val toast = MutableLiveData<String>("")

    fun baseRequest(call: suspend () -> Unit) {
        // The coroutine is cancelled when the ViewModel is cleared, and exceptions from call are
        // not caught here.
        viewModelScope.launch(Dispatchers.Main) { call() }
    }
}
