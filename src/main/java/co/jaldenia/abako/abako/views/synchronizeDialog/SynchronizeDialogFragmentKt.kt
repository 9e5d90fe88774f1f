/*
 * Shared argument key and fragment tag that the sync screen and its dialog both use.
 */
@file:JvmName("SynchronizeDialogFragmentKt")

package co.jaldenia.abako.abako.views.synchronizeDialog

const val ES_TODO_KEY = "esTodo"
const val TAG_DIALOG = "ShowDialog"
