/*
 * Reads configuration rows from the local database by their Vrbl key and turns them into flags or
 * numbers for the rest of the app. Only Act and Vlr drive the decisions: Act equal to "1" marks a
 * row active, and Vlr usually holds "SI" or "NO". Each static helper calls selectConfiguracion
 * with the given key and falls back to a fixed default when no row comes back. The helpers differ
 * in that default, in whether an inactive row also uses it, and in which Vlr counts as true.
 */
package co.jaldenia.abako.abako.data.entities.general;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.database.DBHelper;

import com.google.gson.annotations.SerializedName;

public class Configuracion {

    @SerializedName("Fnt")
    private String Fnt;
    @SerializedName("Vis")
    private String Vis;
    @SerializedName("Edi")
    private String Edi;
    @SerializedName("Act")
    private String Act;
    @SerializedName("Vlr")
    private String Vlr;
    @SerializedName("Mtdt")
    private String Mtdt;
    @SerializedName("dscp")
    private String dscp;
    /**
     * Numeric key of the row; the static helpers look rows up by this value.
     */
    @SerializedName("Vrbl")
    private int Vrbl;

    /**
     * Keys passed as vrbl to the lookups below. VRBL_OBLIGAR_SINCRONIZAR_TODOS_DIAS and
     * VRBL_SINCRONIZAR_CANTIDAD_OBLIGATORIA share 18, so both read the same row.
     */
    public static int VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES = 1,
            VRBL_HACER_RUTERO_EN_ORDEN = 4,
            VRBL_PERMITIR_EDITAR_DESCUENTOS = 3,
            VRBL_EDITAR_OTROS_DESCUENTOS = 6,
            VRBL_PERMITIR_HACER_EXTRA_RUTA = 5,
            VRBL_IN_OUT = 26,
            VRBL_OBLIGATORIO_RUTERO_CLIENTES = 27,
            VRBL_PERMITIR_CREAR_CLIENTES = 19,
            VRBL_PERMITIR_CAMBIAR_ORDEN_RUTERO = 16,
            VRBL_PREMITIR_EDITAR_CLIENTES = 20,
            VRBL_HABILITAR_INICIO_CIERRE_LABORES = 9,
            VRBL_HABILITAR_INICIO_CIERRE_LABORES_ENTREGAS = 54,

            VRBL_VALIDAR_CONFIG_HORA_AUTO = 11,

            VRBL_EDITAR_PEDIDO = 55,

            VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA = 17,
            VRBL_OBLIGAR_SINCRONIZAR_TODOS_DIAS = 18,
            VRBL_SINCRONIZAR_CANTIDAD_OBLIGATORIA = 18,
            VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD = 22,

            VRBL_PERMITIR_REALIZAR_CAMBIOS = 13,
            VRBL_PERMITIR_INGRESO_DECIMALES = 15,
            VRBL_SUPERAR_INVENTARIO = 7,
            VRBL_DESCUENTO_SOBRE_BASE = 46000,
            VRBL_BASE_RETE_IVA = 137000,
            VRBL_BASE_RETE_FUENTE = 91000,
            VRBL_BASE_RETE_ICA = 167000,

            VRBL_VALIDAR_NOVEDADES_CLIENTES_SIN_PEDIDO_CIERRE = 14,

            VRBL_PERMITIR_SUPERAR_INVENTARIO_CLIENTE = 12,
            VRBL_PERMITIR_CREAR_MAS_UN_PEDIDO_CLIENTE_DIA = 10,
            VRBL_UTILIZAR_ASESOR_PRINCIPAL_PEDIDO = 21,

