/*
 * Downloads workshop catalogues and client data through service classes and reports results to one
 * OnResponseListener. The startup chain runs downloadCategorias, downloadPreciones,
 * downloadMaestros and then a second artículos download. Each step starts from the previous step's
 * success callback, inside a new AsyncTask. After the last step, inicioapp writes two local tables
 * from fixed rows and the listener receives null. Client lookups pass the service's JSONObject to
 * the listener, the cronograma download passes null, and the nested AsyncTask classes wrap the
 * listener in a new instance and start one download each.
 */
package co.jaldenia.abako.abako.mvp2.workShop;

import android.os.AsyncTask;

import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.data.entities.taller.SerTaDetalle;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.servicios.taller.GetArticulosTaller;
import co.jaldenia.abako.abako.database.servicios.taller.GetCronograma;
import co.jaldenia.abako.abako.database.servicios.taller.GetEmpresas;
import co.jaldenia.abako.abako.database.servicios.taller.GetEmpresasDefault;
import co.jaldenia.abako.abako.database.servicios.taller.GetMaestrosVehiculos;
import co.jaldenia.abako.abako.database.servicios.taller.GetPreciosTaller;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state besides the listener, so a new instance per request, as the nested task classes
 * create, is enough; the chained downloads reuse this same instance through their callbacks.
 */
public class NetworkUtilsTaller {

    /**
     * Shared by every download method as the single exit point: completion-style downloads pass
     * null, while the two client lookups pass the JSONObject they received. It is assigned once in
     * the constructor and read in callbacks, so a null listener fails only when a callback fires.
     */
    private OnResponseListener onResponseListener;

    public NetworkUtilsTaller(OnResponseListener onResponseListener){
        this.onResponseListener = onResponseListener;
    }

    /**
     * First link of the startup chain. Its success leads to prices, which leads to vehicle
     * masters, which leads to a second artículos download, so calling this once drives the whole
     * sequence down to inicioapp and the final listener call.
     */
    public void downloadCategorias(){

        // The msm string passed to either callback is not used here; only which callback fires
        // matters.
        GetArticulosTaller.descargarArticulos(new GetArticulosTaller.ListenerArticulos() {
            @Override
            public void onSuccess(String msm) {
                // The next download is started from doInBackground of a new AsyncTask rather than
                // directly inside the callback; the String argument given to execute is never
                // read.
                new AsyncTask<String, Void, Void>() {
                    @Override
                    protected Void doInBackground(String... strings) {
                       downloadPreciones();
                        return null;
                    }
                }.execute("");
            }

            // An error here ends the chain: prices, masters and the local tables are not touched
            // and the listener is never called, so a caller waiting on onResponse gets no signal
            // for this case.
            @Override
            public void onError(String msm) {
            }
        });

    }

    /**
     * Second link; public, so it can also be called directly to run the chain from this point on,
     * skipping the first artículos download.
     */
    public void downloadPreciones(){


        GetPreciosTaller.descargarPrecios(new GetPreciosTaller.ListenerPrecios() {
            @Override
            public void onSuccess(String msm) {
                // As in downloadCategorias, the next link runs in a new AsyncTask and the execute
                // argument is ignored.
                new AsyncTask<String, Void, Void>() {
                    @Override
                    protected Void doInBackground(String... strings) {
                        downloadMaestros();
                        return null;
                    }
                }.execute("");
            }

            // Empty, like the first step's error handler: a failed price download stops the chain
            // and the listener hears nothing.
            @Override
            public void onError(String msm) {
            }
        });
    }

