/*
 * Computes order and per-product money totals: discounts, IVA, other taxes, a final percentage
 * discount and withholding retentions. init loads the special attributes for idEmp and has to run
 * before the calculations, or no final discount or retention is applied. calculatePed resets and
 * fills the public vr* totals and each retention attribute's vrReten for a whole order.
 * calculeVrTotal and validDcto read those totals, so their results depend on the last calculatePed
 * call. calculeDcto works on one unit of a product and writes the unit price back into the
 * product.
 */
package co.jaldenia.abako.abako.functions

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.ATRIBUTO_AUTORETENCION_CREE
import co.jaldenia.abako.abako.ATRIBUTO_OTRO_DESCUENTO
import co.jaldenia.abako.abako.ATRIBUTO_RETEFUENTE
import co.jaldenia.abako.abako.ATRIBUTO_RETEFUENTE_CREE
import co.jaldenia.abako.abako.ATRIBUTO_RETEICA
import co.jaldenia.abako.abako.ATRIBUTO_RETEIVA
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync

/**
 * idEmp defaults to 0 and is read only by init, to select the attributes.
 */
class FunctionsCambios(private val idEmp: Int = 0) {
    /**
     * Order totals written by calculatePed; each call resets them to zero before summing the
     * products.
     */
    var vrBase: Double = 0.0
    var vrDcto: Double = 0.0
    var vrSubTotal: Double = 0.0
    var vrIva: Double = 0.0
    var vrOtherImp: Double = 0.0
    var vrTotal: Double = 0.0
    var vrDctoFin: Double = 0.0
    var vrRet: Double = 0.0
    /**
     * Collects the extra dcto argument of calculatePed, whether or not isTaller is set.
     */
    var vrOtherDcto: Double = 0.0
    /**
     * Sum of the product quantities of the last calculatePed.
     */
    var countCant: Double = 0.0

    private var attributeDcto: AtributoEspecialesSync?= null
    private var attributeDctoF: AtributoEspecialesSync?= null
    /**
     * Retention attributes; calculatePed adds each one's computed amount to its vrReten. Null when
     * getAttributes returns null, which the isNullOrEmpty checks treat as no retentions.
     */
    var attributesRet: MutableList<AtributoEspecialesSync>?= mutableListOf()

    /**
     * Reads the database on every call and replaces both attribute fields.
     */
    fun init(){
        val dbDto = AttributesSpecialDTO()

        val attributes = dbDto.getAttributes(idEmp)

        // Only the first ATRIBUTO_OTRO_DESCUENTO attribute is used, as the final discount percentage.
        attributeDctoF = attributes?.firstOrNull { it.idTipo == ATRIBUTO_OTRO_DESCUENTO }

        // The two CREE types are kept but fall to the else branch below, so they always add 0.0
        // retention.
        attributesRet = attributes?.filter { it.idTipo == ATRIBUTO_AUTORETENCION_CREE || it.idTipo == ATRIBUTO_RETEFUENTE || it.idTipo == ATRIBUTO_RETEFUENTE_CREE || it.idTipo == ATRIBUTO_RETEICA || it.idTipo == ATRIBUTO_RETEIVA }?.toMutableList()
    }

