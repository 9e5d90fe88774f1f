/*
 * Ties an order id to a media Uri; equality ignores id and isVideo.
 */
package co.jaldenia.abako.abako.data.model

import android.net.Uri

data class WorkShopPhotoVehicle(val idOrder: Int, val photoRoute: Uri) {
    var id: Int = 0
    var isVideo: Boolean = false
}
