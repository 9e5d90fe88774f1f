/*
 * Holds one process-wide static string, placaBusqueda, read and replaced through a static getter
 * and setter.
 */
package co.jaldenia.abako.abako.mvp2.workShop;

public class AppTaller {

    public static String placaBusqueda;

    public static String getPlacaBusqueda() {
        return placaBusqueda;
    }

    public static void setPlacaBusqueda(String placaBusqueda) {
        AppTaller.placaBusqueda = placaBusqueda;
    }
}