    /**
     * Third link. Its success triggers another artículos download, and only that nested call
     * decides whether the listener is notified, either after the local tables are filled or at
     * once on error.
     */
    public void downloadMaestros(){


        // The masters listener's onSuccess takes no message, unlike the other service listeners
        // used in this class.
        GetMaestrosVehiculos.getMaestrosVehiculos(new GetMaestrosVehiculos.ListenerDescarga() {
            @Override
            public void onSuccess() {

                // Second call to the same artículos service that downloadCategorias starts with;
                // when entered through downloadCategorias, the chain therefore downloads artículos
                // twice.
                GetArticulosTaller.descargarArticulos(new GetArticulosTaller.ListenerArticulos() {
                    @Override
                    public void onSuccess(String msm) {

                        // fill the local quality-control and service-detail tables
                        new AsyncTask<String, Void, Void>() {
                            // Table writes happen in doInBackground, so the two bulk inserts in
                            // inicioapp stay off the thread that calls onPostExecute.
                            @Override
                            protected Void doInBackground(String... strings) {
                                // Reached only when the second artículos download succeeds.
                                inicioapp();

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void unused) {
                                // The listener is told on the main thread once both tables are
                                // written.
                                onResponseListener.onResponse(null);
                            }
                        }.execute("");
                    }

                    // This is the only error path in the chain that notifies the listener, with
                    // the same null as success, so the listener cannot tell the two outcomes apart
                    // from the argument alone.
                    @Override
                    public void onError(String msm) {
                        onResponseListener.onResponse(null);
                    }
                });
            }

            // A masters failure skips the second artículos download and the table writes, and the
            // listener is not called.
            @Override
            public void onError(String msm) {
            }
        });
    }

    /**
     * Writes the quality-control checklist and then the service detail list, one after the other
     * on the calling thread. The chain runs it from doInBackground and notifies the listener only
     * after both inserts have returned.
     */
    public  void inicioapp(){

        // Each of the two methods builds its own list and makes its own DBHelper call, so one
        // insert is not undone if the other later throws.
        calidad();
        cargardetalle();

    }

