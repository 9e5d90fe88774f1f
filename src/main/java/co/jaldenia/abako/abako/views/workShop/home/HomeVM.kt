/*
 * Fetches workshop orders for a date range built from getOnlyDate and publishes how many fall into
 * each state as LiveData. onLoadData runs in viewModelScope, stores the use case result in _orders
 * and then calls countRegs to tally it. Each public property exposes its private MutableLiveData
 * read-only.
 */
package co.jaldenia.abako.abako.views.workShop.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.toStringDate
import co.jaldenia.abako.abako.utils.toStringDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeVM @Inject constructor(
    private val getWorkShopOrderUseCase: GetWorkShopOrderUseCase
): BaseVM() {

    /**
     * Replaced whole on each load; countRegs reads only this list, so it must be assigned before
     * countRegs runs.
     */
    private var _orders: List<WorkShopOrder> = mutableListOf()

    private val _countT = MutableLiveData<Int>()
    val countT: LiveData<Int> get() = _countT

    private val _countP = MutableLiveData<Int>()
    val countP: LiveData<Int> get() = _countP

    private val _countS= MutableLiveData<Int>()
    val countS: LiveData<Int> get() = _countS

    private val _countA = MutableLiveData<Int>()
    val countA: LiveData<Int> get() = _countA

    private val _countF = MutableLiveData<Int>()
    val countF: LiveData<Int> get() = _countF

    private val _countPed = MutableLiveData<Int>()
    val countPed: LiveData<Int> get() = _countPed

    /**
     * Each call starts a new coroutine; countRegs runs only after the suspending use case returns,
     * so the counts always match the latest fetch.
     */
    fun onLoadData() {
        viewModelScope.launch {
            val date = getOnlyDate().toStringDate()
            val dateTo = getOnlyDate(23, 59).toStringDateTime()
            _orders = getWorkShopOrderUseCase.invoke(date, dateTo)
            countRegs()
        }
    }

    private fun countRegs() {
        // An empty result sets every counter to 0 so observers see zeros rather than counts left
        // over from an earlier load.
        if (_orders.isEmpty()) {
            _countT.value = 0
            _countP.value = 0
            _countS.value = 0
            _countA.value = 0
            _countF.value = 0
            _countPed.value = 0
        } else {
            // Each counter holds the orders with one state value from 0 to 4. For example, states
            // [0, 0, 3] give countP 2, countF 1, the others 0 and countT 3. Orders with any other
            // state add only to countT.
            _countP.postValue(_orders.filter { it.state == 0 }.size)
            _countS.value = _orders.filter { it.state == 1 }.size
            _countA.value = _orders.filter { it.state == 2 }.size
            _countF.value = _orders.filter { it.state == 3 }.size
            _countPed.value = _orders.filter { it.state == 4 }.size
            _countT.postValue(_orders.size)
        }
    }

}
