/*
 * Gson target for a sync reply that carries seven lists, each under a JSON key equal to its field
 * name, plus MsgStr and MsgId. A list missing from the JSON is left null rather than empty, so
 * check each getter's result for null before iterating.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.entregas.ArticuloSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LineaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosArticulos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticuloResponse {
    @SerializedName("Atributos")
    private List<AtributosArticulos> Atributos;
    @SerializedName("Marcas")
    private List<MarcaSync> Marcas;
    @SerializedName("Articulos")
    private List<ArticuloSync> Articulos;
    @SerializedName("Categorias")
    private List<CategoriaSync> Categorias;
    @SerializedName("Lineas")
    private List<LineaSync> Lineas;
    /**
     * Each BorradoSync carries only a numeric Id.
     */
    @SerializedName("Borrado")
    private List<BorradoSync> Borrado;
    /**
     * Text returned alongside the lists; null when the reply omits it.
     */
    @SerializedName("MsgStr")
    private String MsgStr;
    /**
     * Primitive int, so a reply without MsgId reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("Focalizados")
    private List<FocalizadosSync> Focalizados;

    public List<AtributosArticulos> getAtributos() {
        return Atributos;
    }

    public void setAtributos(List<AtributosArticulos> atributos) {
        Atributos = atributos;
    }

    public List<MarcaSync> getMarcas() {
        return Marcas;
    }

    public void setMarcas(List<MarcaSync> marcas) {
        Marcas = marcas;
    }

    public List<ArticuloSync> getArticulos() {
        return Articulos;
    }

    public void setArticulos(List<ArticuloSync> articulos) {
        Articulos = articulos;
    }

    public List<CategoriaSync> getCategorias() {
        return Categorias;
    }

    public void setCategorias(List<CategoriaSync> categorias) {
        Categorias = categorias;
    }

    public List<LineaSync> getLineas() {
        return Lineas;
    }

    public void setLineas(List<LineaSync> lineas) {
        Lineas = lineas;
    }

    public List<BorradoSync> getBorrado() {
        return Borrado;
    }

    public void setBorrado(List<BorradoSync> borrado) {
        Borrado = borrado;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public void setMsgStr(String msgStr) {
        MsgStr = msgStr;
    }

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public List<FocalizadosSync> getFocalizados() {
        return Focalizados;
    }

    public void setFocalizados(List<FocalizadosSync> focalizados) {
        Focalizados = focalizados;
    }
}
