/*
 * Holds shared UI signals for view models: error and warning text, an error list, a loading flag
 * and two separate success flags, each in its own SingleLiveEvent. Most signals have two getters
 * over the same object. One returns the event with its own type; the other narrows it to LiveData
 * for observing. The alert-warning and success events are internal, so code in the same module can
 * reach them directly.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.jaldenia.abako.abako.utils.SingleLiveEvent

abstract class BaseVM : ViewModel(){
    private val _error = SingleLiveEvent<String>()
    fun getError() = _error

    private val _warning = SingleLiveEvent<String>()
    fun getWarning() = _warning

    private val _successOld = SingleLiveEvent<Boolean>()
    fun getSuccessOld() = _successOld

    private val _errorList = SingleLiveEvent<ArrayList<String>>()
    fun getErrorList() = _errorList

    fun getError_2(): LiveData<String> {
        return _error
    }

    fun getWarning_2(): LiveData<String> {
        return _warning
    }

    /**
     * Returns _successOld, not _success, so observers of getSuccess never see values set here.
     */
    fun onSuccess(): LiveData<Boolean> {
        return _successOld
    }

    fun getErrorList_2(): LiveData<ArrayList<String>> {
        return _errorList
    }

    private val _isLoading = SingleLiveEvent<Boolean>()
    fun onLoading(): LiveData<Boolean> {
        return _isLoading
    }

    fun isLoading() = _isLoading

    internal val _msgAlertWarning = SingleLiveEvent<String>()
    fun getMsgAlertWarning(): LiveData<String> = _msgAlertWarning

    internal val _success = SingleLiveEvent<Boolean>()
    fun getSuccess(): LiveData<Boolean> = _success
}
