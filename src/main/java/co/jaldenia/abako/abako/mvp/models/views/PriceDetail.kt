/*
 * One price row: lp and um labels with the value vr.
 */
package co.jaldenia.abako.abako.mvp.models.views

data class PriceDetail(val lp: String, val um: String, val vr: Double)
