package co.jaldenia.abako.abako.utils

/**
 * Abstract class with the single positive button of the assistant dialogs.
 */
abstract class IAlertDialogPositiveListenerFocused {
    abstract fun btnPositive()
}
