/*
 * Room reads over fnvt invoices joined to cliente: per-delivery invoice summaries, the fnvt_det
 * lines of one sale, and a subset of invoices for one adviser.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.jaldenia.abako.delivery.data.model.ServiceView
import co.jaldenia.abako.delivery.domain.data.QueryInvoice

import kotlinx.coroutines.flow.Flow

@Dao
interface QueryInvoiceDAO {

    /**
     * The left join keeps invoices that have no lines. ifnull turns a missing up into 1 and
     * missing dsc_p and iva_pr into 0 before max and sum, and group by yields one row per idVnt.
     */
    @Transaction
    @Query("SELECT fnvt.fna, fnvt.idVnt, fnvt.ruc, c.cl, fnvt.ldv, fnvt.vr, fnvt.sbt, fnvt.dsc_v, fnvt.rft, fnvt.imf, max(ifnull(fnvt_det.up,1)) as up, sum(ifnull(fnvt_det.dsc_p,0)) as dsc_p, sum(ifnull(fnvt_det.iva_pr,0)) as iva_pr, fnvt.cn , isReturn, fnvt.ordenDomicilio, fnvt.sts FROM fnvt inner join cliente c on fnvt.cl = c.idCliente left join fnvt_det on fnvt.idVnt = fnvt_det.v WHERE fnvt.del = :idDelivery group by fnvt.idVnt ORDER BY fnvt.ordenDomicilio")
    fun getInvoices(idDelivery: Int): Flow<List<QueryInvoice>>

    @Transaction
    @Query("SELECT * from fnvt_det WHERE v =:id")
    fun getDetail(id: Int): List<ServiceView>

    /**
     * Filters on both del and ase and does no grouping, so it returns one row per matching
     * invoice.
     */
    @Transaction
    @Query("SELECT f.idVnt, f.ruc, c.cl, f.vr, f.ase, f.isReturn, f.cn FROM fnvt as f inner join cliente as c on f.cl = c.idCliente WHERE del = :idDelivery and ase =:idAsesor")
    fun getInvoicesAsesor(idDelivery: Int, idAsesor: Int): Flow<List<QueryInvoice>>
}