    /**
     * Example for one product with vrUnitario and subtotal 1000, cant 2, dsct 0.1, iva 0.19, no
     * other tax and no final discount: base 2000, discount 200, subtotal 1800, IVA 342, total
     * 2142.
     */
    fun calculatePed(products: MutableList<ArticuloFacturaSync>?, dcto: Double = 0.0, isShowRet: Boolean = false, isTaller: Boolean = false){
        vrTotal = 0.0
        vrBase = 0.0
        vrDcto = 0.0
        vrOtherDcto = 0.0
        vrSubTotal = 0.0
        vrIva = 0.0
        vrOtherImp = 0.0
        vrDctoFin = 0.0
        vrRet = 0.0
        countCant = 0.0

        // vrReten is cleared only when isShowRet is true; otherwise each call adds onto the
        // amounts left by earlier calls.
        if(isShowRet && !attributesRet.isNullOrEmpty()){
            attributesRet?.forEachIndexed { index, atributoEspecialesSync ->
                atributoEspecialesSync.vrReten = 0.0
                attributesRet!![index] = atributoEspecialesSync
            }
        }

        products?.forEach {
            var dctoVarl = it.dsct

            countCant += it.cant

            var totalUni = it.vrUnitario * it.cant
            // Base is the product's subtotal field times quantity: 1000 and cant 2 give 2000.
            var vrBase = it.subtotal *  it.cant
            // dsct is a fraction multiplied straight in: 1000 * 0.1 * 2 gives 200. Without the
            // VRBL_DESCUENTO_SOBRE_BASE setting it is taken on vrUnitario, with it on the
            // product's vrSubTotal.
            var vrDcto =  (if(!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) it.vrUnitario else it.vrSubTotal) * dctoVarl * it.cant

            if(!attributeDcto?.valor.isNullOrEmpty()){
                val percentDescAttr = attributeDcto?.valor!!.toDouble() / 100
                vrDcto += (vrBase * percentDescAttr)
            }

            var vrSubTotal = vrBase - vrDcto

            // iva is a fraction as well: 1800 * 0.19 gives 342.
            val vrIva = vrSubTotal * it.iva.toDouble()

            // Other taxes scale with quantity and conv and are not lowered by any discount.
            val vrOtI = it.otImp.toDouble() * it.cant * it.conv

            // With the setting on, the final discount is taken from the discounted subtotal,
            // otherwise from the undiscounted vrUnitario * cant; attribute "5" on 2000 gives 100.
            val vrDctoFin = if(!attributeDctoF?.valor.isNullOrEmpty()) ((if(Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) vrSubTotal else totalUni) * (attributeDctoF?.valor!!.toDouble() / 100)) else 0.0

            this.vrBase += vrBase
            this.vrDcto += vrDcto
            this.vrSubTotal += vrSubTotal
            this.vrOtherImp += vrOtI
            this.vrIva += vrIva
            this.vrDctoFin += vrDctoFin

            // Continuing the example, 1800 + 0 + 342 - 0 adds 2142 to the order total.
            this.vrTotal += vrSubTotal + vrOtI + vrIva - vrDctoFin
        }
        // Subtracted once, after IVA and the final discount are computed, so neither of them sees
        // this discount.
        if(isTaller) {
            vrSubTotal -= dcto
            vrTotal -= dcto
        }
        // Retentions run after the loop and the isTaller step, so they use the whole order's IVA
        // and subtotal, the latter already lowered by dcto when isTaller is set.
        if(!attributesRet.isNullOrEmpty()){
            var totalRet = 0.0
            attributesRet?.forEachIndexed { index, ret ->
                val vrRet = when(ret.idTipo){
                    ATRIBUTO_RETEFUENTE -> {
                        // A missing, empty or "0" base setting becomes threshold 0.0, so the
                        // retention applies to any non-negative subtotal.
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_FUENTE)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        // RETEFUENTE valor is a percent: "2.5" on a subtotal of 1800 gives 45.
                        if(vrSubTotal >= (base ?: 0.0)){
                            (ret.valor!!.toDouble() / 100) * vrSubTotal
                        } else {
                            0.0
                        }
                    }
                    ATRIBUTO_RETEICA -> {
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_ICA)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        // RETEICA valor is per thousand: "9.66" on 1800 gives 17.388.
                        if(vrSubTotal >= (base ?: 0.0)){
                            (ret.valor!!.toDouble() / 1000) * vrSubTotal
                        } else {
                            0.0
                        }
                    }
                    ATRIBUTO_RETEIVA -> {
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_IVA)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        // RETEIVA is checked and applied against the order's IVA, not its
                        // subtotal: "15" on 342 gives 51.3.
                        if(this.vrIva >= (base ?: 0.0)) {
                            (ret.valor!!.toDouble() / 100) * this.vrIva
                        } else {
                            0.0
                        }
                    }
                    else -> 0.0
                }
                totalRet += vrRet

