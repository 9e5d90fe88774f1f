/*
 * Holds the route days chosen in the router dialog; the full list of days comes from days. The UI
 * sets position. addRoute then appends days[position], unless position is 0 or that day is already
 * chosen. onClick serves as the row listener and removes a chosen day. Warnings go to the
 * inherited _msgAlertWarning.
 */
package co.jaldenia.abako.abako.views.createClient.routerClientDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.domain.dataInit.days
import co.jaldenia.abako.abako.domain.model.RouterData

class RouterViewModel : BaseVM(), IOnClickListener<RouterData> {

    private val _routesDaySelected = MutableLiveData<List<RouterData>>()
    val routesDaySelected: LiveData<List<RouterData>> get() = _routesDaySelected

    private val _routesDay = MutableLiveData<List<RouterData>>()
    val routesDay: LiveData<List<RouterData>> get() = _routesDay


    /**
     * Index into days. 0 means no day is picked, and addRoute rejects it with a warning.
     */
    var position = 0

    init {
        _routesDay.postValue(days)
    }

    fun setDay(position: Int) {
        this.position = position
    }

    fun addRoute() {
        if (position == 0) {
            _msgAlertWarning.postValue("Debe seleccionar un día")
        } else {
            val day = days[position]
            // Duplicates are matched on idDay, so choosing the same day twice warns instead of
            // adding it again.
            val dayList = _routesDaySelected.value?.filter { it.idDay == day.idDay }
            if (dayList.isNullOrEmpty()) {
                val routeList = _routesDaySelected.value?.toMutableList() ?: mutableListOf()
                routeList.add(day)
                _routesDaySelected.postValue(routeList)
            } else {
                _msgAlertWarning.postValue("El dia ya fue seleccionado")
            }
        }
    }

    override fun onClick(t: RouterData) {
        val routeList = _routesDaySelected.value?.toMutableList() ?: mutableListOf()
        routeList.remove(t)
        _routesDaySelected.postValue(routeList)
    }
}
