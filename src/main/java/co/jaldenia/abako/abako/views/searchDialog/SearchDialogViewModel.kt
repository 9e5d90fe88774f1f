/*
 * Fetches lookup lists for a search dialog and publishes either the results or a warning. Each
 * call picks a use case by matching the stored type key. onLoadSearch must run first, because it
 * stores the type and the two conditions that onSearch reuses to filter the same list by text.
 * Non-empty results go to searches, and onClick posts the item the user picked to search.
 */
package co.jaldenia.abako.abako.views.searchDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.domain.useCase.GetLocationChannelUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLocationDistrictUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLocationPrefixUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLocationSegmentUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLocationZoneUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchDialogViewModel @Inject constructor(
    private val getLocationZoneUseCase: GetLocationZoneUseCase,
    private val getLocationChannelUseCase: GetLocationChannelUseCase,
    private val getLocationSegmentUseCase: GetLocationSegmentUseCase,
    private val getLocationDistrictUseCase: GetLocationDistrictUseCase,
    private val getLocationPrefixUseCase: GetLocationPrefixUseCase
) : BaseVM(), IOnClickListener<SearchData> {

    /**
     * Filled in by onLoadSearch. If the type matches no key, both loaders yield an empty list,
     * which ends in the warning.
     */
    private var type: String = ""
    private var condition: String = ""
    private var condition2: String = ""
    /**
     * The mutable backing field stays private, so only this class can change it, while observers
     * get the read-only searches.
     */
    private val _searches = MutableLiveData<List<SearchData>>()
    val searches: LiveData<List<SearchData>>
        get() = _searches

    private val _search = MutableLiveData<SearchData>()
    val search: LiveData<SearchData>
        get() = _search

    /**
     * Stores the parameters before launching, so a later onSearch queries the same kind of list.
     */
    fun onLoadSearch(type: String, condition: String, condition2: String) {
        this.type = type
        this.condition = condition
        this.condition2 = condition2

        // postValue is used because it is safe from any thread, and the coroutine is cancelled
        // with the ViewModel.
        viewModelScope.launch {

            val data = when (type) {
                ZONE_TYPE_KEY -> {
                    getLocationZoneUseCase()
                }
                PREFIX_TYPE_KEY -> {
                    getLocationPrefixUseCase()
                }
                DEPARTMENT_TYPE_KEY -> {
                    getLocationDistrictUseCase()
                }
                DISTRICT_TYPE_KEY -> {
                    // Districts are narrowed by both conditions, while countries below use only
                    // the first one.
                    getLocationDistrictUseCase.getLocationDistricts(condition, condition2)
                }
                CHANNEL_TYPE_KEY -> {
                    getLocationChannelUseCase()
                }
                SEGMENT_TYPE_KEY -> {
                    getLocationSegmentUseCase()
                }
                COUNTRY_TYPE_KEY -> {
                    getLocationDistrictUseCase.getLocationCountries(condition)
                }
                else -> {
                    ArrayList<SearchData>()
                }
            }

            // A null or empty result posts the warning and returns, so searches keeps whatever
            // list it held before.
            if (data == null || data.isEmpty()) {
                _msgAlertWarning.postValue("No se encontraron datos")
                return@launch
            }

            _searches.postValue(data)
        }

    }

    /**
     * A null query is ignored, but an empty string is still passed to the use case.
     */
    fun onSearch(text: String?) {
        if (text == null) {
            return
        }
        viewModelScope.launch {
            val data = when (type) {
                ZONE_TYPE_KEY -> {
                    getLocationZoneUseCase(text)
                }
                PREFIX_TYPE_KEY -> {
                    getLocationPrefixUseCase(text)
                }
                DEPARTMENT_TYPE_KEY -> {
                    getLocationDistrictUseCase(text)
                }
                DISTRICT_TYPE_KEY -> {
                    // The conditions saved by onLoadSearch narrow the text search the same way
                    // they narrowed the first load.
                    getLocationDistrictUseCase.getLocationDistricts(condition, condition2, text)
                }
                CHANNEL_TYPE_KEY -> {
                    getLocationChannelUseCase(text)
                }
                SEGMENT_TYPE_KEY -> {
                    getLocationSegmentUseCase(text)
                }
                COUNTRY_TYPE_KEY -> {
                    getLocationDistrictUseCase.getLocationCountries(condition, text)
                }
                else -> {
                    ArrayList<SearchData>()
                }
            }

            if (data == null || data.isEmpty()) {
                _msgAlertWarning.postValue("No se encontraron datos")
                return@launch
            }

            _searches.postValue(data)
        }

    }

    /**
     * Publishes the chosen item through search.
     */
    override fun onClick(t: SearchData) {
        _search.postValue(t)
    }

}
