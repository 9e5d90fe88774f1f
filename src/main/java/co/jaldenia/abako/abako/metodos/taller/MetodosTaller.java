/*
 * Static helpers for the workshop screens. tipoVehiculos builds a fixed list of vehicle types.
 * serviciosAuto and serviciosCamioneta seed the service catalog by passing each ServicioTaller to
 * ServiciosTallerDTO.insertServicioTaller as soon as it is filled in. The fragmentVista methods
 * swap a Fragment into a fixed container view of the host activity, and the remaining methods read
 * screen size or reformat a name. The methods share no state, and none needs another to run first;
 * the only static state is the public activity field.
 */
package co.jaldenia.abako.abako.metodos.taller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.TipoVehiculo;
import co.jaldenia.abako.abako.database.data.taller.ServiciosTallerDTO;

import java.util.ArrayList;
import java.util.List;

public class MetodosTaller {
    /**
     * Returns a new list on each call, in the order Camioneta "2", Automovíl "1", Moto "3", so the
     * list is not sorted by code. These codes are the same strings the seeding methods put in
     * setTipo: "1" for autos, "2" for camioneta and "3" for moto.
     */
    public static List<TipoVehiculo> tipoVehiculos(){
        List<TipoVehiculo> tipoVehiculos = new ArrayList<>();
        TipoVehiculo tipoVehiculo = new TipoVehiculo();
        tipoVehiculo.setCodigoTipo("2");
        tipoVehiculo.setNombreTipo("Camioneta");
        tipoVehiculos.add(tipoVehiculo);
        tipoVehiculo = new TipoVehiculo();
        tipoVehiculo.setCodigoTipo("1");
        tipoVehiculo.setNombreTipo("Automovíl");
        tipoVehiculos.add(tipoVehiculo);
        tipoVehiculo = new TipoVehiculo();
        tipoVehiculo.setCodigoTipo("3");
        tipoVehiculo.setNombreTipo("Moto");
        tipoVehiculos.add(tipoVehiculo);
        return tipoVehiculos;
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException. The
     * display metrics are read into local width and height values, and the method returns true
     * whenever that read succeeds.
     */
    public static boolean dimencionPantalla(Context context){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int ancho = displayMetrics.widthPixels;
        int alto = displayMetrics.heightPixels;
        return true;
    }
    /**
     * Masks screenLayout down to its size bits and compares them with SCREENLAYOUT_SIZE_LARGE (3).
     * Large (3) and xlarge (4) screens give true, while small (1) and normal (2) give false.
     */
    public static boolean esTablet(Context context){
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Public static Activity reference shared across callers. Whatever is assigned here stays
     * reachable until it is reassigned or cleared.
     */
    public static Activity activity;
    /**
     * Inserts nine automobile services with codes "1" to "9" and tipo "1", in the order written.
     * All amounts are strings, and valor plus iva gives the price; for example, 19329 + 3671 =
     * 23000 for Lavada Exterior.
     */
    public static void serviciosAuto(){

        // The list only gathers the objects inside this method. Persistence happens through the
        // insert call that follows each one.
        List<ServicioTaller> servicioTallers = new ArrayList<>();
        ServicioTaller servicio = new ServicioTaller();
        servicio = new ServicioTaller();
        servicio.setNombre("Lavada Exterior");
        servicio.setValor("19329");
        servicio.setIva("3671");
        servicio.setCodigo("1");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("30");
        servicioTallers.add(servicio);
        // The insert runs right after all fields are set, so every stored row carries its full
        // name, valor, iva, code, type and time.
        ServiciosTallerDTO.insertServicioTaller(servicio);
        // A fresh instance for each service keeps objects already added to the list or inserted
        // from being overwritten by the next setters.
        servicio = new ServicioTaller();
        servicio.setNombre("Brillada Express");
        servicio.setValor("32776");
        servicio.setIva("6224");
        servicio.setCodigo("2");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("45");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Desmanchada y Brillada");
        servicio.setValor("72485");
        servicio.setIva("13765");
        servicio.setCodigo("3");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("90");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Lavado de Motor Full");
        servicio.setValor("85049");
        servicio.setIva("16151");
        servicio.setCodigo("4");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("180");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Lavado de Cojinería Full");
        servicio.setValor("178796");
        servicio.setIva("33954");
        servicio.setCodigo("5");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("240");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Brillada General");
        servicio.setValor("115975");
        servicio.setIva("22025");
        servicio.setCodigo("6");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("120");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Restauración de Pintura");
        servicio.setValor("258045");
        servicio.setIva("49005");
        servicio.setCodigo("7");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("330");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Combo Express");
        servicio.setValor("302545");
        servicio.setIva("57455");
        servicio.setCodigo("8");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("330");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Combo Full");
        servicio.setValor("386585");
        servicio.setIva("73415");
        servicio.setCodigo("9");
        servicio.setTipo("1"); //autos
        servicio.setTiempo("410");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
    }
    /**
     * Inserts nine pickup services with codes "10" to "18" and tipo "2", then three motorcycle
     * services with codes "19" to "21" and tipo "3". The codes continue from serviciosAuto's "1"
     * to "9", so the two methods never reuse a code. This method is also the only place in the
     * class that seeds motorcycle services.
     */
    public static void serviciosCamioneta(){
        List<ServicioTaller> servicioTallers = new ArrayList<>();
        ServicioTaller servicio = new ServicioTaller();
        servicio = new ServicioTaller();
        servicio.setNombre("Lavada Exterior");
        servicio.setValor("21850");
        servicio.setIva("4150");
        // The code and tipo setters share one line here and in each following pickup block. Both
        // still run before the insert.
        servicio.setCodigo("10");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("35");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Brillada Express");
        servicio.setValor("35297");
        servicio.setIva("6703");
        servicio.setCodigo("11");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("50");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Desmanchada y Brillada");
        servicio.setValor("85049");
        servicio.setIva("16151");
        servicio.setCodigo("12");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("100");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Lavado de Motor Full");
        servicio.setValor("96646");
        servicio.setIva("18354");
        servicio.setCodigo("13");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("190");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Lavado de Cojinería Full");
        servicio.setValor("207789");
        servicio.setIva("39461");
        servicio.setCodigo("14");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("270");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Brillada General");
        servicio.setValor("129506");
        servicio.setIva("24594");
        servicio.setCodigo("15");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("135");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Restauración de Pintura");
        servicio.setValor("294771");
        servicio.setIva("55979");
        servicio.setCodigo("16");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("360");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Combo Express");
        servicio.setValor("319353");
        servicio.setIva("60647");
        servicio.setCodigo("17");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("360");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Combo Full");
        servicio.setValor("445413");
        servicio.setIva("84587");
        servicio.setCodigo("18");        servicio.setTipo("2"); //camioneta
        servicio.setTiempo("430");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);


        // Motorcycle entries set iva to "0", so valor is the whole price (20000 here). All three
        // motorcycle entries use tiempo "430".
        servicio = new ServicioTaller();
        servicio.setNombre("Lavada Completa cc<150");
        servicio.setValor("20000");
        servicio.setIva("0");
        servicio.setCodigo("19");        servicio.setTipo("3"); //moto
        servicio.setTiempo("430");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);

        servicio = new ServicioTaller();
        servicio.setNombre("Lavada Completa cc>150");
        servicio.setValor("25000");
        servicio.setIva("0");
        servicio.setCodigo("20");        servicio.setTipo("3"); //moto
        servicio.setTiempo("430");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
        servicio = new ServicioTaller();
        servicio.setNombre("Brillada General");
        servicio.setValor("40000");
        servicio.setIva("0");
        servicio.setCodigo("21");        servicio.setTipo("3"); //moto
        servicio.setTiempo("430");
        servicioTallers.add(servicio);
        ServiciosTallerDTO.insertServicioTaller(servicio);
    }

