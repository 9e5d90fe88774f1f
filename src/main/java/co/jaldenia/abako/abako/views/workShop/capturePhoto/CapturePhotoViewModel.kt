/*
 * Holds the captures for one order and drives the capture, delete and save flow. onCapturePhoto
 * and onCaptureVideo create a file uri and publish it, which makes the activity start the camera.
 * After a successful capture, updatePhotos turns that uri into a WorkShopPhotoVehicle and adds it
 * to _photosList. onClick removes an item and publishes its index. onSavePhotos stores the whole
 * list through the use case and then signals success.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IPopupClickListener
import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle
import co.jaldenia.abako.abako.domain.useCase.InsertWorkShopPhotoVehicleUseCase
import co.jaldenia.abako.abako.utils.backup.SaveFile
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CapturePhotoViewModel @Inject constructor(
    private val insertWorkShopPhotoVehicleUseCase: InsertWorkShopPhotoVehicleUseCase,
    private val saveFile: SaveFile
): BaseVM(), IPopupClickListener<WorkShopPhotoVehicle> {

    /**
     * Set by the activity after the view model is obtained; it is copied into every item that
     * updatePhotos creates.
     */
    var idOrder: Int = 0

    private val _uriPhoto = MutableLiveData<Uri>()
    val uriPhoto: LiveData<Uri>
        get() = _uriPhoto

    private val _uriVideo = MutableLiveData<Uri>()
    val uriVideo: LiveData<Uri>
        get() = _uriVideo


    private val _positionPhotoRemove = MutableLiveData<Int>()
    val positionPhotoRemove: LiveData<Int>
        get() = _positionPhotoRemove

    private val _photosList = mutableListOf<WorkShopPhotoVehicle>()

    private val _photos = MutableLiveData<List<WorkShopPhotoVehicle>>()
    val photos: LiveData<List<WorkShopPhotoVehicle>>
        get() = _photos

    /**
     * The file name is "Photo", the current time in milliseconds and ".jpg". If getUriFile throws,
     * its message is shown as a warning; if it returns null, the method stops without any message.
     */
    fun onCapturePhoto(){
        val uri: Uri? = try {
            saveFile.getUriFile("Photo${Date().time}.jpg")
        } catch (e: Exception){
            _msgAlertWarning.postValue(e.message)
            return
        }

        uri ?: return
        // Publishing the uri is what starts the camera in the activity, and updatePhotos later
        // reads the same value back.
        _uriPhoto.postValue(uri)
    }

    fun onCaptureVideo(){
        val uri: Uri? = try {
            saveFile.getUriFile("Video${Date().time}.mp4")
        } catch (e: Exception){
            _msgAlertWarning.postValue(e.message)
            return
        }

        uri ?: return
        _uriVideo.postValue(uri)
    }

    fun updatePhotos(isVideo: Boolean = false){
        // Only called after a capture returns RESULT_OK. The matching live data holds that
        // capture's output uri unless the process was recreated meanwhile; then nothing is added.
        val uri = (if (isVideo)_uriVideo else _uriPhoto).value ?: return
        val photo = WorkShopPhotoVehicle(
            idOrder = idOrder,
            photoRoute = uri
        )
        photo.isVideo = isVideo

        _photosList.add(photo)

        // This posts the same mutable list instance each time, not a copy.
        _photos.postValue(_photosList)
    }

    fun onSavePhotos(){
        // Saving is refused with a warning until at least one capture has been added.
        if (_photosList.isEmpty()){
            _msgAlertWarning.postValue("Debe tomar al menos 1 foto")
            return
        }

        // The loading indicator is turned on before the insert runs and turned off after it, and
        // success is posted only once the insert has returned.
        viewModelScope.launch {
            isLoading().postValue(true)
            insertWorkShopPhotoVehicleUseCase.invoke(_photosList)
            isLoading().postValue(false)
            _success.postValue(true)
        }
    }

    /**
     * The type argument is ignored, and items are matched by photoRoute. With captures [A, B, C],
     * tapping B removes index 1 and posts 1, and the activity then calls adapter.deleteItem(1).
     */
    override fun onClick(type: Int, t: WorkShopPhotoVehicle) {
        for (photo in _photosList.withIndex()){
            if (photo.value.photoRoute == t.photoRoute){
                _photosList.removeAt(photo.index)
                _positionPhotoRemove.postValue(photo.index)
                break
            }
        }
    }


}
