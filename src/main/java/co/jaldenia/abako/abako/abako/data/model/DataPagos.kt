/*
 * Groups payment data: bank and payment-form entities, two SubTpRecibos lists kept apart as
 * deductions and concepts, and plain string lists of banks and payment forms. No keys are
 * declared, so Gson would match property names.
 */
package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.abako.data.entities.cartera.Banco
import co.jaldenia.abako.abako.data.entities.cartera.FormaPagoRecibo
import co.jaldenia.abako.abako.data.entities.cartera.SubTpRecibos

data class DataPagos(
        val listbanco: List<Banco> = arrayListOf(),
        val listformaPago: List<FormaPagoRecibo> = arrayListOf(),
        val deducciones: List<SubTpRecibos> = arrayListOf(),
        val conceptos: List<SubTpRecibos> = arrayListOf(),
        val bancos: List<String> = emptyList(),
        val formapago: List<String> = emptyList()
)
