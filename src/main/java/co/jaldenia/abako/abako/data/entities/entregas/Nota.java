/*
 * In-memory model of a credit note. The productos map holds each article against its returned
 * quantity. putProducto keeps the formatted total string in step with that map, and
 * replaceProducto and validateProducto work on the same map. The note's state is kept in the int
 * estado field using the constants below, and a separate anulado flag is exposed as 0 or 1.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import co.jaldenia.abako.abako.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.Map;

public class Nota {

    /**
     * estado:
     * 1->devolucion creada pero no guardada
     * 2->no enviada al servidor
     * 3->enviada
     * 4->anulada
     */
    public static final int NUEVO = 1;
    public static final int GUARDADO = 2;
    public static final int ENVIADO = 3;
    public static final int ANULADO = 4;
    /**
     * productos starts null and must be given a map before putProducto will store anything. Keys
     * are matched by the equals and hashCode of ArticuloFacturaSync, as in any HashMap.
     */
    public HashMap<ArticuloFacturaSync, Integer> productos;
    public boolean anulado;
    private double num_nota;
    private String obs;
    private String rfv;
    private String id;
    private String fecha;
    /**
     * total holds formatted currency text, not a number. putProducto rebuilds it from every entry
     * each time.
     */
    private String total;
    private int estado;
    private String hora;
    private double Fctr;
    private int idDevolucion;

    public Nota() {
    }

    public Nota(String fecha, String hora) {
        this.fecha = fecha;
        this.hora = hora;
    }

    public int getIdDevolucion() {
        return idDevolucion;
    }

    public void setIdDevolucion(int idDevolucion) {
        this.idDevolucion = idDevolucion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getRfv() {
        return rfv;
    }

    public void setRfv(String rfv) {
        this.rfv = rfv;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public double getNum_nota() {
        return num_nota;
    }

    public void setNum_nota(double num_nota) {
        this.num_nota = num_nota;
    }

    /**
     * Returns false without storing anything when productos is null. Otherwise it puts the
     * quantity, replacing any value under an equal key. It then sums price times quantity over all
     * entries and stores the result through roundToLong and formatCurrency. Example: entries
     * priced 1500 with quantity 2 and 250 with quantity 1 give 3000 + 250 = 3250 before
     * formatting.
     */
    public boolean putProducto(ArticuloFacturaSync art, Integer devuelta) {
        if (productos == null) {
            return false;
        }
        productos.put(art, devuelta);
        double total = 0;
        for (Map.Entry<ArticuloFacturaSync, Integer> prod : productos.entrySet()) {
            total += prod.getKey().getPrecio() * prod.getValue();
        }
        this.setTotal(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(total)));
        return true;
    }

    /**
     * The old key is removed first, so a changed article does not leave a stale entry. The total
     * is then recomputed by putProducto over the remaining entries plus the new one.
     */
    public boolean replaceProducto(ArticuloFacturaSync oldArt, ArticuloFacturaSync newArt, int cantFac) {
        productos.remove(oldArt);
        return this.putProducto(newArt, cantFac);
    }

    /**
     * Scans the map for an entry whose article id equals that of art. It returns the stored key,
     * not the argument, and null when no id matches.
     */
    public ArticuloFacturaSync validateProducto(ArticuloFacturaSync art) {
        for (Map.Entry<ArticuloFacturaSync, Integer> prod : productos.entrySet()) {
            ArticuloFacturaSync key = prod.getKey();
            if (Double.valueOf(key.getIdArt()).equals(art.getIdArt())) {
                return key;
            }
        }
        return null;
    }

    /**
     * The boolean flag is exposed as 1 for true and 0 for false.
     */
    public int getAnulado() {
        if (anulado) {
            return 1;
        }
        return 0;
    }

    /**
     * Only 1 sets the flag. Any other value, such as 0, 2 or -1, clears it.
     */
    public void setAnulado(int anulado) {
        if (anulado == 1) {
            this.anulado = true;
        } else {
            this.anulado = false;
        }
    }

    public double getFctr() {
        return Fctr;
    }

    public void setFctr(double fctr) {
        Fctr = fctr;
    }
}
