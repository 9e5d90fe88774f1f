/*
 * Works with three tables in App.abakoHelper: prediction holds per-company article rankings and
 * colours, currency holds exchange values, and ArticuloSync is read for image names. Predictions
 * are cleared with deletePredictions and added one row at a time through insertPredictions.
 * getProductsByCompany first removes duplicate company/article rows, keeping the newest of each,
 * and then returns that company's rows by ranking. isPrediction only checks whether any row exists
 * for a company.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.prediction.Prediction
import co.jaldenia.abako.abako.retrofit.response.CurrencyExchangeResponse

class PredictionDTO {
    private val db: DatabaseHelper = App.abakoHelper

    fun deletePredictions() {
        return db.writableDatabase.execSQL("DELETE FROM prediction ")
    }

    /**
     * The idArticle parameter is stored in the column idArticles. insertOrThrow raises an
     * exception on a database error rather than returning false.
     */
    fun insertPredictions(idCompany: Int ,idArticle: Int, ranking: Int, color: String): Boolean {
        val values = ContentValues()
        values.put("idCompany", idCompany)
        values.put("idArticles", idArticle)
        values.put("ranking", ranking)
        values.put("color", color)
        return db.writableDatabase.insertOrThrow("prediction", null, values) > 0
    }



    fun insertCurrency (currency : CurrencyExchangeResponse ): Boolean {
        val values = ContentValues()
        values.put("moneda", currency.currency)
        values.put("sigla", currency.sigla)
        values.put("valor", currency.value)
        return db.writableDatabase.insertOrThrow("currency", null, values) > 0
    }

    /**
     * Each row overwrites the same object, so when there are several rows, the last one read is
     * returned. An empty table gives null.
     */
    fun getCurrencyExchange(): CurrencyExchangeResponse? {
        val query = "SELECT moneda, sigla, valor FROM currency"
        val cursor = db.readableDatabase.rawQuery(query, null)

        return if (!cursor.moveToFirst()) {
            null
        } else {
            val currency = CurrencyExchangeResponse()
            do {
                currency.currency = cursor.getString(0)
                currency.sigla = cursor.getString(1)
                currency.value = cursor.getDouble(2)
            } while (cursor.moveToNext())
            cursor.close()
            currency
        }
    }

    fun getProductsWithImage(): MutableList<String> {
        // This compares against the text 'NULL'. Rows whose Img is SQL NULL also fail the
        // comparison, so they are excluded as well.
        val query = "SELECT Img FROM  ArticuloSync WHERE ArticuloSync.Img != 'NULL'"
        val cursor = db.readableDatabase.rawQuery(query, null)
        return if (!cursor.moveToFirst()) {
            mutableListOf()
        } else {
            val listproduct = mutableListOf<String>()

            do {
                val product = cursor.getString(0)

                listproduct.add(product)
            } while (cursor.moveToNext())

            cursor.close()
            listproduct
        }
    }

    /**
     * Returns true as soon as one matching row exists. The cursor is closed on both paths.
     */
    fun isPrediction(company : Int ):Boolean {
        val query = "SELECT * FROM prediction WHERE idCompany = $company"
        val cursor = db.readableDatabase.rawQuery(query, null)
        return if (cursor.moveToFirst()) {
            cursor.close()
            true
        } else {
            cursor.close()
            false
        }
    }

    fun getProductsByCompany(company: Int ): MutableList<Prediction> {
        // Keep only the latest row for each company/article pair
        db.readableDatabase.execSQL("DELETE FROM prediction \nWHERE rowid NOT IN \n    (SELECT MAX(rowid) \n     FROM prediction \n     GROUP BY idCompany, idArticles);")
        val query =
            "SELECT idArticles, ranking, color FROM prediction WHERE idCompany = $company ORDER BY ranking ASC"
        val cursor = db.readableDatabase.rawQuery(query, null)
        return if (!cursor.moveToFirst()) {
            mutableListOf()
        } else {
            val predictionList = mutableListOf<Prediction>()
            do {
                val prediction = Prediction()
                prediction.idCompany = company
                prediction.idArticles = cursor.getInt(0)
                prediction.rankingArticle = cursor.getInt(1)
                prediction.colorArticle = cursor.getString(2)
                predictionList.add(prediction)
            } while (cursor.moveToNext())
            cursor.close()
            predictionList
        }
    }
}
