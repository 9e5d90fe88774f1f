/*
 * Maps an API inventory row onto a new InventarioSync entity by copying each field across.
 */
@file:JvmName("InventoryApiModelKt")

package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync

fun InventoryApiModel.toModelInventori():InventarioSync{

    return InventarioSync().apply {
        // toInt truncates toward zero, so an IdArt of 12.9 becomes 12.
        idArt = IdArt.toInt()
        stk = Stk
        tst = Tst
        pd = Pd
        agc = Agc
    }
}
