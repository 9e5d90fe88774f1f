/*
 * Button callbacks for showMessage; both do nothing unless overridden.
 */
package co.jaldenia.abako.common.utils.message

abstract class MessageBoxListener {
    open fun btnAccept() {}

    open fun btnCancel() {}
}
