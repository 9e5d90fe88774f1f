/*
 * Two results a detail-wallet screen can receive: CarteraSync invoice rows or a DataPagos header.
 */
package co.jaldenia.abako.abako.mvvm.detailWallet

import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync

sealed class DetailWalletData {
    data class ListCatera(val listCatera: List<CarteraSync>) : DetailWalletData()

    data class ListData(val headerData: DataPagos) : DetailWalletData()
}
