/*
 * Base ViewModel holding SingleLiveEvent streams for errors, warnings, success, error lists,
 * loading state and alert warnings, each also readable as LiveData.
 */
package co.jaldenia.abako.abako.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.jaldenia.abako.abako.utils.SingleLiveEvent

import java.util.ArrayList

abstract class BaseVM : ViewModel() {

    val error = SingleLiveEvent<String>()
    fun onError(): LiveData<String> {
        return error
    }

    val warning = SingleLiveEvent<String>()
    fun onWarning(): LiveData<String> {
        return warning
    }

    /** The same events as error and warning, under the names the screens read. */
    val error_2: LiveData<String> get() = error
    val warning_2: LiveData<String> get() = warning

    /**
     * This is separate from _success, so posting one never reaches observers of the other.
     */
    val successOld = SingleLiveEvent<Boolean>()
    fun onSuccess():LiveData<Boolean> {
        return successOld
    }

    val errorList = SingleLiveEvent<ArrayList<String>>()
    fun onErrorList(): LiveData<ArrayList<String>> {
        return errorList
    }

    /**
     * The JvmName gives the getter the name getLoadingEvent, so it does not clash with
     * isLoading(), which returns the same object.
     */
    @get:JvmName("getLoadingEvent")
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    fun onLoading():LiveData<Boolean> {
        return isLoading
    }

    fun isLoading(): SingleLiveEvent<Boolean> {
        return isLoading
    }

    /**
     * Internal, so posting stays inside this module; screens read it through msgAlertWarning.
     */
    internal val _msgAlertWarning = SingleLiveEvent<String>()
    val msgAlertWarning: LiveData<String> get() = _msgAlertWarning

    internal val _success = SingleLiveEvent<Boolean>()
    val success: LiveData<Boolean> get() = _success
}
