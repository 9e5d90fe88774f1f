/*
 * Holds order-taking state in static fields shared by the whole app: a key-sorted map of orders,
 * the running order total, filtered article and client lists, flags for quantity and discount
 * changes, and three integer-keyed maps. Instance() returns one lazily created object, but every
 * field is static, so instance accessors and static accessors read and write the same data.
 * limpiar drops one company's orders and zeroes the total, while limpiarTodo empties the order map
 * without touching the total. Only the order map is a concurrent structure.
 */
package co.jaldenia.abako.abako.utils;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class SingletonPedidos {

    private static SingletonPedidos instance;
    public static FragmentManager fm;
    /**
     * A concurrent skip-list map keeps orders sorted by key and lets limpiar delete entries
     * through its key-set iterator while others may read the map.
     */
    public static ConcurrentSkipListMap<Integer, PedidoFacturaSync> MapPed = new ConcurrentSkipListMap<>();

    /**
     * Stays null until setTotalPedido or limpiar assigns it, so getTotalPedido can return null.
     */
    public static BigDecimal totalPedido;
    public static List<ArticuloFacturaSync> listFilter = new ArrayList<>();
    public static List<Cliente> listFilterCLi = new ArrayList<>();

    public static View mViewProdPedidos;

    public static boolean cambiosCant;

    public static boolean cambiosDsct;

    public static Map<Integer, Double> mapInteger = new HashMap<>();
    public static Map<Integer, Double> mapInteger2 = new HashMap<>();
    public static Map<Integer, String> mapString = new HashMap<>();

    private SingletonPedidos(){


    }

    /**
     * Builds the object on the first call and returns that same object afterwards; it carries no
     * state of its own.
     */
    public static SingletonPedidos Instance(){
        if(instance == null){
            instance= new SingletonPedidos();
        }
        return instance;
    }

    public List<ArticuloFacturaSync> getListFilter() {
        return listFilter;
    }

    public void setListFilter(List<ArticuloFacturaSync> listFilter) {
        // Although reached through an instance, this replaces the static list reference that every
        // other caller sees.
        this.listFilter = listFilter;
    }

    public List<Cliente> getListFilterCli() {
        return listFilterCLi;
    }

    public void setListFilterCli(List<Cliente> listFilterCLi) {
        this.listFilterCLi = listFilterCLi;
    }


    public void setMapPed(
            ConcurrentSkipListMap<Integer, PedidoFacturaSync> listViewHashMapProd) {
        this.MapPed = listViewHashMapProd;
    }

    public ConcurrentSkipListMap<Integer, PedidoFacturaSync> getMapPed() {
        return MapPed;
    }


    public BigDecimal getTotalPedido() {
        return totalPedido;
    }

    public static void setTotalPedido(BigDecimal totalPedido) {
        SingletonPedidos.totalPedido = totalPedido;
    }

    public static boolean isCambiosCant() {
        return cambiosCant;
    }

    public static void setCambiosCant(boolean cambiosCant) {
        SingletonPedidos.cambiosCant = cambiosCant;
    }

    public static boolean isCambiosDsct() {
        return cambiosDsct;
    }

    public static void setCambiosDsct(boolean cambiosDsct) {
        SingletonPedidos.cambiosDsct = cambiosDsct;
    }


    public static Map<Integer, Double> getMapInteger() {
        return mapInteger;
    }

    public static void setMapInteger(Map<Integer, Double> mapInteger) {
        SingletonPedidos.mapInteger = mapInteger;
    }


    public static Map<Integer, Double> getMapInteger2() {
        return mapInteger2;
    }

    public static void setMapInteger2(Map<Integer, Double> mapInteger2) {
        SingletonPedidos.mapInteger2 = mapInteger2;
    }


    public static Map<Integer, String> getMapString() {
        return mapString;
    }

    public static void setMapString(Map<Integer, String> mapString) {
        SingletonPedidos.mapString = mapString;
    }

    /**
     * Only the order map is emptied; totalPedido, the filtered lists, the flags and the three maps
     * keep their values.
     */
    public void limpiarTodo(){

        MapPed.clear();

    }

    /**
     * Removes each order whose getIdEmp equals id_empresa; for example, with orders {1: company 5,
     * 2: company 7}, limpiar(5) leaves only key 2.
     */
    public void limpiar(int id_empresa){

        Iterator<Integer> iterator = MapPed.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if(MapPed.get(key).getIdEmp() == id_empresa) {
                // The key set is a view of MapPed, so removing through the iterator deletes the
                // order from the map itself.
                iterator.remove();
            }
        }

        // Zeroes the total even when orders from other companies are still in the map.
        totalPedido=new BigDecimal("0.0");


    }


    }
