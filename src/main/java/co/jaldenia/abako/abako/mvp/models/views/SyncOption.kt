/*
 * Describes one sync choice as a list adapter item, with icon, name, entity and process strings
 * plus mutable date, checked and success flags.
 */
package co.jaldenia.abako.abako.mvp.models.views

import co.jaldenia.abako.abako.base.ListAdapterItem

/**
 * The position property comes from ListAdapterItem and stays mutable; timeOut defaults to 60 and
 * classConvert to null.
 */
data class SyncOption(
    override var position: Int ,
    val icon: Int ,
    val nombre: String,
    val entidad: String = "",
    val proceso: String = "",
    var fecha: String = "",
    var deleteNotify:Boolean = true,
    var isChecked: Boolean = false,
    var isOkey: Boolean = false,
    var timeOut: Long = 60,
    var classConvert: Class<*>? = null
) : ListAdapterItem
