/*
 * Builds the list of what's-new entries to show, each tying a version code to title, message,
 * image and note resources, kept only from the given version onward.
 */
package co.jaldenia.abako.abako.mvp.models.views

import co.jaldenia.abako.abako.R

fun getNewChanges(codeVersion: Int): List<DataChangeDito> {

    // Entries added together share one version code; for example, codeVersion 330 keeps the 330
    // and 341 entries and drops both 325 ones.
    val changesBase = mutableListOf(
            DataChangeDito(325, R.string.title_edit_pedido, R.string.msg_edit_pedido, R.drawable.img_edit_repeat, R.string.note_edit_pedido),
            DataChangeDito(325, R.string.title_repeat_pedido, R.string.msg_repeat_pedido, R.drawable.img_edit_repeat, R.string.note_repeat_pedido),
            DataChangeDito(330, R.string.title_send_pedido_sync, R.string.msg_send_pedido_sync, R.drawable.img_send_documents, R.string.note_send_pedido_sync),
            DataChangeDito(341, R.string.title_support, R.string.msg_support, R.drawable.img_support, R.string.note_support)

    )

    // Only the changes introduced at or after the given version
    return changesBase.filter { it.codeVersion >= codeVersion }
}
