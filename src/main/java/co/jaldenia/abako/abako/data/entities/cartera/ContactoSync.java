/*
 * Maps one contact row from JSON onto fields with getters and setters and no logic. The two ids
 * are primitive ints and default to 0, while the text fields stay null when their keys are absent.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

/**
 * Contacto (sucursal) de un cliente (tabla Contacto).
 */
public class ContactoSync {
    @SerializedName("IdCnto")
    private int id_cnto;
    /**
     * Uses the same key, IdEmp, as CarteraSync.
     */
    @SerializedName("IdEmp")
    private int id_emp;
    @SerializedName("Nmbr")
    private String nmbr;
    @SerializedName("Dir")
    private String dir;
    /**
     * Unlike the numeric ids, this one is kept as a String, so it is never parsed or range checked
     * here.
     */
    @SerializedName("IdDir")
    private String idDir;
    @SerializedName("Tel")
    private String tel;
    /**
     * The key is lowercase mail, unlike the capitalized keys around it; Gson matches names
     * case-sensitively, so a key such as Mail would leave this field null.
     */
    @SerializedName("mail")
    private String mail;
    @SerializedName("Tipo")
    private String tipo;
    /**
     * Kept as the raw string from the reply.
     */
    @SerializedName("Prcs")
    private String prcs;

    public int getId_cnto() {
        return id_cnto;
    }

    public void setId_cnto(int id_cnto) {
        this.id_cnto = id_cnto;
    }

    public int getId_emp() {
        return id_emp;
    }

    public void setId_emp(int id_emp) {
        this.id_emp = id_emp;
    }

    public String getNmbr() {
        return nmbr;
    }

    public void setNmbr(String nmbr) {
        this.nmbr = nmbr;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getIdDir() {
        return idDir;
    }

    public void setIdDir(String idDir) {
        this.idDir = idDir;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPrcs() {
        return prcs;
    }

    public void setPrcs(String prcs) {
        this.prcs = prcs;
    }
}
