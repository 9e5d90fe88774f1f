/*
 * Keeps static references to the workshop fragments so any code can reach the current instance of
 * a screen without passing it along. Each field is public and also has a static getter and setter
 * that only read or replace it, so both routes share one value per fragment type. Static fields
 * start as null and nothing here clears them, so a stored fragment stays referenced until a setter
 * replaces it, for example with null. Callers must check for null before use, since a screen that
 * has not registered itself leaves its field empty.
 */
package co.jaldenia.abako.abako.metodos.taller;

import co.jaldenia.abako.abako.fragments.taller.FragmentCronogramaTallerDia;
import co.jaldenia.abako.abako.fragments.taller.FragmentDescripcion;
import co.jaldenia.abako.abako.fragments.taller.FragmentMenuCrearOrden;
import co.jaldenia.abako.abako.fragments.taller.FragmentNavegacionOrdenTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentNavegacionOrdenTallerEditar;
import co.jaldenia.abako.abako.fragments.taller.FragmentOrdenTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentOrdenesIngreso;
import co.jaldenia.abako.abako.fragments.taller.FragmentRecomendacionesOrden;
import co.jaldenia.abako.abako.fragments.taller.FragmentRegistros;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosOrdenTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosTaller;

/**
 * Clase para el manejo de las vistas del taller
 */
public class AppViewTaller {

    /**
     * Null until setFragmentCronogramaTallerDia stores an instance.
     */
    public static FragmentCronogramaTallerDia fragmentCronogramaTallerDia;

    /**
     * Deprecated fields can still be read and written; the annotation does not block use.
     */
    @Deprecated
    public static FragmentOrdenesIngreso fragmentOrdenesIngreso;
    @Deprecated
    public static FragmentMenuCrearOrden fragmentMenuCrearOrden;

    @Deprecated
    public static FragmentServiciosTaller fragmentServiciosTaller;
    /**
     * fragmentRegistros is not marked deprecated here, though its getter is.
     */
    public static FragmentRegistros fragmentRegistros;
    /**
     * Like the other fields, these are shared by all callers, and a later set replaces the earlier
     * reference for everyone.
     */
    public static FragmentNavegacionOrdenTaller fragmentNavegacionOrdenTaller;
    public static FragmentOrdenTaller fragmentOrdenTaller;
    public static FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller;
    public static FragmentNavegacionOrdenTallerEditar fragmentNavegacionOrdenTallerEditar;
    public static FragmentRecomendacionesOrden fragmentRecomendacionesOrden;

    @Deprecated
    public static FragmentDescripcion fragmentDescripcion;

    /**
     * Returns whatever was stored last, possibly null.
     */
    public static FragmentCronogramaTallerDia getFragmentCronogramaTallerDia() {
        return fragmentCronogramaTallerDia;
    }

    /**
     * Replaces the shared reference for every caller; passing null clears it.
     */
    public static void setFragmentCronogramaTallerDia(FragmentCronogramaTallerDia fragmentCronogramaTallerDia1) {
        fragmentCronogramaTallerDia = fragmentCronogramaTallerDia1;
    }

    public static FragmentOrdenesIngreso getFragmentOrdenesIngreso() {
        return fragmentOrdenesIngreso;
    }

    /**
     * Writes a deprecated field; the setter itself carries no deprecation mark.
     */
    public static void setFragmentOrdenesIngreso(FragmentOrdenesIngreso fragmentOrdenesIngreso1) {
        fragmentOrdenesIngreso = fragmentOrdenesIngreso1;
    }

    public static FragmentMenuCrearOrden getFragmentMenuCrearOrden() {
        return fragmentMenuCrearOrden;
    }

    public static void setFragmentMenuCrearOrden(FragmentMenuCrearOrden fragmentMenuCrearOrden1) {
        fragmentMenuCrearOrden = fragmentMenuCrearOrden1;
    }

    public static FragmentNavegacionOrdenTallerEditar getFragmentNavegacionOrdenTallerEditar() {
        return fragmentNavegacionOrdenTallerEditar;
    }

    public static void setFragmentNavegacionOrdenTallerEditar(FragmentNavegacionOrdenTallerEditar fragmentNavegacionOrdenTallerEditar1) {
        fragmentNavegacionOrdenTallerEditar = fragmentNavegacionOrdenTallerEditar1;
    }

    public static FragmentDescripcion getFragmentDescripcion() {
        return fragmentDescripcion;
    }

    public static void setFragmentDescripcion(FragmentDescripcion fragmentDescripcion1) {
        fragmentDescripcion = fragmentDescripcion1;
    }

    /**
     * The deprecation mark sits on this getter only, not on the field or setFragmentRegistros.
     */
    @Deprecated
    public static FragmentRegistros getFragmentRegistros() {
        return fragmentRegistros;
    }

    public static void setFragmentRegistros(FragmentRegistros fragmentRegistros1) {
        fragmentRegistros = fragmentRegistros1;
    }

    public static FragmentRecomendacionesOrden getFragmentRecomendacionesOrden() {
        return fragmentRecomendacionesOrden;
    }

    public static void setFragmentRecomendacionesOrden(FragmentRecomendacionesOrden fragmentRecomendacionesOrden1) {
        fragmentRecomendacionesOrden = fragmentRecomendacionesOrden1;
    }

    /**
     * Returns the instance stored by setFragmentNavegacionOrdenTaller, or null if none was set.
     */
    public static FragmentNavegacionOrdenTaller getFragmentNavegacionOrdenTaller() {
        return fragmentNavegacionOrdenTaller;
    }

    public static void setFragmentNavegacionOrdenTaller(FragmentNavegacionOrdenTaller fragmentNavegacionOrdenTaller1) {
        fragmentNavegacionOrdenTaller = fragmentNavegacionOrdenTaller1;
    }

    public static FragmentServiciosOrdenTaller getFragmentServiciosOrdenTaller() {
        return fragmentServiciosOrdenTaller;
    }

    public static void setFragmentServiciosOrdenTaller(FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller1) {
        fragmentServiciosOrdenTaller = fragmentServiciosOrdenTaller1;
    }

    public static FragmentOrdenTaller getFragmentOrdenTaller() {
        return fragmentOrdenTaller;
    }

    /**
     * Overwrites any previously stored order fragment without checking the old one.
     */
    public static void setFragmentOrdenTaller(FragmentOrdenTaller fragmentOrdenTaller1) {
        fragmentOrdenTaller = fragmentOrdenTaller1;
    }

    public static FragmentServiciosTaller getFragmentServiciosTaller() {
        return fragmentServiciosTaller;
    }

    /**
     * Stores into a deprecated field; readers reach it through getFragmentServiciosTaller or the
     * public field.
     */
    public static void setFragmentServiciosTaller(FragmentServiciosTaller fragmentServiciosTaller1) {
        fragmentServiciosTaller = fragmentServiciosTaller1;
    }
}