            VRBL_PEDIDO_MINIMO_ANTES_IMPUESTOS = 8,
            VRBL_ACTIVAR_BUSQUEDA_CLIENTES = 70,
            VRBL_DISTANCIA_MAXIMA_A_CLIENTE = 23,
            PERMITIR_EDITAR_CLIENTES = 42,
            VRBL_PERMITIR_REALIZAR_COTIZACIONES = 45,
            VRBL_PERMITIR_REALIZAR_REMISIONES = 44,
            VRBL_SOLO_NOTAS_CREDITO_TOTALES = 43,
            VRBL_FACTURACION = 66,
            VRBL_VERIFY_QUOTA = 60,
            VRBL_DOCUMENT_CHANGE = 85,
            VRBL_VER_DATA_VENTAS = 78,
            VRBL_SHARE_SENT_DOCUMENTS = 67,
            VRBL_PRINT_SEND_DOCUMENT = 92,
            VRBL_DOBLE_MONEDA = 59,
            VRBL_VER_DATA_CARTERA = 80,
            VRBL_SHOW_RECOMMENDED = 61,
            VRBL_SHOW_VIRTUAL_OFFERS = 63,
            VRBL_PERMITIR_ANULAR_PEDIDOS = 72,
            VRBL_HABILITAR_PQR = 79,
            VRBL_PERMITIR_ANULAR_RECIBOS_CAJA = 73,
            VRBL_PERMITIR_NOTAS_CREDITOS = 74,
            VRBL_PERMITIR_CAJA_UNIDADES = 75,
            VRBL_PERMITIR_CAMBIAR_FORMA_PAGO = 76,
            VRBL_TIEMPO_LIMITE_VISITA = 77,
            VRBL_FORMATO_IMPRECION = 68,

            idclienteanteriorcliente = 0,

            ENVIAR_PEDIDO_NOMBRE_ASESOR = 56,

            VRBL_EDITARCLIENTES = 81,
            VRBL_PERMITIR_EDITAR_COORDENADAS_CLIENTES = 84,
            ESCALA_POR_DEFECTO = 335000,
            VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION = 83,
            VRBL_ENTREGA_VER_DETALLE = 82,
            VRBL_DIAS_ENTREGA = 2;


    public int getVrbl() {
        return Vrbl;
    }

    public void setVrbl(int vrbl) {
        Vrbl = vrbl;
    }

    public String getDscp() {
        return dscp;
    }

    public void setDscp(String dscp) {
        this.dscp = dscp;
    }

    public String getVlr() {
        return Vlr;
    }

    public void setVlr(String vlr) {
        Vlr = vlr;
    }

    public String getAct() {
        return Act;
    }

    public void setAct(String act) {
        Act = act;
    }

    public String getEdi() {
        return Edi;
    }

    public void setEdi(String edi) {
        Edi = edi;
    }

    public String getVis() {
        return Vis;
    }

    public void setVis(String vis) {
        Vis = vis;
    }

    public String getMtdt() {
        return Mtdt;
    }

    public void setMtdt(String mtdt) {
        Mtdt = mtdt;
    }

    public String getFnt() {
        return Fnt;
    }

    public void setFnt(String fnt) {
        Fnt = fnt;
    }

    /**
     * Returns the row exactly as the database helper gives it; the helpers below treat a null
     * result as a missing row.
     */
    public static Configuracion getConfiguracion(int Vrbl) {
        return DBHelper.getInstance().selectConfiguracion(Vrbl);
    }

    /**
     * True only when the row exists, is active and has Vlr "SI"; a missing or inactive row gives
     * false. Act and Vlr must be non-null, since equals is called on them.
     */
    public static boolean validateUnitBox(int vrbl) {
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        boolean value = false;

        if (configuracion != null) {
            if (configuracion.getAct().equals("1")) {
                value = configuracion.getVlr().equals("SI");
            }
        }
        return value;
    }

    /**
     * Keys 1 and 22 always yield true, whether the row is missing, inactive or set to "NO". Any
     * other key is true only for an active row with Vlr "SI". Example: vrbl 22 with Act "0"
     * reaches the else branch and returns true, while vrbl 3 with Act "0" returns false.
     */
    public static boolean validar(int vrbl) {
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        boolean value;
        if (configuracion != null) {
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI") || vrbl == VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES || vrbl == VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD;
            else
                value = vrbl == VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES || vrbl == VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD;

        } else {
            // A missing row gets the same fixed answer as an inactive one.
            value = vrbl == VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES || vrbl == VRBL_PERMITIR_PEDIDO_CLIENTES_CON_NOVEDAD;
        }

        return value;
    }

    /**
     * Same rule as validateUnitBox: false unless the row is active with Vlr "SI".
     */
    public static boolean validarInventario(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null) {
            if (configuracion.getAct().equals("1")) {
                value = configuracion.getVlr().equals("SI");
            }
        }

