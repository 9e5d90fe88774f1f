/*
 * Maps a locally stored Cliente into a payload that Gson writes with short camel-case keys such as
 * idEmp and rzScl. The one-argument constructor and parseFromClienteSync run the same steps. They
 * fetch the contacts for the customer's company id, keep the first one (or a blank ContactoSync),
 * and take the current employee id from DBHelper. They then copy zone, channel, identification,
 * names, contact data, coordinates and address. Fields outside that mapping keep their defaults,
 * and isNotEmpty reports whether any field differs from those defaults.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync;
import co.jaldenia.abako.abako.database.DBHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class ClienteRequest {
    @SerializedName("idEmp")
    private double IdEmp;
    @SerializedName("idUsr")
    private double IdUsr;
    @SerializedName("idZn")
    private double IdZn;
    @SerializedName("idCnl")
    private double IdCnl;
    @SerializedName("idSgt")
    private double IdSgt;
    @SerializedName("idnt")
    private String Idnt;
    @SerializedName("idTpdoc")
    private double IdTpdoc;
    @SerializedName("rzScl")
    private String RzScl;
    @SerializedName("nmbCmn")
    private String NmbCmn;
    @SerializedName("nmbCtt")
    private String NmbCtt;
    @SerializedName("aplCtt")
    private String AplCtt;
    @SerializedName("mail")
    private String Mail;
    @SerializedName("tel")
    private String Tel;
    /**
     * Boxed so that null means unset; isNotEmpty counts any non-null value, even 0.0, as content,
     * unlike the primitive ids, where 0 means empty.
     */
    @SerializedName("idPref")
    private Double IdPref;
    @SerializedName("dirNum")
    private String DirNum;
    @SerializedName("dirInter")
    private String DirInter;
    @SerializedName("dirDet")
    private String DirDet;
    @SerializedName("dirIdBarr")
    private Double DirIdBarr;
    @SerializedName("fc")
    private String Fc;
    /**
     * Lon and Lat default to 0.0 rather than null, so an unset coordinate serializes as 0.0.
     * isNotEmpty treats exactly 0.0 as empty, and since Double.equals tells -0.0 from 0.0, a value
     * of -0.0 counts as content.
     */
    @SerializedName("lon")
    private Double Lon = 0.0;
    @SerializedName("lat")
    private Double Lat = 0.0;
    @SerializedName("rfv")
    private String Rfv;

    private String dirCompleta;

    @SerializedName("rut")
    private List<Rutero> Rut;

    /**
     * Leaves IdSgt, IdTpdoc, AplCtt, IdPref, DirNum, DirInter, DirDet, DirIdBarr, Fc, Rfv and Rut
     * at their defaults; only the setters change those.
     */
    public ClienteRequest(Cliente cliente){
        ContactoSync contactoSync = new ContactoSync();

        // Only the first contact in the returned order is used; with no contacts, the contact
        // name, mail and phone come from a freshly built ContactoSync.
        Iterator<ContactoSync> iterator = DBHelper.getInstance().selectContactosSyncsIdEmp(String.valueOf(cliente.getIdEmpresa())).iterator();

        if (iterator.hasNext()) {
            contactoSync = iterator.next();
        }

        this.setIdEmp(cliente.getIdEmpresa());
        // Calls getIdEmpleado on the stored employee directly, so an employee must already be
        // stored in DBHelper before a ClienteRequest is built this way.
        this.setIdUsr(DBHelper.getInstance().recuperarInfoEmpleado().getIdEmpleado());
        this.setIdZn(Integer.valueOf(cliente.getZona()));
        // The channel string must hold an integer: parseInt turns "7" into 7, which then widens to
        // 7.0. Null, blank or non-numeric text throws NumberFormatException and aborts
        // construction.
        this.setIdCnl(Integer.parseInt(cliente.getCanal()));
        this.setIdnt(cliente.getIdentificacion());
        this.setRzScl(cliente.getRazonSocial());
        this.setNmbCmn(cliente.getNombreComun());
        this.setNmbCtt(contactoSync.getNmbr());
        this.setMail(contactoSync.getMail());
        this.setTel(contactoSync.getTel());
        this.setLon(cliente.getLongitud());
        this.setLat(cliente.getLatitud());
        this.setDirCompleta(cliente.getDireccion());
    }

    public ClienteRequest(){

    }

    /**
     * True as soon as any one field holds something: a non-zero primitive id, a non-null non-empty
     * string, any non-null IdPref or DirIdBarr, a non-zero Lon or Lat, or a non-empty Rut. &&
     * binds tighter than ||, so each null check guards its own isEmpty call. Example: a no-arg
     * instance gives false, it is still false after setTel(""), and it becomes true after
     * setIdSgt(3).
     */
    public boolean isNotEmpty() {
        
        return (IdEmp != 0 || IdUsr != 0 || IdZn != 0 || IdCnl != 0 || IdSgt != 0 || Idnt != null && !Idnt.isEmpty() || IdTpdoc != 0 || RzScl != null && !RzScl.isEmpty() || NmbCmn != null && !NmbCmn.isEmpty() || NmbCtt != null && !NmbCtt.isEmpty() || AplCtt != null && !AplCtt.isEmpty() || Mail != null && !Mail.isEmpty() || Tel != null && !Tel.isEmpty() || IdPref != null || DirNum != null && !DirNum.isEmpty() || DirInter != null && !DirInter.isEmpty() || DirDet != null && !DirDet.isEmpty() || DirIdBarr != null || Fc != null && !Fc.isEmpty() || Lon != null && !Lon.equals(0.0) || Lat != null && !Lat.equals(0.0) || Rfv != null && !Rfv.isEmpty() || Rut != null && !Rut.isEmpty() || dirCompleta != null && !dirCompleta.isEmpty()) ? true : false;
    }

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public double getIdUsr() {
        return IdUsr;
    }

    public void setIdUsr(double idUsr) {
        IdUsr = idUsr;
    }

    public double getIdZn() {
        return IdZn;
    }

    public void setIdZn(double idZn) {
        IdZn = idZn;
    }

    public double getIdCnl() {
        return IdCnl;
    }

    public void setIdCnl(double idCnl) {
        IdCnl = idCnl;
    }

    public double getIdSgt() {
        return IdSgt;
    }

    public void setIdSgt(double idSgt) {
        IdSgt = idSgt;
    }

    public String getIdnt() {
        return Idnt;
    }

    public void setIdnt(String idnt) {
        Idnt = idnt;
    }

    public double getIdTpdoc() {
        return IdTpdoc;
    }

    public void setIdTpdoc(double idTpdoc) {
        IdTpdoc = idTpdoc;
    }

    public String getRzScl() {
        return RzScl;
    }

    public void setRzScl(String rzScl) {
        RzScl = rzScl;
    }

    public String getNmbCmn() {
        return NmbCmn;
    }

    public void setNmbCmn(String nmbCmn) {
        NmbCmn = nmbCmn;
    }

    public List<Rutero> getRut() {
        return Rut;
    }

    public void setRut(List<Rutero> rut) {
        Rut = rut;
    }

    public String getNmbCtt() {
        return NmbCtt;
    }

    public void setNmbCtt(String nmbCtt) {
        NmbCtt = nmbCtt;
    }

    public String getAplCtt() {
        return AplCtt;
    }

    public void setAplCtt(String aplCtt) {
        AplCtt = aplCtt;
    }

    public String getMail() {
        return Mail;
    }

    public void setMail(String mail) {
        Mail = mail;
    }

    public Double getIdPref() {
        return IdPref;
    }

    public void setIdPref(Double idPref) {
        IdPref = idPref;
    }

    public String getDirNum() {
        return DirNum;
    }

    public void setDirNum(String dirNum) {
        DirNum = dirNum;
    }

    public String getDirInter() {
        return DirInter;
    }

    public void setDirInter(String dirInter) {
        DirInter = dirInter;
    }

    public String getDirDet() {
        return DirDet;
    }

    public void setDirDet(String dirDet) {
        DirDet = dirDet;
    }

    public Double getDirIdBarr() {
        return DirIdBarr;
    }

    public void setDirIdBarr(Double dirIdBarr) {
        DirIdBarr = dirIdBarr;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public Double getLon() {
        return Lon;
    }

    public void setLon(Double lon) {
        Lon = lon;
    }

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public String getRfv() {
        return Rfv;
    }

    public void setRfv(String rfv) {
        Rfv = rfv;
    }

    /**
     * Repeats the constructor's mapping on an existing instance, overwriting the mapped fields
     * while every other field keeps its earlier value; the same stored-employee and
     * numeric-channel requirements apply.
     */
    public void parseFromClienteSync(Cliente cliente){
        ContactoSync contactoSync = new ContactoSync();

        Iterator<ContactoSync> iterator = DBHelper.getInstance().selectContactosSyncsIdEmp(String.valueOf(cliente.getIdEmpresa())).iterator();

        if (iterator.hasNext()) {
            contactoSync = iterator.next();
        }


        this.setIdEmp(cliente.getIdEmpresa());
        this.setIdUsr(DBHelper.getInstance().recuperarInfoEmpleado().getIdEmpleado());
        this.setIdZn(Integer.valueOf(cliente.getZona()));
        this.setIdCnl(Integer.parseInt(cliente.getCanal()));
        this.setIdnt(cliente.getIdentificacion());
        this.setRzScl(cliente.getRazonSocial());
        this.setNmbCmn(cliente.getNombreComun());
        this.setNmbCtt(contactoSync.getNmbr());
        this.setMail(contactoSync.getMail());
        this.setTel(contactoSync.getTel());
        this.setLon(cliente.getLongitud());
        this.setLat(cliente.getLatitud());
        this.setDirCompleta(cliente.getDireccion());
    }

    public String getDirCompleta() {
        return dirCompleta;
    }

    public void setDirCompleta(String dirCompleta) {
        this.dirCompleta = dirCompleta;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }
}
