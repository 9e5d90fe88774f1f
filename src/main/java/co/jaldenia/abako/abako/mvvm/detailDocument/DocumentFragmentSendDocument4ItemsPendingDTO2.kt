/*
 * A no-argument producer of pending items for document sending. Each call to invoke builds a new
 * ItemPendingDTO with its default constructor.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DocumentFragmentSendDocument4ItemsPendingDTO2 : Lambda<ItemPendingDTO>(0), Function0<ItemPendingDTO> {


    /**
     * No instance is cached, so two calls return two separate objects.
     */
    override fun invoke(): ItemPendingDTO {
        return ItemPendingDTO()
    }
}
