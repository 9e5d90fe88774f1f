/*
 * Shows each captured photo or video of the order as a list item. Tapping the image or the video
 * view opens a popup built from the delete menu and passes the chosen action and item to the
 * listener. Rows are removed by position once the view model confirms the deletion.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IPopupClickListener
import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle
import co.jaldenia.abako.abako.databinding.ItemPhotoBinding
import co.jaldenia.abako.abako.utils.popupWorkshop

class CapturePhotoAdapter(private val listener: IPopupClickListener<WorkShopPhotoVehicle>):
    BaseAdapter<ItemPhotoBinding, WorkShopPhotoVehicle>() {

    override fun getLayoutId(): Int = R.layout.item_photo

    override fun bind(binding: ItemPhotoBinding, item: WorkShopPhotoVehicle) {
        binding.photoVehicle = item
        // The video and image views open the same popup for the same item, so deletion works
        // whichever view is shown.
        binding.video.setOnClickListener {
           it.popupWorkshop(
               menu = R.menu.eliminar,
               listener = listener,
               t = item
           )
        }

        binding.img.setOnClickListener {
            it.popupWorkshop(
                menu = R.menu.eliminar,
                listener = listener,
                t = item
            )
        }

        binding.executePendingBindings()
    }

    override fun refreshItem(item: WorkShopPhotoVehicle) {

    }

    /**
     * The position must be a valid index in data, or removeAt throws IndexOutOfBoundsException.
     */
    fun deleteItem(position: Int){
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
