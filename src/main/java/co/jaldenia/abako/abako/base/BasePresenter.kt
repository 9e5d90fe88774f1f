/*
 * Presenter contract for a view of type V, with calls to attach and detach that view.
 */
package co.jaldenia.abako.abako.base

interface BasePresenter<V>{
    fun attachView(view: V)
    fun detachView()
}
