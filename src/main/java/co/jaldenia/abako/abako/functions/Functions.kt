/*
 * Computes the money totals of a list of order lines: gross base, line discounts, IVA, other
 * taxes, a percentage discount taken from a company attribute, retentions and the grand total.
 * init loads the company's special attributes, and the calculations read what it stored, so it has
 * to run first for those attributes to count. The two list methods reset the public totals, add
 * each line into them, then apply the retention attributes to the finished totals and take the
 * retentions off vrTotal. calculeVrTotal and calculeDcto work on one article, and validDcto reads
 * the totals left by the last list calculation.
 */
package co.jaldenia.abako.abako.functions

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.ATRIBUTO_AUTORETENCION_CREE
import co.jaldenia.abako.abako.ATRIBUTO_OTRO_DESCUENTO
import co.jaldenia.abako.abako.ATRIBUTO_PEDIDO
import co.jaldenia.abako.abako.ATRIBUTO_RETEFUENTE
import co.jaldenia.abako.abako.ATRIBUTO_RETEFUENTE_CREE
import co.jaldenia.abako.abako.ATRIBUTO_RETEICA
import co.jaldenia.abako.abako.ATRIBUTO_RETEIVA
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync

/**
 * idEmp selects which company's attributes init loads; otrosDescuentos is the default starting
 * amount calculatePed puts in vrDctoFin.
 */
class Functions(private val idEmp: Int = 0, private val otrosDescuentos: Double = 0.0) {
    /**
     * These totals are the results callers read; each list calculation zeroes most of them first,
     * so they describe only the last call.
     */
    var vrSubTotal: Double = 0.0
    var vrDcto: Double = 0.0
    var vrTotal: Double = 0.0
    var vrIva: Double = 0.0
    /**
     * Sum of line subtotals before any discount.
     */
    var vrBase: Double = 0.0
    var vrOtherImp: Double = 0.0
    var vrOtherDcto: Double = 0.0
    var vrRet: Double = 0.0
    var vrDctoFin: Double = 0.0
    var vrImpuestos: Double = 0.0

    /**
     * Units counted: in calculatePed cant plus boxes times emb, in calculatePedPdf only cant.
     */
    var countCant: Double = 0.0

    private var attributeDcto: AtributoEspecialesSync? = null
    /**
     * The first attribute of the other-discount type, set by init; null means no percentage
     * discount is applied.
     */
    private var attributeDctoF: AtributoEspecialesSync? = null

    /**
     * Filled from a pedido attribute by calculatePed; calculatePedPdf sets it to 1 and never
     * changes it.
     */
    var prioridad: Int = 1

    /**
     * Retention and pedido attributes; each one's vrReten accumulates the retention computed for
     * it.
     */
    var attributesRet: MutableList<AtributoEspecialesSync>? = arrayListOf()

    fun init() {
        val attributeSpecialDTO = AttributesSpecialDTO()
        val attributes = attributeSpecialDTO.getAttributes(idEmp)
        attributeDctoF = attributes?.firstOrNull { it.idTipo == ATRIBUTO_OTRO_DESCUENTO }

        // If getAttributes returns null this becomes null, and every retention loop below is
        // skipped.
        attributesRet = attributes?.filter {
            it.idTipo == ATRIBUTO_AUTORETENCION_CREE || it.idTipo == ATRIBUTO_RETEFUENTE || it.idTipo == ATRIBUTO_RETEFUENTE_CREE || it.idTipo == ATRIBUTO_RETEICA
                    || it.idTipo == ATRIBUTO_PEDIDO || it.idTipo == ATRIBUTO_RETEIVA
        }?.toMutableList()

    }

