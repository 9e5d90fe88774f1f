/*
 * Stock row for one article, read through the Gson keys IdArt, Stk, Tst, Pd and Agc, plus a local
 * id with no key of its own. fullStock derives a stock figure from Stk and Pd.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class InventarioSync {

    /**
     * Has no SerializedName, so under Gson's defaults it maps to the key "id".
     */
    private int id;

    @SerializedName("IdArt")
    private int IdArt;

    @SerializedName("Stk")
    private double Stk;

    @SerializedName("Tst")
    private double Tst;

    @SerializedName("Pd")
    private double Pd;

    @SerializedName("Agc")
    private String Agc;

    public int getIdArt() {
        return IdArt;
    }

    public void setIdArt(int idArt) {
        IdArt = idArt;
    }

    public double getStk() {
        return Stk;
    }

    public void setStk(double stk) {
        Stk = stk;
    }

    public double getTst() {
        return Tst;
    }

    public void setTst(double tst) {
        Tst = tst;
    }

    public double getPd() {
        return Pd;
    }

    public void setPd(double pd) {
        Pd = pd;
    }

    public String getAgc() {
        return Agc;
    }

    public void setAgc(String agc) {
        Agc = agc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Both branches give Stk minus the absolute value of Pd. With Stk 10 and Pd -3 the result is
     * 10 - 3 = 7, and Pd 3 also gives 7. Tst plays no part, and the result goes negative when |Pd|
     * exceeds Stk.
     */
    public double fullStock(){
        double stock = 0;
        if(Pd<0){
            stock = Stk - (-(Pd));
        }else{
            stock = Stk - Pd;
        }
        return stock;
    }


}