    /**
     * Builds 61 SerTaDetalle rows in a fixed order and inserts them in one DBHelper call. Codigo
     * is a grouping key, not a row id: several rows share a code, for example six rows with "1"
     * and seven with "3". Codes "1" to "21" are used, and codes 11 to 20 repeat the texts of codes
     * 1 to 10 in the same order.
     */
    public  void cargardetalle(){
        // Name reused for a different element type in calidad; here it holds service detail lines.
        List<SerTaDetalle> sede = new ArrayList<SerTaDetalle>();

        //1

        SerTaDetalle i1 = new SerTaDetalle();
        // Each row sets only the detail text and the code; no other SerTaDetalle field is set, so
        // every other field keeps whatever default the entity gives it.
        i1.setStrdetalle("Brillado y lavado de latas");
        i1.setCodigo("1");
        sede.add(i1);

        SerTaDetalle i2 = new SerTaDetalle();
        i2.setStrdetalle("Embellecimiento de llantas");
        i2.setCodigo("1");
        sede.add(i2);

        SerTaDetalle i3 = new SerTaDetalle();
        i3.setStrdetalle("Lavado de rines");
        i3.setCodigo("1");
        sede.add(i3);


        SerTaDetalle i4 = new SerTaDetalle();
        i4.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i4.setCodigo("1");
        sede.add(i4);


        SerTaDetalle i5 = new SerTaDetalle();
        i5.setStrdetalle("Limpieza de parales");
        i5.setCodigo("1");
        sede.add(i5);

        SerTaDetalle i6 = new SerTaDetalle();
        i6.setStrdetalle("Aspirada y limpieza de tapetes y cojineria.");
        i6.setCodigo("1");
        sede.add(i6);


        //2

        SerTaDetalle i7 = new SerTaDetalle();
        i7.setStrdetalle("Lavado de Nave");
        i7.setCodigo("2");
        sede.add(i7);

        SerTaDetalle i8 = new SerTaDetalle();
        i8.setStrdetalle("Vidrios");
        i8.setCodigo("2");
        sede.add(i8);

        SerTaDetalle i9 = new SerTaDetalle();
        i9.setStrdetalle("Rines");
        i9.setCodigo("2");
        sede.add(i9);

        SerTaDetalle i10= new SerTaDetalle();
        i10.setStrdetalle("Llantas");
        i10.setCodigo("2");
        sede.add(i10);

        SerTaDetalle i11= new SerTaDetalle();
        i11.setStrdetalle("Restauración de partes negras");
        i11.setCodigo("2");
        sede.add(i11);

        //3

        SerTaDetalle i12= new SerTaDetalle();
        // Code "3" has seven lines that split the code "1" items into finer steps, for example
        // waxing and can washing as two rows instead of one.
        i12.setStrdetalle("Brillado con cera liquida");
        i12.setCodigo("3");
        sede.add(i12);

        SerTaDetalle i13= new SerTaDetalle();
        i13.setStrdetalle("Lavado de latas");
        i13.setCodigo("3");
        sede.add(i13);

        SerTaDetalle i14= new SerTaDetalle();
        i14.setStrdetalle("Embellecimiento de llantas");
        i14.setCodigo("3");
        sede.add(i14);

        SerTaDetalle i15= new SerTaDetalle();
        i15.setStrdetalle("Lavado de rines");
        i15.setCodigo("3");
        sede.add(i15);

        SerTaDetalle i16= new SerTaDetalle();
        i16.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i16.setCodigo("3");
        sede.add(i16);

        SerTaDetalle i17= new SerTaDetalle();
        i17.setStrdetalle("Limpieza de parales");
        i17.setCodigo("3");
        sede.add(i17);

        SerTaDetalle i18= new SerTaDetalle();
        i18.setStrdetalle("Aspirada y limpieza de tapetes y cojineria");
        i18.setCodigo("3");
        sede.add(i18);

        //4

        SerTaDetalle i19= new SerTaDetalle();
        i19.setStrdetalle("Desmanchado con crema desmanchadora");
        i19.setCodigo("4");
        sede.add(i19);

        SerTaDetalle i20= new SerTaDetalle();
        i20.setStrdetalle("Brillado con cera liquida y lavado de latas");
        i20.setCodigo("4");
        sede.add(i20);

        SerTaDetalle i21= new SerTaDetalle();
        i21.setStrdetalle("Embellecimiento de llantas");
        i21.setCodigo("4");
        sede.add(i21);

        SerTaDetalle i22= new SerTaDetalle();
        i22.setStrdetalle("Lavado de rines");
        i22.setCodigo("4");
        sede.add(i22);

        SerTaDetalle i23= new SerTaDetalle();
        i23.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i23.setCodigo("4");
        sede.add(i23);

        SerTaDetalle i24= new SerTaDetalle();
        i24.setStrdetalle("Limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i24.setCodigo("4");
        sede.add(i24);

        //5

        SerTaDetalle i25= new SerTaDetalle();
        // Codes 5 through 10 each have a single row that holds the whole service description as
        // one long text.
        i25.setStrdetalle("Lavado del motor con detallado de partes internas con cepillos e implementos necesarios, limpieza general del habitaculo del motor, desmanchada y brillada de la tapa del motor y lavado de las orillas del motor y restauración de partes negras del motor.");
        i25.setCodigo("5");
        sede.add(i25);

        //6

        SerTaDetalle i26= new SerTaDetalle();
        i26.setStrdetalle("Lavado de sillas, carpetas, techo, cinturones, maleta y tablero utilizando jabones y biodesengrasantes especiales para su limpieza, restauacion de partes negras internas y aspirada del vehiculo.");
        i26.setCodigo("6");
        sede.add(i26);

        //7

        SerTaDetalle i27= new SerTaDetalle();
        i27.setStrdetalle("Descontaminación de olores con maquina que neutraliza los olores por medio del Ozono");
        i27.setCodigo("7");
        sede.add(i27);

        //8

        SerTaDetalle i28= new SerTaDetalle();
        i28.setStrdetalle("Brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i28.setCodigo("8");
        sede.add(i28);

        //9

        SerTaDetalle i29= new SerTaDetalle();
        i29.setStrdetalle("Matizado con masilla o lija, tres pasos de polichadora para quitar microrayones, brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i29.setCodigo("9");
        sede.add(i29);


        //10

        SerTaDetalle i30= new SerTaDetalle();
        i30.setStrdetalle("Motor Full +  Cojinería Full + Brillada General");
        i30.setCodigo("10");
        sede.add(i30);

        // 11

        SerTaDetalle i31= new SerTaDetalle();
        // Start of the second block: codes 11 to 20 mirror codes 1 to 10 line for line, so a
        // change to one block's text does not reach the other unless it is copied.
        i31.setStrdetalle("Brillado y lavado de latas");
        i31.setCodigo("11");
        sede.add(i31);

        SerTaDetalle i32= new SerTaDetalle();
        i32.setStrdetalle("Embellecimiento de llantas");
        i32.setCodigo("11");
        sede.add(i32);

        SerTaDetalle i33= new SerTaDetalle();
        i33.setStrdetalle("Lavado de rines");
        i33.setCodigo("11");
        sede.add(i33);


        SerTaDetalle i34= new SerTaDetalle();
        i34.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i34.setCodigo("11");
        sede.add(i34);


        SerTaDetalle i35= new SerTaDetalle();
        i35.setStrdetalle("Limpieza de parales");
        i35.setCodigo("11");
        sede.add(i35);

        SerTaDetalle i36= new SerTaDetalle();
        i36.setStrdetalle("Aspirada y limpieza de tapetes y cojineria.");
        i36.setCodigo("11");
        sede.add(i36);


        //12

        SerTaDetalle i37= new SerTaDetalle();
        i37.setStrdetalle("Lavado de Nave");
        i37.setCodigo("12");
        sede.add(i37);

        SerTaDetalle i38= new SerTaDetalle();
        i38.setStrdetalle("Vidrios");
        i38.setCodigo("12");
        sede.add(i38);

        SerTaDetalle i39= new SerTaDetalle();
        i39.setStrdetalle("Rines");
        i39.setCodigo("12");
        sede.add(i39);

        SerTaDetalle i40= new SerTaDetalle();
        i40.setStrdetalle("Llantas");
        i40.setCodigo("12");
        sede.add(i40);

        SerTaDetalle i41= new SerTaDetalle();
        i41.setStrdetalle("Restauración de partes negras");
        i41.setCodigo("12");
        sede.add(i41);

        //13

        SerTaDetalle i42= new SerTaDetalle();
        i42.setStrdetalle("Brillado con cera liquida");
        i42.setCodigo("13");
        sede.add(i42);

        SerTaDetalle i43= new SerTaDetalle();
        i43.setStrdetalle("Lavado de latas");
        i43.setCodigo("13");
        sede.add(i43);

        SerTaDetalle i44= new SerTaDetalle();
        i44.setStrdetalle("Embellecimiento de llantas");
        i44.setCodigo("13");
        sede.add(i44);

        SerTaDetalle i45= new SerTaDetalle();
        i45.setStrdetalle("Lavado de rines");
        i45.setCodigo("13");
        sede.add(i45);

        SerTaDetalle i46= new SerTaDetalle();
        i46.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i46.setCodigo("13");
        sede.add(i46);

        SerTaDetalle i47= new SerTaDetalle();
        i47.setStrdetalle("Limpieza de parales");
        i47.setCodigo("13");
        sede.add(i47);

        SerTaDetalle i48= new SerTaDetalle();
        i48.setStrdetalle("Aspirada y limpieza de tapetes y cojineria");
        i48.setCodigo("13");
        sede.add(i48);


        //14

        SerTaDetalle i49= new SerTaDetalle();
        i49.setStrdetalle("Desmanchado con crema desmanchadora");
        i49.setCodigo("14");
        sede.add(i49);

        SerTaDetalle i50= new SerTaDetalle();
        i50.setStrdetalle("Brillado con cera liquida y lavado de latas");
        i50.setCodigo("14");
        sede.add(i50);

        SerTaDetalle i51= new SerTaDetalle();
        i51.setStrdetalle("Embellecimiento de llantas");
        i51.setCodigo("14");
        sede.add(i51);

        SerTaDetalle i52= new SerTaDetalle();
        i52.setStrdetalle("Lavado de rines");
        i52.setCodigo("14");
        sede.add(i52);

        SerTaDetalle i53= new SerTaDetalle();
        i53.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        i53.setCodigo("14");
        sede.add(i53);

        SerTaDetalle i54= new SerTaDetalle();
        i54.setStrdetalle("Limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i54.setCodigo("14");
        sede.add(i54);

        //15

        SerTaDetalle i55= new SerTaDetalle();
        i55.setStrdetalle("Lavado del motor con detallado de partes internas con cepillos e implementos necesarios, limpieza general del habitaculo del motor, desmanchada y brillada de la tapa del motor y lavado de las orillas del motor y restauración de partes negras del motor.");
        i55.setCodigo("15");
        sede.add(i55);

        //16

        SerTaDetalle i56= new SerTaDetalle();
        i56.setStrdetalle("Lavado de sillas, carpetas, techo, cinturones, maleta y tablero utilizando jabones y biodesengrasantes especiales para su limpieza, restauacion de partes negras internas y aspirada del vehiculo.");
        i56.setCodigo("16");
        sede.add(i56);

        //17

        SerTaDetalle i57= new SerTaDetalle();
        i57.setStrdetalle("Descontaminación de olores con maquina que neutraliza los olores por medio del Ozono");
        i57.setCodigo("17");
        sede.add(i57);

        //18

        SerTaDetalle i58= new SerTaDetalle();
        i58.setStrdetalle("Brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i58.setCodigo("18");
        sede.add(i58);

        //19

        SerTaDetalle i59= new SerTaDetalle();
        i59.setStrdetalle("Matizado con masilla o lija, tres pasos de polichadora para quitar microrayones, brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        i59.setCodigo("19");
        sede.add(i59);


        //20

        SerTaDetalle i60= new SerTaDetalle();
        i60.setStrdetalle("Motor Full +  Cojinería Full + Brillada General");
        i60.setCodigo("20");
        sede.add(i60);

        //21

        SerTaDetalle i61= new SerTaDetalle();
        // Code "21" has no counterpart in the first block; its text differs from code "10" only in
        // the last item.
        i61.setStrdetalle("Motor Full +  Cojinería Full + Restauración de Pintura");
        i61.setCodigo("21");
        sede.add(i61);

        // The whole list goes in one call, in insertion order; what happens to rows already in the
        // table is decided by DBHelper.
        DBHelper.getInstance().insertserdetalletaller(sede);



    }

    /**
     * Builds the quality-control checklist of 28 ObservacionesTaller rows, each with an item text
     * and a section in tipo: 13 rows "Exterior", 7 "Interior" and 8 "Motor". Texts such as "Techo"
     * and "Partes Negras" appear under two sections, so the text alone does not identify a row;
     * tipo is needed too.
     */
    public  void calidad(){
        //insertar en la base el control de calidad

        List<ObservacionesTaller> sede = new ArrayList<ObservacionesTaller>();
        /*******************************************Exterior*****************************************/

        ObservacionesTaller i1 = new ObservacionesTaller();
        // Only obser and tipo are set on each row; the section string must match exactly what
        // readers of the table filter on, including capitalisation.
        i1.setObser("Capo");
        i1.setTipo("Exterior");
        sede.add(i1);

        ObservacionesTaller i2 = new ObservacionesTaller();
        i2.setObser("Puertas Derecha");
        i2.setTipo("Exterior");
        sede.add(i2);

        ObservacionesTaller i3= new ObservacionesTaller();
        i3.setObser("Puertas Izquierda");
        i3.setTipo("Exterior");
        sede.add(i3);

        ObservacionesTaller i4= new ObservacionesTaller();
        i4.setObser("Puerta Trasera");
        i4.setTipo("Exterior");
        sede.add(i4);

        ObservacionesTaller i5= new ObservacionesTaller();
        i5.setObser("Techo");
        i5.setTipo("Exterior");
        sede.add(i5);

        ObservacionesTaller i6= new ObservacionesTaller();
        i6.setObser("Guadrdapolvos");
        i6.setTipo("Exterior");
        sede.add(i6);

        ObservacionesTaller i7= new ObservacionesTaller();
        i7.setObser("Llantas");
        i7.setTipo("Exterior");
        sede.add(i7);

        ObservacionesTaller i8= new ObservacionesTaller();
        i8.setObser("Partes Negras");
        i8.setTipo("Exterior");
        sede.add(i8);

        ObservacionesTaller i9= new ObservacionesTaller();
        i9.setObser("Vidrios");
        i9.setTipo("Exterior");
        sede.add(i9);

        ObservacionesTaller i10= new ObservacionesTaller();
        i10.setObser("Rines");
        i10.setTipo("Exterior");
        sede.add(i10);

        ObservacionesTaller i11 = new ObservacionesTaller();
        i11.setObser("Parlantes");
        i11.setTipo("Exterior");
        sede.add(i11);

        ObservacionesTaller i12 = new ObservacionesTaller();
        i12.setObser("Habitaculo del motor");
        i12.setTipo("Exterior");
        sede.add(i12);

        ObservacionesTaller i13 = new ObservacionesTaller();
        i13.setObser("Tapa de la gasolina");
        i13.setTipo("Exterior");
        sede.add(i13);

        /*******************************************Interior*****************************************/

        ObservacionesTaller i14 = new ObservacionesTaller();
        // Interior section starts here; "Techo" repeats with a different tipo from the exterior
        // one.
        i14.setObser("Asientos Delanteros");
        i14.setTipo("Interior");
        sede.add(i14);

        ObservacionesTaller i15 = new ObservacionesTaller();
        i15.setObser("Asientos Traseros");
        i15.setTipo("Interior");
        sede.add(i15);

        ObservacionesTaller i16 = new ObservacionesTaller();
        i16.setObser("Carteras");
        i16.setTipo("Interior");
        sede.add(i16);

        ObservacionesTaller i17 = new ObservacionesTaller();
        i17.setObser("Tablero");
        i17.setTipo("Interior");
        sede.add(i17);

        ObservacionesTaller i18 = new ObservacionesTaller();
        i18.setObser("Techo");
        i18.setTipo("Interior");
        sede.add(i18);

        ObservacionesTaller i19 = new ObservacionesTaller();
        i19.setObser("Tapetes");
        i19.setTipo("Interior");
        sede.add(i19);

        ObservacionesTaller i20 = new ObservacionesTaller();
        i20.setObser("Piso");
        i20.setTipo("Interior");
        sede.add(i20);

        /*******************************************Motor*****************************************/

        ObservacionesTaller i21 = new ObservacionesTaller();
        // Motor section, the last group appended before the insert.
        i21.setObser("Capos");
        i21.setTipo("Motor");
        sede.add(i21);

        ObservacionesTaller i22 = new ObservacionesTaller();
        i22.setObser("Habitaculo");
        i22.setTipo("Motor");
        sede.add(i22);

        ObservacionesTaller i23 = new ObservacionesTaller();
        i23.setObser("Interior");
        i23.setTipo("Motor");
        sede.add(i23);

        ObservacionesTaller i24 = new ObservacionesTaller();
        i24.setObser("Detalles");
        i24.setTipo("Motor");
        sede.add(i24);

        ObservacionesTaller i25 = new ObservacionesTaller();
        i25.setObser("Detalles");
        i25.setTipo("Motor");
        sede.add(i25);

        ObservacionesTaller i26 = new ObservacionesTaller();
        i26.setObser("Helice Radiador");
        i26.setTipo("Motor");
        sede.add(i26);

        ObservacionesTaller i27 = new ObservacionesTaller();
        i27.setObser("Tarros Liquido");
        i27.setTipo("Motor");
        sede.add(i27);

        ObservacionesTaller i28 = new ObservacionesTaller();
        i28.setObser("Partes Negras");
        i28.setTipo("Motor");
        sede.add(i28);


        // Single bulk insert of all three sections, in the order Exterior, Interior, Motor.
        DBHelper.getInstance().insertCcalidadTaller(sede);
    }

    /**
     * Looks up clients matching the given search text and forwards the service's JSONObject
     * unchanged to the listener. Unlike the startup chain, nothing is written locally here.
     */
    public void downloadClientes(String busqueda){

        // The search text is passed through without checks; an empty or null value goes to the
        // service as given.
        GetEmpresas.getEmpresaAbakoBusqueda(busqueda, new GetEmpresas.Listener() {
            @Override
            public void onSuccess(JSONObject response) {
                onResponseListener.onResponse(response);
            }

            // Failure is ignored, so the listener is called only on success and always with the
            // service response.
            @Override
            public void onError(String msm) {
            }
        });
    }


    /**
     * Same flow as downloadClientes but with no search text, using the default client query of
     * GetEmpresasDefault.
     */
    public void downloadClientesDefaut(){


        GetEmpresasDefault.getEmpresaAbakoDefaul(new GetEmpresasDefault.Listener() {
            @Override
            public void onSuccess(JSONObject response) {
                onResponseListener.onResponse(response);
            }

            // Empty handler: no listener call on failure.
            @Override
            public void onError(String msm) {

            }
        });
    }

    public void downloadCronograma(){

        // GetCronograma clears the cronograma table only when the new rows arrive, so a failed
        // download keeps the old rows and the listener is not called.
        GetCronograma.descargarCronograma(new GetCronograma.ListenerCronograma() {
            @Override
            public void onSuccess(String msm) {

                // Success carries no data to the listener; a caller reads the result from wherever
                // GetCronograma stored it.
                onResponseListener.onResponse(null);
            }

            @Override
            public void onError(String msm) {
            }
        });
    }

    /**
     * Single callback shared by all downloads. The argument is a JSONObject for the two client
     * lookups and null for the startup chain and the cronograma, so callers must know which
     * download they started.
     */
    public interface OnResponseListener{
        void onResponse(JSONObject response);
    }

    /**
     * Background wrapper for the startup chain. params[0] is the listener and must be passed,
     * otherwise reading it throws; extra params are ignored. doInBackground returns as soon as
     * downloadCategorias returns, and later chain steps report through the listener, not through
     * this task.
     */
    public static class CategoriasDownload extends AsyncTask<OnResponseListener, Void, Void> {
        @Override
        protected Void doInBackground(OnResponseListener... params) {
            new NetworkUtilsTaller(params[0]).downloadCategorias();
            return null;
        }
    }

    /**
     * Runs a client search using AppTaller.getPlacaBusqueda(), read when doInBackground runs
     * rather than when the task is created, so the value set just before execute is what gets
     * searched.
     */
    public static class ClientesDownload extends AsyncTask<OnResponseListener, Void, Void> {
        @Override
        protected Void doInBackground(OnResponseListener... params) {
            new NetworkUtilsTaller(params[0]).downloadClientes(AppTaller.getPlacaBusqueda());
            return null;
        }
    }

    /**
     * Same listener-in-params contract as CategoriasDownload, starting the default client lookup.
     */
    public static class ClientesDefaultDownload extends AsyncTask<OnResponseListener, Void, Void> {
        @Override
        protected Void doInBackground(OnResponseListener... params) {
            new NetworkUtilsTaller(params[0]).downloadClientesDefaut();
            return null;
        }
    }

    /**
     * Same contract as CategoriasDownload. The cronograma table is replaced only when the request
     * succeeds.
     */
    public static class CronogramaDefaultDownload extends AsyncTask<OnResponseListener, Void, Void> {
        @Override
        protected Void doInBackground(OnResponseListener... params) {
            // The task finishes once downloadCronograma returns; the listener call on success
            // comes later through the service callback.
            new NetworkUtilsTaller(params[0]).downloadCronograma();
            return null;
        }
    }

}
