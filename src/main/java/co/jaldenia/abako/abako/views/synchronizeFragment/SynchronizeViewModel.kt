/*
 * Holds the sync screen's state. At creation it fetches the stored sync process, and if the fetch
 * works it replaces the default last-sync text with the process date. onClick repeats the same
 * fetch and turns its result into the isSync flag. A failed fetch posts the exception message to
 * the inherited warning LiveData instead of throwing.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.SynchronizeProcess
import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase
import co.jaldenia.abako.abako.utils.toStringDateTime
import co.jaldenia.abako.common.utils.AbakoSharePreferences

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SynchronizeViewModel @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val getSynchronizeProcessUseCase: GetSynchronizeProcessUseCase
) : BaseVM() {
    private val _fcSync = MutableLiveData<String>("No hay datos sincronizados")
    private val _pendingOrder = MutableLiveData<String>("No hay ordenes pendientes por enviar")

    /**
     * Public and mutable so the fragment can reset it to null. Screen code reads it through sync.
     */
    val isSync: MutableLiveData<Boolean> = MutableLiveData()

    init {
        getData()
    }

    val fcSync: LiveData<String>
        get() = _fcSync

    val pendingOrder: LiveData<String>
        get() = _pendingOrder

    val sync: LiveData<Boolean>
        get() = isSync

    private fun getData() {
        viewModelScope.launch {
            // A failed fetch becomes null, so the coroutine finishes normally and fcSync keeps its
            // default text.
            val process: SynchronizeProcess? = try {
                getSynchronizeProcessUseCase(abakoSharePreferences.getProcess())
            } catch (ex: Exception) {
                _msgAlertWarning.postValue(ex.message)
                null
            }
            process?.let {
                _fcSync.postValue("Última sincronización " + it.fc.toStringDateTime())
            }
        }
    }

    fun onClick() {
        viewModelScope.launch {
            val process: SynchronizeProcess? = try {
                getSynchronizeProcessUseCase(abakoSharePreferences.getProcess())
            } catch (ex: Exception) {
                _msgAlertWarning.postValue(ex.message)
                null
            }
            // true only when the process was fetched. Any exception gives false, and the fragment
            // then opens the dialog directly with "S".
            isSync.postValue(process != null)
        }
    }
}
