/*
 * List adapter item with message text and a mutable position, default 0.
 */
package co.jaldenia.abako.abako.mvp.models.views

import co.jaldenia.abako.abako.base.ListAdapterItem

data class MessageData(var message: String, override var position: Int = 0) : ListAdapterItem
