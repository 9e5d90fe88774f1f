/*
 * Holds one article's prediction entry for a company, with its ranking and color mapped from the
 * JSON keys named below.
 */
package co.jaldenia.abako.abako.prediction

import com.google.gson.annotations.SerializedName

class Prediction {

    @SerializedName("idArticulos")
    var idArticles: Int = 0

    @SerializedName("idEmpresa")
    var idCompany: Int = 0

    @SerializedName("ranking")
    var rankingArticle: Int = 0

    @SerializedName("color")
    var colorArticle: String = ""
}
