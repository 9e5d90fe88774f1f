/*
 * Keeps two static lists of ArticuloFacturaSync, one for deliveries and one for purchases, shared
 * by every caller. Instance() returns one lazily created object, but all accessors are static and
 * work without it. The setters replace the list reference, so a list fetched earlier no longer
 * reflects later replacements.
 */
package co.jaldenia.abako.abako.utils;

import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;

import java.util.ArrayList;
import java.util.List;

public class SingletonServicios {

    private static SingletonServicios instance;

    public static List<ArticuloFacturaSync> listEntrega = new ArrayList<>();
    public static List<ArticuloFacturaSync> listCompra = new ArrayList<>();

    private SingletonServicios(){


    }

    public static SingletonServicios Instance(){
        if(instance == null){
            instance= new SingletonServicios();
        }
        return instance;
    }

    public static List<ArticuloFacturaSync> getListEntrega() {
        return listEntrega;
    }

    public static void setListEntrega(List<ArticuloFacturaSync> listEntrega) {
        SingletonServicios.listEntrega = listEntrega;
    }

    public static List<ArticuloFacturaSync> getListCompra() {
        return listCompra;
    }

    public static void setListCompra(List<ArticuloFacturaSync> listCompra) {
        SingletonServicios.listCompra = listCompra;
    }
}
