/*
 * Backs a RecyclerView of selected image URIs. onLoad appends one Uri and announces only that
 * insertion, deleteItem removes one and redraws the whole list, and each bound row sends its Uri
 * back to the activity when tapped.
 */
package co.jaldenia.abako.common.view.support.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.databinding.ItemImagesSelectedBinding
import co.jaldenia.abako.common.view.support.SupportActivity

class SupportAdapter(private val onClickListener: SupportActivity) :
    RecyclerView.Adapter<SupportViewHolder>() {

    private val images = mutableListOf<Uri>()

    fun onLoad(image: Uri) {
        images.add(image)
        notifyItemInserted(images.size - 1)
    }

    /**
     * List.remove drops only the first equal Uri and does nothing when none is present; the full
     * refresh runs either way.
     */
    fun deleteItem(t: Uri) {
        images.remove(t)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val binding = ItemImagesSelectedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SupportViewHolder(binding)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        holder.bin(images[position])
        holder.itemView.setOnClickListener {
            onClickListener.onClick(images[position])
        }
    }
}