    /**
     * Replaces the fragment in R.id.contentPanel and records the transaction on the back stack, so
     * Back restores the previous fragment. The context must be an AppCompatActivity or the cast
     * throws, and commit only schedules the change rather than applying it at once.
     */
    public static void fragmentVista(Fragment fragmentVista, Context context){
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel,fragmentVista).addToBackStack(null).commit();
    }
    /**
     * Runs the same transaction as fragmentVista: a replace in R.id.contentPanel with a back-stack
     * entry.
     */
    public static void fragmentVistaNo(Fragment fragmentVista, Context context){
            ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel,fragmentVista).addToBackStack(null).commit();
    }
    /**
     * Same replace-and-back-stack transaction, but it targets the R.id.fragmentcont container.
     */
    public static void fragmentVistaInicio(Fragment fragmentVista, Context context){
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.fragmentcont,fragmentVista).addToBackStack(null).commit();
    }
    /**
     * Targets the R.id.opcion container. A null Activity makes the call a no-op instead of
     * throwing, while a non-null Activity must be a FragmentActivity.
     */
    public static void fragmentVistaOrden(Fragment fragmentVista, Activity context){
        if(context!=null)
        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.opcion,fragmentVista).addToBackStack(null).commit();
    }

    /**
     * Lowercases the whole string, then uppercases the first character and every character that
     * follows a space, period or comma. For example, "JUAN PEREZ,ana" becomes "Juan Perez,Ana". A
     * null name throws NullPointerException at the length check.
     */
    public static String nombreMinuscula(String nombre){
        if(nombre.length() >1){
            char[] array = nombre.toLowerCase().toCharArray();
            array[0] = Character.toUpperCase(array[0]);
            // capitaliza la letra que sigue a cada espacio, punto o coma
            for (int i = 0; i < array.length-1; i++) {
                // The loop stops at length-1 so that array[i+1] stays in bounds; a separator in
                // the last position has nothing after it to capitalize.
                if (array[i] == ' ' || array[i] == '.' || array[i] == ',') {
                    array[i+1] = Character.toUpperCase(array[i + 1]);
                }
            }
            return new String(array);
        }else{
            // Strings of length 0 or 1 come back unchanged, so "a" stays lowercase.
            return nombre;
        }
    }

}
