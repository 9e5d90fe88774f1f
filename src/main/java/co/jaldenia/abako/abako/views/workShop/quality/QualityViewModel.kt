/*
 * Keeps a three-group quality checklist (exterior, inside, motor) that is loaded at construction
 * and that the view edits through onClick, which stores each item's checked value and republishes
 * the changed item. onSaveQuality first requires every item in all three groups to have a nonzero
 * checked value. It then inserts one WorkShopQualityOrder per item, saves the signature bitmap to
 * a file and publishes that file's path. Set type and idOrder before saving, because both go into
 * every inserted row and into the file name.
 */
package co.jaldenia.abako.abako.views.workShop.quality

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder
import co.jaldenia.abako.abako.domain.dataInit.qualitiesExteriors
import co.jaldenia.abako.abako.domain.dataInit.qualitiesInsides
import co.jaldenia.abako.abako.domain.dataInit.qualitiesMotors
import co.jaldenia.abako.abako.domain.model.QualityData
import co.jaldenia.abako.abako.domain.model.QUALITY_EXTERIOR_TYPE
import co.jaldenia.abako.abako.domain.model.QUALITY_INSIDE_TYPE
import co.jaldenia.abako.abako.domain.model.QUALITY_MOTOR_TYPE
import co.jaldenia.abako.abako.domain.useCase.InsertWorkShopQualityUseCase
import co.jaldenia.abako.abako.utils.backup.SaveFile
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QualityViewModel @Inject constructor(
    private val insertWorkShopQualityUseCase: InsertWorkShopQualityUseCase,
    private val saveFile:SaveFile
) : BaseVM(),IOnClickQualityListener{

    private val _qualityExterior: MutableLiveData<QualityData> = MutableLiveData()
    val qualityExterior: LiveData<QualityData> = _qualityExterior
    private val _qualityInside: MutableLiveData<QualityData> = MutableLiveData()
    val qualityInside: LiveData<QualityData> = _qualityInside
    private val _qualityMotor: MutableLiveData<QualityData> = MutableLiveData()
    val qualityMotor: LiveData<QualityData> = _qualityMotor
    /**
     * Each private list is the working copy that onClick edits and that validQuality and
     * onSaveQuality read. The matching LiveData is posted this same list object at load, so later
     * in-place edits reach observers without a new post.
     */
    private var _qualitiesExteriorList: MutableList<QualityData> = mutableListOf()
    private val _qualitiesExterior: MutableLiveData<List<QualityData>> = MutableLiveData()
    val qualitiesExterior: LiveData<List<QualityData>> = _qualitiesExterior
    private var _qualitiesInsideList: MutableList<QualityData> = mutableListOf()
    private val _qualitiesInside: MutableLiveData<List<QualityData>> = MutableLiveData()
    val qualitiesInside: LiveData<List<QualityData>> = _qualitiesInside
    private var _qualitiesMotorList: MutableList<QualityData> = mutableListOf()
    private val _qualitiesMotor: MutableLiveData<List<QualityData>> = MutableLiveData()
    val qualitiesMotor: LiveData<List<QualityData>> = _qualitiesMotor
    private val _imgPath: MutableLiveData<String> = MutableLiveData()
    val imgPath: LiveData<String> = _imgPath
    /**
     * type and idOrder default to "" and 0 and are written unchanged into every saved row.
     */
    var type = ""
    var idOrder = 0
    
    init {
        onLoadQuality()
    }

    private fun onLoadQuality() {
        // toMutableList makes a shallow copy: the shared source lists keep their entries, but the
        // QualityData objects are shared, and onClick changes their checked field in place.
        _qualitiesExteriorList = qualitiesExteriors.toMutableList()
        _qualitiesExterior.postValue(_qualitiesExteriorList)
        _qualitiesInsideList = qualitiesInsides.toMutableList()
        _qualitiesInside.postValue(_qualitiesInsideList)
        _qualitiesMotorList = qualitiesMotors.toMutableList()
        _qualitiesMotor.postValue(_qualitiesMotorList)
    }
    
    /**
     * A checked value of 0 means the item is unanswered. Groups are checked in the order exterior,
     * inside, motor, and only the first incomplete group's warning is posted.
     */
    private fun validQuality():Boolean{
        val validateExterior = _qualitiesExteriorList.filter{ it.checked == 0 }
        if(validateExterior.isNotEmpty()){
            _msgAlertWarning.postValue("Todas las opciones de exterior son obligatorias")
            return false
        }
        val validateInside  = _qualitiesInsideList.filter { it.checked == 0 }
        if(validateInside.isNotEmpty()){
            _msgAlertWarning.postValue("Todas las opciones de interior son obligatorias")
            return false
        }
        val validateMotor = _qualitiesMotorList.filter { it.checked == 0 }
        if(validateMotor.isNotEmpty()){
            _msgAlertWarning.postValue("Todas las opciones de motor son obligatorias")
            return false
        }
        return true
    }
    
    fun onSaveQuality(bitmap: Bitmap) {
        if(!validQuality()) return
        // Validation runs before launch, so an incomplete checklist only posts a warning and
        // starts no coroutine.
        viewModelScope.launch {
            isLoading.postValue(true)
            // Rows are inserted item by item, one group after another, all under the same idOrder
            // and type.
            _qualitiesExteriorList.forEach {
                insertWorkShopQualityUseCase.invoke(
                    WorkShopQualityOrder(idOrder,it.id,it.text,it.checked,type))
            }
            _qualitiesInsideList.forEach {
                insertWorkShopQualityUseCase.invoke(
                    WorkShopQualityOrder(idOrder,it.id,it.text,it.checked,type))
            }
            _qualitiesMotorList.forEach {
                insertWorkShopQualityUseCase.invoke(
                    WorkShopQualityOrder(idOrder,it.id,it.text,it.checked,type))
            }
            var path :String? = null
            try{
                // With type equal to QUALITY_CLIENT and idOrder 42 the name is
                // "FirmClient-Order42.jpg"; any other type, including the default "", gives
                // "FirmManager-Order42.jpg".
                val nameSign = "${if(type == QUALITY_CLIENT) "FirmClient" else "FirmManager"}-Order${idOrder}.jpg"
                path = saveFile.onSave(bitmap,nameSign).absolutePath
            }catch (ex:Exception){
                _msgAlertWarning.postValue(ex.message)
            }
            isLoading.postValue(false)
            // imgPath is emitted only when a file path was obtained, and only after loading has
            // been cleared.
            if(!path.isNullOrEmpty()){
                _imgPath.postValue(path)
            }
        }
    }

    /**
     * checked is set on the passed object before the lookup. The lookup matches by text, not id,
     * so every entry in the group with the same text is replaced by this object. A type that
     * matches none of the three constants only changes the checked field, and nothing is posted.
     */
    override fun onClick(qualityData: QualityData,checked:Int) {
        qualityData.checked = checked
        when(qualityData.type){
            QUALITY_EXTERIOR_TYPE->{
                _qualitiesExteriorList.forEachIndexed { index, quality ->
                    if(quality.text == qualityData.text){
                        _qualitiesExteriorList[index] = qualityData
                    }
                }
                // Posting the single item lets the view refresh just that entry instead of the
                // whole list.
                _qualityExterior.postValue(qualityData)
            }

            QUALITY_INSIDE_TYPE->{
                _qualitiesInsideList.forEachIndexed { index, quality ->
                    if(quality.text == qualityData.text){
                        _qualitiesInsideList[index] = qualityData
                    }
                }
                _qualityInside.postValue(qualityData)
            }

            QUALITY_MOTOR_TYPE->{
                _qualitiesMotorList.forEachIndexed { index, quality ->
                    if(quality.text == qualityData.text){
                        _qualitiesMotorList[index] = qualityData
                    }
                }
                _qualityMotor.postValue(qualityData)
            }
        }
    }
}
