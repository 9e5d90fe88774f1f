package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.apijitpack.data.model.response.report.Resultado
import kotlinx.coroutines.flow.FlowCollector

// Errors while loading the quote are ignored.
suspend fun onGetQuoteError(collector: FlowCollector<Resultado>, exception: Throwable) = Unit