                // Adds rather than assigns, so vrReten holds the sum over every call since it was
                // last cleared.
                ret.vrReten += vrRet
                attributesRet!![index] = ret
            }
            this.vrRet += totalRet
        }
        vrOtherDcto += dcto

        // Retentions come off last: 2142 - 45 leaves 2097.
        vrTotal -= vrRet
    }

    /**
     * Total for one product line by the same steps as a line of calculatePed, except that the
     * discount is always dsct times the base; it changes no fields and leaves vrReten untouched.
     */
    fun calculeVrTotal(prod: ArticuloFacturaSync): Double {
        var dctoVarl = prod.dsct

        var totalUni = prod.vrUnitario * prod.cant
        var vrBase = prod.subtotal * prod.cant
        var vrDcto = dctoVarl * vrBase

        if(!attributeDcto?.valor.isNullOrEmpty()){
            val percentDescAttr = attributeDcto?.valor!!.toDouble() / 100
            vrDcto+= (vrBase * percentDescAttr)
        }

        var vrSubTotal = vrBase - vrDcto

        val vrIva = vrSubTotal * prod.iva.toDouble()

        val vrOtI = prod.otImp.toDouble() * prod.cant * prod.conv

        val vrDctoFin = if(!attributeDctoF?.valor.isNullOrEmpty()) ((if(Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) vrSubTotal else totalUni) * (attributeDctoF?.valor!!.toDouble() / 100)) else 0.0

        var vrTotal = vrSubTotal + vrOtI + vrIva - vrDctoFin

        if(!attributesRet.isNullOrEmpty()){
            var totalRet = 0.0
            attributesRet?.forEachIndexed { index, ret ->
                // The base is checked against the accumulated order subtotal, the retention applies to this product
                val vrRet = when(ret.idTipo){
                    ATRIBUTO_RETEFUENTE -> {
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_FUENTE)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        if(this.vrSubTotal >= (base ?: 0.0)){
                            (ret.valor!!.toDouble() / 100) * vrSubTotal
                        } else {
                            0.0
                        }
                    }
                    ATRIBUTO_RETEICA -> {
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_ICA)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        if(this.vrSubTotal >= (base ?: 0.0)){
                            (ret.valor!!.toDouble() / 1000) * vrSubTotal
                        } else {
                            0.0
                        }
                    }
                    ATRIBUTO_RETEIVA -> {
                        val base = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_IVA)?.vlr?.takeIf { it.isNotEmpty() && it != "0" }?.toDouble()
                        // Likewise the threshold uses the order's IVA while the rate applies to
                        // this product's IVA.
                        if(this.vrIva >= (base ?: 0.0)) {
                            (ret.valor!!.toDouble() / 100) * vrIva
                        } else {
                            0.0
                        }
                    }
                    else -> 0.0
                }
                totalRet += vrRet
            }
            vrTotal -= totalRet
        }

        return vrTotal
    }

    /**
     * Prices one unit (no cant) after the discount and writes it into prod.vrUnitario, returning
     * the same object. Without the setting the discount uses vrUnitarioAnt. Example: subtotal
     * 1000, vrUnitarioAnt 1000, dsct 0.1, iva 0.19, no other tax give 900 + 171 = 1071.
     */
    fun calculeDcto(prod: ArticuloFacturaSync): ArticuloFacturaSync {
        var dctoVarl = prod.dsct

        var vrDcto =  (if(!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) prod.vrUnitarioAnt else prod.vrSubTotal) * dctoVarl

        var vrSubTotal = prod.subtotal - vrDcto

        val vrIva = vrSubTotal * prod.iva.toDouble()

        val vrOtI = prod.otImp.toDouble() * prod.conv

        prod.vrUnitario =  vrSubTotal + vrOtI + vrIva

        return prod
    }

    /**
     * True when line discounts plus the extra dcto exceed the order subtotal, e.g. 200 + 1700
     * against 1800. With isTaller that subtotal has already been lowered by dcto.
     */
    fun validDcto(): Boolean {
        return (vrDcto+ vrOtherDcto) > vrSubTotal
    }
}
