package co.jaldenia.abako.abako.retrofit.response;

import com.google.gson.annotations.SerializedName;

/**
 * One predicted article for a client, with its rank and the colour the list shows it in.
 */
public class PredictionResponse {
    @SerializedName("idCompany")
    private int idCompany;

    @SerializedName("idArticles")
    private int idArticles;

    @SerializedName("rankingArticle")
    private int rankingArticle;

    @SerializedName("colorArticle")
    private String colorArticle;

    public int getIdCompany() {
        return idCompany;
    }

    public int getIdArticles() {
        return idArticles;
    }

    public int getRankingArticle() {
        return rankingArticle;
    }

    public String getColorArticle() {
        return colorArticle;
    }
}
