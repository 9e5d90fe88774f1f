/*
 * Keeps a growing list of image Uris for a RecyclerView and shows each one as a thumbnail. Taps
 * are passed to the IOnClickListener with the row's Uri and an action string: "Show" on click and
 * "Delete" on long press. Callers add items with onLoad and remove them with deleteItem.
 */
package co.jaldenia.abako.abako.mvvm.soporte

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.databinding.ItemImagesBinding
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener

/**
 * Thumbnails of the support images: a tap reports "Show", a long press "Delete", with the row's Uri.
 */
class SoporteAdapter(private val listener: IOnClickListener) : RecyclerView.Adapter<SoporteAdapter.ViewHolder>() {

    private val images = mutableListOf<Uri>()

    fun onLoad(uri: Uri) {
        images.add(uri)
        // The new Uri is always last, so only that last position is announced as inserted.
        notifyItemInserted(images.size - 1)
    }

    fun deleteItem(uri: Uri) {
        // remove drops only the first equal Uri. The removed index is not computed, so the whole
        // list is redrawn.
        images.remove(uri)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = images[position]
        holder.binding.imgIcon.setImageURI(uri)
        holder.binding.root.setOnClickListener { listener.onClick(uri, "Show") }
        // Returning true marks the long press as consumed, so a plain click is not also fired.
        holder.binding.root.setOnLongClickListener { listener.onClick(uri, "Delete"); true }
    }

    class ViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root)
}
