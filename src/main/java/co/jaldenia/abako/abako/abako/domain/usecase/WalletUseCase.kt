/*
 * Fetches wallet data from WalletRepository. When apiStatus.success is true, it rewrites the local
 * cartera and estado_cartera tables on the IO dispatcher, then returns the response unchanged.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.WalletModelResponse
import co.jaldenia.abako.abako.abako.data.repository.WalletRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.PROCESO_CARTERAS

class WalletUseCase @Inject constructor(private val repository: WalletRepository) {

    suspend fun getCartera(): WalletModelResponse {
        val getCarteraResponse = repository.getCartera()
        if (getCarteraResponse.apiStatus.success) {
            validResponseCart(getCarteraResponse)
        }
        return getCarteraResponse
    }

    /**
     * deleteData runs on both tables first. estado_cartera is then refilled from defaultMasters,
     * while the cartera insert is skipped when the list is empty. upsertSincronizar for
     * PROCESO_CARTERAS runs in both cases, and its value is the result.
     */
    private suspend fun validResponseCart(getCarteraResponse: WalletModelResponse): Boolean {
        return withContext(Dispatchers.IO) {
            App.myDbHelper.deleteData("", "cartera")
            App.myDbHelper.deleteData("", "estado_cartera")
            App.myDbHelper.insertEstadoCarteraApi(getCarteraResponse.defaultMasters.estadoCartera)
            if (!getCarteraResponse.cartera.isEmpty()) {
                App.myDbHelper.insertCarteraApi(getCarteraResponse.cartera)
            }
            App.myDbHelper.upsertSincronizar(PROCESO_CARTERAS)
        }

    }
}