    fun calculatePed(
        products: MutableList<ArticuloFacturaSync>?, dcto: Double = 0.0,
        isShowRet: Boolean = false, isTaller: Boolean = false, otrosDescuentos: Double = this.otrosDescuentos
    ) {
        vrTotal = 0.0
        vrBase = 0.0
        vrDcto = 0.0
        vrOtherDcto = 0.0
        vrSubTotal = 0.0
        vrIva = 0.0
        vrOtherImp = 0.0
        vrRet = 0.0
        countCant = 0.0
        prioridad = 0

        // vrDctoFin starts from otrosDescuentos, but only each line's lineDctoFin is taken off
        // vrTotal, not this starting amount.
        vrDctoFin = 0.0 + otrosDescuentos

        // vrReten is cleared only when isShowRet is true; otherwise each call adds onto the
        // amounts left by earlier calls.
        if (isShowRet) {
            if(!attributesRet.isNullOrEmpty())
            attributesRet!!.forEachIndexed { index, atributo ->
                attributesRet!![index].vrReten = 0.0
            }
        }

        // Quantity is loose units plus boxes times units per box, e.g. cant 2, cantCajas 1, emb 6
        // gives 8.
        products?.forEachIndexed { index, articuloFacturaSync ->
            countCant += articuloFacturaSync.cant + (articuloFacturaSync.cantCajas * articuloFacturaSync.emb.toDouble())
            // A dsct of 1.0 is a full discount: the caller's article gets vrUnitario and subtotal
            // set to 0, so every amount of the line comes out 0.
            if(articuloFacturaSync.dsct == 1.0){
                articuloFacturaSync.vrUnitario = 0.0
                articuloFacturaSync.subtotal = 0.0
            }

            // This local shadows the vrTotal property (hence this.vrTotal below) and is only the
            // base for the other discount.
            var vrTotal = articuloFacturaSync.vrUnitario * (articuloFacturaSync.cant +
                    (articuloFacturaSync.cantCajas * articuloFacturaSync.emb.toDouble()))

            val subtotal = (articuloFacturaSync.subtotal * (articuloFacturaSync.cant +
                    (articuloFacturaSync.cantCajas * articuloFacturaSync.emb.toDouble())))

            // dsct is a fraction of the chosen unit price: vrUnitario 1000, dsct 0.1, quantity 8
            // gives 800.
            var lineDcto: Double = (if (!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) articuloFacturaSync.vrUnitario else  articuloFacturaSync.vrSubTotal) *
                    (articuloFacturaSync.dsct) *
                    (articuloFacturaSync.cant + (articuloFacturaSync.cantCajas * articuloFacturaSync.emb.toDouble()))

            if(articuloFacturaSync.dsct == 1.0){
                lineDcto = 0.0
            }

            attributeDcto?.let { attribute ->
                if (!attribute.valor.isNullOrEmpty()) {
                    lineDcto += (attribute.valor!!.toDouble() / 100) * subtotal
                }
            }

            // Net line value before taxes, e.g. subtotal 1000 x 8 = 8000 minus 800 gives 7200.
            val vrSubSub = subtotal - lineDcto

            // iva is a fraction of the net, e.g. 0.19 x 7200 = 1368.
            val vrIva = (articuloFacturaSync.iva.toDouble() * (vrSubSub))

            // A fixed tax per unit scaled by conv, plus, when otImpPorc is set, a percentage of
            // the net line value.
            var otImp = (articuloFacturaSync.otImp.toDouble() * (articuloFacturaSync.cant +
                    (articuloFacturaSync.cantCajas * articuloFacturaSync.emb.toDouble())) * articuloFacturaSync.conv)

            if (articuloFacturaSync.otImpPorc > 0) {
                otImp += (articuloFacturaSync.otImpPorc / 100) *((vrSubSub))
            }

            var lineDctoFin = 0.0

            attributeDctoF?.let { attribute ->
                if (!attribute.valor.isNullOrEmpty()) {
                    if (Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) {
                        // With this setting the other discount is taken on the net line value
                        // instead of unit price times quantity.
                        vrTotal = ((vrSubSub))
                    }
                    // valor is a percent: "5" on 8000 gives 400.
                    lineDctoFin += vrTotal * (attribute.valor!!.toDouble() / 100)
                }
            }

            var neto = vrSubSub

            if(isTaller && index == 0) {
                // In taller mode the whole dcto is subtracted once, from the first line's net,
                // matching vrOtherDcto, which adds dcto only once.
                neto -= dcto
            }

            vrBase += subtotal
            vrDcto += lineDcto
            vrSubTotal += (neto)
            vrOtherImp +=  (otImp)
            this.vrIva += (vrIva)
            vrDctoFin += lineDctoFin
            // Line total is net plus other taxes plus IVA minus the other discount.
            this.vrTotal += ((neto) + (otImp) + (vrIva) - (lineDctoFin)
                    )
        }

        // Runs after every line is added, so the thresholds compare against the whole order's
        // totals.
        attributesRet?.forEachIndexed { index, atributo ->

            var retenc = 0.0
            when (atributo.idTipo) {
                ATRIBUTO_RETEFUENTE -> {
                    val configBaseRF = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_FUENTE)

                    var baseFunction = 0.0

                    configBaseRF?.let {
                        // A missing, empty or "0" setting leaves the threshold at 0, so the
                        // retention applies to any non-negative subtotal.
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRF.vlr.toDouble()
                        }
                    }
                    // Percent of the order subtotal: valor "2.5" on 1200000, above a base of
                    // 1000000, gives 30000.
                    retenc = if (vrSubTotal >= baseFunction)
                        (atributo.valor?.toDouble()!! / 100) * (vrSubTotal) else 0.0
                }

                ATRIBUTO_RETEICA -> {
                    val configBaseRICA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_ICA)

                    var baseFunction = 0.0

                    configBaseRICA?.let {
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRICA.vlr.toDouble()
                        }
                    }
                    // ICA valor is per thousand: "9.66" on 1200000 gives 11592.
                    retenc = if (vrSubTotal >= baseFunction)
                        (atributo.valor!!.toDouble() / 1000) * (vrSubTotal) else 0.0
                }

                ATRIBUTO_PEDIDO -> {
                    // This branch sets only prioridad; retenc stays 0 for this attribute.
                    prioridad = atributo.valor?.toInt()!!

                }

                ATRIBUTO_RETEIVA -> {
                    val configBaseRIVA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_IVA)

                    var baseFunction = 0.0

                    configBaseRIVA?.let {
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRIVA.vlr.toDouble()
                        }
                    }
                    // Here vrIva is the property, the order's IVA, since the line's local is out
                    // of scope.
                    retenc = if (vrIva >= baseFunction)
                        (atributo.valor!!.toDouble() / 100) * (vrIva) else 0.0
                }
            }

            // Attribute types without a branch, such as the CREE ones, add 0 here.
            this.vrRet += retenc
            attributesRet!![index].vrReten += retenc
        }

        // dcto is only recorded here; it lowers vrTotal only in taller mode, through the first
        // line's net.
        vrOtherDcto += dcto

        // Retentions are taken off the finished total, so vrTotal is the amount after retentions.
        vrTotal -= vrRet

    }

    /**
     * Same flow as calculatePed, except quantity is cant only, the article is left unchanged,
     * vrDctoFin starts at 0, the percentage tax goes to vrImpuestos and there is no pedido branch.
     */
    fun calculatePedPdf(
        products: MutableList<ArticuloFacturaSync>?, dcto: Double = 0.0,
        isShowRet: Boolean = false,
        isTaller: Boolean = false
    ) {
        vrTotal = 0.0
        vrBase = 0.0
        vrDcto = 0.0
        vrOtherDcto = 0.0
        vrSubTotal = 0.0
        vrIva = 0.0
        vrOtherImp = 0.0
        vrDctoFin = 0.0
        vrImpuestos = 0.0
        vrRet = 0.0
        countCant = 0.0
        prioridad = 1

        if (isShowRet) {
            if(!attributesRet.isNullOrEmpty())
                attributesRet!!.forEachIndexed { index, atributo ->
                    attributesRet!![index].vrReten = 0.0
                }
        }

        products?.forEachIndexed { index, articuloFacturaSync ->
            countCant += articuloFacturaSync.cant

            var vrTotal = articuloFacturaSync.vrUnitario * (articuloFacturaSync.cant )

            var subtotal = (articuloFacturaSync.subtotal * (articuloFacturaSync.cant ))

            // Only the local amounts are zeroed; the caller's article keeps its prices.
            if(articuloFacturaSync.dsct == 1.0){
                vrTotal = 0.0
                subtotal = 0.0
            }

            var lineDcto: Double = (if (!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) articuloFacturaSync.vrUnitario else articuloFacturaSync.vrSubTotal) *
                    (articuloFacturaSync.dsct) *
                    (articuloFacturaSync.cant )

            if(articuloFacturaSync.dsct == 1.0){
                lineDcto = 0.0
            }

            attributeDcto?.let { attribute ->
                if (!attribute.valor.isNullOrEmpty()) {
                    lineDcto += (attribute.valor!!.toDouble() / 100) * subtotal
                }
            }

            val newSub = subtotal - lineDcto

            val vrIva = (articuloFacturaSync.iva.toDouble() * (newSub))

            val otImp = (articuloFacturaSync.otImp.toDouble() * (articuloFacturaSync.cant ) * articuloFacturaSync.conv)

            var vrOtImpPorce = 0.0

            if (articuloFacturaSync.otImpPorc > 0) {
                // The percentage tax is kept apart from vrOtherImp and added into the total on its
                // own.
                vrOtImpPorce = newSub * (articuloFacturaSync.otImpPorc / 100)
            }

            var lineDctoFin = 0.0

            attributeDctoF?.let { attribute ->
                if (!attribute.valor.isNullOrEmpty()) {
                    if (Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) {
                        vrTotal = (newSub)
                    }
                    lineDctoFin += vrTotal * (attribute.valor!!.toDouble() / 100)
                }
            }

            var neto = newSub

            if(isTaller && index == 0) {
                neto -= dcto
            }

            vrBase += subtotal
            vrDcto += lineDcto
            vrSubTotal += (neto)
            vrOtherImp +=  (otImp)
            // vrImpuestos is reset at the start, so it holds only this call's percent taxes.
            this.vrImpuestos += (vrOtImpPorce)
            this.vrIva += (vrIva)
            this.vrDctoFin +=  lineDctoFin
            this.vrTotal += (neto) + (otImp) + (vrIva) + (vrOtImpPorce) - lineDctoFin
        }

        // The retention rules are the same as in calculatePed, using the totals this call has just
        // built.
        attributesRet?.forEachIndexed { index, atributo ->

            var retenc = 0.0
            when (atributo.idTipo) {
                ATRIBUTO_RETEFUENTE -> {
                    val configBaseRF = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_FUENTE)

                    var baseFunction = 0.0

                    configBaseRF?.let {
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRF.vlr.toDouble()
                        }
                    }
                    retenc = if (vrSubTotal >= baseFunction)
                        (atributo.valor?.toDouble()!! / 100) * (vrSubTotal) else 0.0
                }

                ATRIBUTO_RETEICA -> {
                    val configBaseRICA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_ICA)

                    var baseFunction = 0.0

                    configBaseRICA?.let {
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRICA.vlr.toDouble()
                        }
                    }
                    retenc = if (vrSubTotal >= baseFunction)
                        (atributo.valor!!.toDouble() / 1000) * (vrSubTotal) else 0.0
                }

                ATRIBUTO_RETEIVA -> {
                    val configBaseRIVA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_IVA)

                    var baseFunction = 0.0

                    configBaseRIVA?.let {
                        if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                            baseFunction = configBaseRIVA.vlr.toDouble()
                        }
                    }
                    retenc = if (vrIva >= baseFunction)
                        (atributo.valor!!.toDouble() / 100) * (vrIva) else 0.0
                }
            }

            this.vrRet += retenc
            attributesRet!![index].vrReten += retenc
        }

        vrOtherDcto += dcto

        vrTotal -= vrRet
    }


    /**
     * Returns one article's total after discounts, taxes and retentions without changing any
     * total; the retention thresholds read vrSubTotal and vrIva from the last list calculation, so
     * they depend on that call having run.
     */
    fun calculeVrTotal(prod: ArticuloFacturaSync): Double {

        var vrTotal = prod.vrUnitario * prod.cant

        val subtotal = (prod.subtotal * prod.cant)

        // Here the line discount is always a fraction of the line subtotal, whatever the discount
        // setting.
        var lineDcto: Double = subtotal * (prod.dsct)

        attributeDcto?.let { attribute ->
            if (!attribute.valor.isNullOrEmpty()) {
                lineDcto += (attribute.valor!!.toDouble() / 100) * subtotal

            }
        }
        val newSub = subtotal - lineDcto

        val vrIva = (prod.iva.toDouble() * (newSub))

        // No percentage tax is added in this method.
        val otImp = (prod.otImp.toDouble() * prod.cant ) * prod.conv

        var lineDctoFin = 0.0

        attributeDctoF?.let { attribute ->
            if (!attribute.valor.isNullOrEmpty()) {
                if (Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) {
                    vrTotal = (newSub)
                }
                lineDctoFin += vrTotal * (attribute.valor!!.toDouble() / 100)
            }
        }

        var vrTotalCalc = 0.0

        vrTotalCalc = (newSub + otImp + vrIva - lineDctoFin)


        if(!attributesRet.isNullOrEmpty()) {

            // Sum of all line retentions, subtracted once at the end
            var retenc = 0.0
            attributesRet?.forEach { atributo ->
                when (atributo.idTipo) {
                    ATRIBUTO_RETEFUENTE -> {
                        val configBaseRF = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_FUENTE)

                        var baseFunction = 0.0

                        configBaseRF?.let {
                            if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                                baseFunction = configBaseRF.vlr.toDouble()
                            }
                        }
                        // The threshold is checked on the order subtotal, but the amount is a
                        // percent of this line's net value.
                        retenc += if (vrSubTotal >= baseFunction)
                            (atributo.valor?.toDouble()!! / 100) * (newSub) else 0.0
                    }

                    ATRIBUTO_RETEICA -> {
                        val configBaseRICA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_ICA)

                        var baseFunction = 0.0

                        configBaseRICA?.let {
                            if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                                baseFunction = configBaseRICA.vlr.toDouble()
                            }
                        }
                        retenc += if (vrSubTotal >= baseFunction)
                            (atributo.valor!!.toDouble() / 1000) * (newSub) else 0.0
                    }

                    ATRIBUTO_RETEIVA -> {
                        val configBaseRIVA = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_BASE_RETE_IVA)

                        var baseFunction = 0.0

                        configBaseRIVA?.let {
                            if (!it.vlr.isNullOrEmpty() && it.vlr != "0") {
                                baseFunction = configBaseRIVA.vlr.toDouble()
                            }
                        }
                        // this.vrIva is the order IVA for the threshold, while vrIva is this
                        // line's IVA for the amount.
                        retenc += if (this.vrIva >= baseFunction)
                            (atributo.valor!!.toDouble() / 100) * (vrIva) else 0.0
                    }
                }
            }

            vrTotalCalc -= retenc
        }

        return vrTotalCalc
    }

    /**
     * Overwrites the article's vrUnitario with a net unit price that includes IVA and the fixed
     * other tax, and returns the same object.
     */
    fun calculeDcto(prod: ArticuloFacturaSync): ArticuloFacturaSync {
        // Without the setting the base is vrUnitarioAnt, so calling again does not discount an
        // already discounted price.
        val lineDcto = (if (!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) prod.vrUnitarioAnt else  prod.vrSubTotal) *
                (prod.dsct )

        val newSub = prod.subtotal - lineDcto

        val vrIva = (prod.iva.toDouble() * (newSub))

        // vrUnitarioAnt 1000, dsct 0.1, subtotal 1000, iva 0.19, otImp 50, conv 1 gives 900 + 171
        // + 50 = 1121.
        prod.vrUnitario = (newSub) + vrIva + (prod.otImp.toDouble() ) * prod.conv

        return prod
    }

    fun validDcto(): Boolean {
        // True when the line discounts plus the extra dcto are more than the subtotal from the
        // last list calculation.
        if (vrDcto + vrOtherDcto > vrSubTotal) {
            return true
        }
        return false
    }

}
