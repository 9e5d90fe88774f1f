/*
 * Callback for a report row, given that row's Informe, which may be null.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog

import co.jaldenia.abako.abako.data.entities.general.Informe

interface ListReportListener {
    fun onClick(report: Informe?)
}