        return value;
    }

    /**
     * Active-and-"SI" check with a false default; validarFormaPago, validarPqr and
     * validarDiaInicio below follow the same rule.
     */
    public static boolean validarRutero(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");

        return value;
    }

    /**
     * Defaults to true: a missing or inactive row leaves the check on, and only an active row
     * whose Vlr is not "SI" turns it off.
     */
    public static boolean validarGeo(int vrbl) {
        boolean value = true;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");
            else
                value = true;

        return value;
    }

    public static boolean validarFormaPago(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");

        return value;
    }

    /**
     * Like validarGeo, this is true for missing and inactive rows; only an active row decides, by
     * Vlr "SI".
     */
    public static boolean validarClientes(int vrbl) {
        boolean value = true;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");

        return value;
    }


    /**
     * False by default; the explicit else for an inactive row changes nothing, since value already
     * starts false.
     */
    public static boolean validarOrden(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");
            else
                value = false;

        return value;
    }

    /**
     * Inverted flag: true unless the row is active with Vlr "SI", so switching the setting on
     * makes this return false.
     */
    public static boolean validarDia(int vrbl) {
        boolean value = true;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = !configuracion.getVlr().equals("SI");

        return value;
    }

    /**
     * True only for an active row whose Vlr is exactly "NO". "SI", any other text, an inactive row
     * or a missing row all give false.
     */
    public static boolean validarAnular(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("NO");

        return value;
    }

    public static boolean validarPqr(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");

        return value;
    }

    /**
     * Same rule as validarAnular: only an active row with Vlr "NO" gives true.
     */
    public static boolean validarNotas(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null) {
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("NO");
        }
        return value;
    }

    public static boolean validarDiaInicio(int vrbl) {
        boolean value = false;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null) {
            if (configuracion.getAct().equals("1"))
                value = configuracion.getVlr().equals("SI");
        }
        return value;
    }

    /**
     * Maps an active row's Vlr to a width. "60mm" gives 36 and "80mm" gives 46. "40mm", any other
     * text, an inactive row or a missing row keep 32. The three ifs test distinct strings, so at
     * most one of them matches.
     */
    public static int validarFormato(int vrbl) {
        int value = 32;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null)
            if (configuracion.getAct().equals("1")) {
                if (configuracion.getVlr().equals("40mm")) {
                    // 40mm keeps the default width
                }
                if (configuracion.getVlr().equals("60mm")) {
                    value = 36;
                }
                if (configuracion.getVlr().equals("80mm")) {
                    value = 46;
                }
            }

        return value;
    }

    /**
     * Returns 3 for a missing or inactive row. For an active row, Vlr is parsed as the number, so
     * "10" returns 10; non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public static int validarTiempo(int vrbl) {
        int value = 3;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null) {
            if (configuracion.getAct().equals("1")) {
                value = Integer.parseInt(configuracion.getVlr());
            }
        }

        return value;
    }

    /**
     * True when no row exists. An existing row needs both Vlr "SI" and Act "1", so an inactive row
     * gives false here, unlike validarGeo.
     */
    public static boolean getDataTime(int vrbl) {
        boolean active = true;
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        if (configuracion != null) {
            active = configuracion.getVlr().equals("SI") && configuracion.getAct().equals("1");
        }
        return active;
    }

    /**
     * The caller's default applies only when the row is missing; a row that exists but is inactive
     * returns false, not def.
     */
    public static boolean valid(int vrbl, boolean def) {
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        boolean validacion = false;
        if (configuracion != null) {
            validacion = configuracion.getAct().equals("1") &&
                    configuracion.getVlr().equals("SI");
        }

        return configuracion != null ? validacion : def;
    }

    /**
     * Fetches through App.myDbHelper rather than DBHelper.getInstance(), and has no
     * caller-supplied default.
     */
    public static boolean valid(int vrbl) {
        /*Si no se encuentra parametro*/

        Configuracion configuracion = App.myDbHelper.selectConfiguracion(vrbl);
        if (configuracion == null)
            return false;

        /*Si el estado de la variable esta inactivo*/

        if (!configuracion.getAct().equals("1")) {
            return false;
        }

        return configuracion.getVlr().equals("SI");
    }

    /**
     * Ignores Act and requires the row to exist: a null lookup throws NullPointerException on
     * getVlr.
     */
    public static boolean validareditar(int vrbl) {
        Configuracion configuracion = DBHelper.getInstance().selectConfiguracion(vrbl);
        return configuracion.getVlr().equals("SI");
    }
}
