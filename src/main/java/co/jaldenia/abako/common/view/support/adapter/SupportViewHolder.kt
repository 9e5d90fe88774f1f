/*
 * Holds one row of the selected-images list; bin loads the given URI straight into the row's image
 * view on the calling thread.
 */
package co.jaldenia.abako.common.view.support.adapter

import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.databinding.ItemImagesSelectedBinding

/**
 * One selected support image.
 */
class SupportViewHolder(private val binding: ItemImagesSelectedBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bin(image: Uri) {
        binding.imgSelected.setImageURI(image)
    }
}
