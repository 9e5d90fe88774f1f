package co.jaldenia.abako.abako.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.abako.data.model.BancosModel;
import co.jaldenia.abako.abako.abako.data.model.CanalModel;
import co.jaldenia.abako.abako.abako.data.model.ClientModel;
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionesResponse;
import co.jaldenia.abako.abako.abako.data.model.ContactModel;
import co.jaldenia.abako.abako.abako.data.model.FrequencyModel;
import co.jaldenia.abako.abako.abako.data.model.LocationAddressModel;
import co.jaldenia.abako.abako.abako.data.model.LocationCanalModel;
import co.jaldenia.abako.abako.abako.data.model.LocationDocumentTypeModel;
import co.jaldenia.abako.abako.abako.data.model.LocationMailModel;
import co.jaldenia.abako.abako.abako.data.model.LocationNeighborhoodModel;
import co.jaldenia.abako.abako.abako.data.model.LocationPrefixModel;
import co.jaldenia.abako.abako.abako.data.model.LocationSegmentoModel;
import co.jaldenia.abako.abako.abako.data.model.LocationTelephoneModel;
import co.jaldenia.abako.abako.abako.data.model.LocationZoneModel;
import co.jaldenia.abako.abako.abako.data.model.NoveltyModel;
import co.jaldenia.abako.abako.abako.data.model.PriceListModel;
import co.jaldenia.abako.abako.abako.data.model.RuteroModel;
import co.jaldenia.abako.abako.abako.data.model.SpecialAttributeModel;
import co.jaldenia.abako.abako.abako.data.model.SpecialAttrinuteDMastersModel;
import co.jaldenia.abako.abako.abako.data.model.StartModel;
import co.jaldenia.abako.abako.abako.data.model.SubTipoCartera;
import co.jaldenia.abako.abako.abako.data.model.TipoFormaPago;
import co.jaldenia.abako.abako.abako.data.model.WalletModel;
import co.jaldenia.abako.abako.abako.data.model.WalletStatusModel;
import co.jaldenia.abako.abako.abako.data.model.WayPayModel;
import co.jaldenia.abako.abako.abako.data.model.ZoneModel;
import co.jaldenia.abako.abako.abako.data.model.request.NovedadesModelo;
import co.jaldenia.abako.abako.abako.data.model.respose.DetalleCertificar;
import co.jaldenia.abako.abako.abako.data.model.respose.DocumentoBodegaSync;
import co.jaldenia.abako.abako.abako.data.model.respose.FocalizadosModel;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync;
import co.jaldenia.abako.abako.data.entities.cartera.Banco;
import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync;
import co.jaldenia.abako.abako.data.entities.cartera.FormaPagoRecibo;
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync;
import co.jaldenia.abako.abako.data.entities.cartera.Frecuencia;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.cartera.ListIp;
import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio;
import co.jaldenia.abako.abako.data.entities.cartera.Recibos;
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar;
import co.jaldenia.abako.abako.data.entities.cartera.SubTpRecibos;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloSync;
import co.jaldenia.abako.abako.data.entities.entregas.AsesorSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDescargue;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.GestionDiaEntregasSync;
import co.jaldenia.abako.abako.data.entities.entregas.InicioEntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LineaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LiquidacionEntrega;
import co.jaldenia.abako.abako.data.entities.entregas.ListMotivo;
import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MotivosSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.data.entities.entregas.OtrosCobrosSync;
import co.jaldenia.abako.abako.data.entities.entregas.TipoLiquidacion;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.Informe;
import co.jaldenia.abako.abako.data.entities.general.ListAgencia;
import co.jaldenia.abako.abako.data.entities.general.ListTipoID;
import co.jaldenia.abako.abako.data.entities.general.ResponseEmpleado;
import co.jaldenia.abako.abako.data.entities.gps.GPSDetalle;
import co.jaldenia.abako.abako.data.entities.pedidos.BarrioSync;
import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest;
import co.jaldenia.abako.abako.data.entities.pedidos.FocalizadosSync;
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaSync;
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync;
import co.jaldenia.abako.abako.data.entities.pedidos.MensajeError;
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalle;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalleResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PrefijoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PreciosSync;
import co.jaldenia.abako.abako.data.entities.pedidos.Rutero;
import co.jaldenia.abako.abako.data.entities.pedidos.SegmentoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoDireccionSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoMailSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoTelefonoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.VisitasResponse;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.data.entities.taller.SerTaDetalle;
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse;
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest;
import co.jaldenia.abako.abako.database.dto.GpsTrackingDTO;
import co.jaldenia.abako.abako.domain.model.TypeIdentity;
import co.jaldenia.abako.abako.mvp.databases.dto.AgenciaDTOOld;
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody;
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync;
import co.jaldenia.abako.abako.mvp.models.entities.InventarioApiSync;
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData;
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.PedidoData;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FlagDito;
import co.jaldenia.abako.common.data.old.AgenciaResponse;
import co.jaldenia.abako.common.data.old.ConfiguracionResponse;
import co.jaldenia.abako.common.data.old.UsuarioResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base de datos local anterior ("MyDBName.db"): maestros sincronizados, empleado y negocio,
 * bitacora de sincronizacion, entregas, bodega y taller. Una sola instancia: la crea init(context)
 * y la devuelve getInstance(); App.myDbHelper guarda la misma.
 *
 * Las tablas de maestros usan como columnas las claves JSON (@SerializedName) de sus clases de fila,
 * asi insertar() y leer() pasan filas y objetos con Gson sin mapear campo por campo.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Given to SQLiteOpenHelper. Raising it makes onUpgrade run, which only replays onCreate, so
     * tables that already exist keep their columns and new columns have to be added with
     * updateTable.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Pattern of the timestamps ahora() writes to sincronizar.FECHA, NovedadesCreadas.Fecha and
     * the fechaEnvio of documents. These are TEXT columns, so BETWEEN ranges and sorts on them
     * compare characters, and the bounds must use this same pattern.
     */
    private static final String FORMATO_FECHA = "yyy/MM/dd HH:mm";
    /**
     * The shared helper. It stays null until init runs.
     */
    private static DBHelper instance;

    /**
     * One Gson instance reused by valores and leer. Gson instances hold no per-call state and can
     * be shared across threads.
     */
    private final Gson gson = new Gson();
    /**
     * Cache from lower-cased table name to a map of lower-cased column name to the column's
     * declared spelling. columnas(tabla) fills it lazily.
     */
    private final Map<String, Map<String, String>> columnas = new HashMap<>();

    /**
     * Public, so helpers besides the one init creates can also be built. Every instance opens the
     * file named by ApplicationConstantsKt.MYDB.
     */
    public DBHelper(Context context) {
        super(context, ApplicationConstantsKt.MYDB, null, DATABASE_VERSION);
    }

    /**
     * Synchronized with a null check, so concurrent or repeated calls keep the first helper. It is
     * built on the application context, so the singleton does not keep an Activity alive.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
    }

    /**
     * Not synchronized. It returns null until init has run, so callers that may run earlier must
     * call init first.
     */
    public static DBHelper getInstance() {
        return instance;
    }

    /**
     * SQLiteOpenHelper calls this when the database file is new, and onUpgrade calls it as well.
     * It runs the error-log script from ScriptsKt first, then each TABLAS statement in array
     * order.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ScriptsKt.sqlErrorApp);
        for (String sql : TABLAS) {
            db.execSQL(sql);
        }
    }

    /**
     * Drops and migrates nothing. It replays onCreate, whose TABLAS statements only create the
     * tables the file does not have yet.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * deleteDataUser also reads this array and cuts each table name out of the text between the
     * fixed prefix and the first '('. Every entry must therefore keep the exact "CREATE TABLE IF
     * NOT EXISTS name(" shape, with no space before the parenthesis.
     */
    private static final String[] TABLAS = {
            // empleado, negocio y agencias
            "CREATE TABLE IF NOT EXISTS empleado_negocio(Id_empleado INTEGER PRIMARY KEY, Nombre_empleado TEXT, usuario TEXT, password TEXT, idAgencia INTEGER, Fecha TEXT)",
            "CREATE TABLE IF NOT EXISTS agencia_emple(Id INTEGER PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS almacen_emple(Id INTEGER PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS Agencia(Key TEXT PRIMARY KEY, Value TEXT, Sx INTEGER)",
            "CREATE TABLE IF NOT EXISTS Negocio(CodigoNegocio TEXT PRIMARY KEY, negocio TEXT, urlImg TEXT)",
            "CREATE TABLE IF NOT EXISTS NegocioIp(CodigoNegocio TEXT, Key TEXT, Value TEXT)",
            "CREATE TABLE IF NOT EXISTS NegocioAgencia(CodigoNegocio TEXT, Key TEXT, Value TEXT)",
            // configuracion, sincronizacion, consecutivos, formatos y legales
            "CREATE TABLE IF NOT EXISTS configuracion_emple(variable INTEGER PRIMARY KEY, dscp TEXT, valor TEXT, Act TEXT, Edi TEXT, Vis TEXT, Mtdt TEXT, Fnt TEXT)",
            "CREATE TABLE IF NOT EXISTS sincronizar(ID INTEGER PRIMARY KEY AUTOINCREMENT, PROCESO TEXT, RESULTADO TEXT, FECHA TEXT)",
            "CREATE TABLE IF NOT EXISTS actualizacion(tipo TEXT PRIMARY KEY, valor TEXT)",
            "CREATE TABLE IF NOT EXISTS Consecutivo(Tipo TEXT PRIMARY KEY, Consecutivo INTEGER)",
            "CREATE TABLE IF NOT EXISTS formato(id INTEGER PRIMARY KEY AUTOINCREMENT, tp TEXT, pfj TEXT, res TEXT, msj TEXT)",
            "CREATE TABLE IF NOT EXISTS legales(id INTEGER PRIMARY KEY AUTOINCREMENT, razonSocial TEXT, nit TEXT, direccion TEXT, telefono TEXT, correo TEXT)",
            // clientes y sus maestros
            "CREATE TABLE IF NOT EXISTS ClienteSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEmpresa INTEGER UNIQUE, Razon_Social TEXT, Nombre_Comun TEXT, Identificacion TEXT, Codigo TEXT, IdCanal INTEGER, IdZona INTEGER, IdLista_Precio INTEGER, Longitud REAL, Latitud REAL, IdFormaPago INTEGER, Cupo INTEGER, Vncmnt REAL, Frecuencia INTEGER, Inicia INTEGER, UltVt TEXT, Prcs TEXT, ultmpg REAL, Fchltmpg TEXT, FcIni TEXT, abkClnt TEXT)",
            "CREATE TABLE IF NOT EXISTS ClienteCreado(UUID TEXT, Identificacion TEXT)",
            "CREATE TABLE IF NOT EXISTS CanalSync(IdCanal INTEGER PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS ZonaSync(IdZona INTEGER PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS SegmentoSync(IdSeg INTEGER PRIMARY KEY, Seg TEXT, Key TEXT, Value TEXT)",
            "CREATE TABLE IF NOT EXISTS Frecuenciatb(Code NUMERIC PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS Inicia(Code NUMERIC PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS FormasPago(Code NUMERIC PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS AtributosEspeciales(Code NUMERIC PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS AtributosEspecialesSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEmp INTEGER, IdTipo INTEGER, Valor TEXT)",
            "CREATE TABLE IF NOT EXISTS ListaPrecios(IdLp INTEGER PRIMARY KEY, LstPrcs TEXT)",
            "CREATE TABLE IF NOT EXISTS Rutero(id INTEGER PRIMARY KEY, IdEmpresa INTEGER, Dia INTEGER, Orden REAL)",
            "CREATE TABLE IF NOT EXISTS Contacto(id_cnto INTEGER PRIMARY KEY, id_emp INTEGER, nmbr TEXT, dir TEXT, id_dr TEXT, tel TEXT, mail TEXT)",
            // localizacion
            "CREATE TABLE IF NOT EXISTS barrio(IdBarr INTEGER PRIMARY KEY, Barr TEXT, Cdd TEXT, Dpto TEXT)",
            "CREATE TABLE IF NOT EXISTS prefijo(IdPref INTEGER PRIMARY KEY, Prefijo TEXT)",
            "CREATE TABLE IF NOT EXISTS TipoDireccionSync(id INTEGER PRIMARY KEY AUTOINCREMENT, code INTEGER UNIQUE, name TEXT)",
            "CREATE TABLE IF NOT EXISTS TipoMailSync(id INTEGER PRIMARY KEY AUTOINCREMENT, code INTEGER UNIQUE, name TEXT)",
            "CREATE TABLE IF NOT EXISTS TipoTelefonoSync(id INTEGER PRIMARY KEY AUTOINCREMENT, code INTEGER UNIQUE, name TEXT)",
            "CREATE TABLE IF NOT EXISTS TipoDocumentoSync(id INTEGER PRIMARY KEY AUTOINCREMENT, code INTEGER UNIQUE, name TEXT)",
            // catalogo
            "CREATE TABLE IF NOT EXISTS ArticuloSync(IdArt REAL PRIMARY KEY, CodArt TEXT, Art TEXT, IVA TEXT, Dsct REAL, OtImp TEXT, Emb TEXT, IdMc REAL, IdCt TEXT, Car TEXT, Img TEXT, Prcs TEXT, IsTaller INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS categorias(IdCt REAL PRIMARY KEY, Ct TEXT, IdLn REAL, Img TEXT, IsTaller INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS Lineas(IdLn REAL PRIMARY KEY, Ln TEXT, Img TEXT)",
            "CREATE TABLE IF NOT EXISTS Marcas(IdMc REAL PRIMARY KEY, Mc TEXT, Img TEXT)",
            "CREATE TABLE IF NOT EXISTS PreciosSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdArt REAL, UM TEXT, PV REAL, Conv REAL, PS REAL, IdLp REAL, UNIQUE(IdArt, UM, IdLp))",
            "CREATE TABLE IF NOT EXISTS InventarioSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdArt INTEGER, Stk REAL, Tst REAL, Pd REAL, Agc TEXT)",
            "CREATE TABLE IF NOT EXISTS ArticuloFocalizadoSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEmp REAL, IdArt REAL, Cntd REAL)",
            "CREATE TABLE IF NOT EXISTS AtributosArticulos(IdAtributo INTEGER, IdArt INTEGER, Vr TEXT)",
            // documentos del dia, novedades, inicio/cierre y gps
            "CREATE TABLE IF NOT EXISTS Pedido(id INTEGER PRIMARY KEY AUTOINCREMENT, idPedido REAL, id_emp REAL, Tp TEXT, Ped TEXT, OtDcto REAL, Obs TEXT, cnt REAL, Usr REAL, Fnt INTEGER, Rfv TEXT, Agn TEXT, fecha TEXT, Fcent TEXT, Dir REAL, Total REAL, Lon REAL, Lat REAL, estado INTEGER DEFAULT 0, estadoEnv INTEGER DEFAULT 0, fechaEnvio TEXT)",
            "CREATE TABLE IF NOT EXISTS Facturacion(id INTEGER PRIMARY KEY AUTOINCREMENT, idPedido REAL, id_emp REAL, Tp TEXT, Ped TEXT, OtDcto REAL, Obs TEXT, cnt REAL, Usr REAL, Fnt INTEGER, Rfv TEXT, Agn TEXT, fecha TEXT, Fcent TEXT, Dir REAL, Total REAL, Lon REAL, Lat REAL, estado INTEGER DEFAULT 0, estadoEnv INTEGER DEFAULT 0, fechaEnvio TEXT)",
            "CREATE TABLE IF NOT EXISTS ItemPedido(id INTEGER PRIMARY KEY AUTOINCREMENT, idPedido REAL, IdArt REAL, Cant REAL, Descu REAL, UM TEXT, Tipo TEXT)",
            "CREATE TABLE IF NOT EXISTS Visitas(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEmp REAL, Usr REAL, Lon REAL, Lat REAL, Fc TEXT, Tipo TEXT)",
            "CREATE TABLE IF NOT EXISTS novedades(id INTEGER PRIMARY KEY AUTOINCREMENT, IdNv REAL UNIQUE, Nv TEXT, Tp INTEGER, Ac TEXT)",
            "CREATE TABLE IF NOT EXISTS NovedadesCreadas(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEmpresa INTEGER, IdNv REAL, Nv TEXT, Tp INTEGER, IdAsesor INTEGER, Fecha TEXT, Lat REAL, Lon REAL, Estado INTEGER DEFAULT 0, IdNovedadRutero REAL)",
            "CREATE TABLE IF NOT EXISTS cierre_inicio_dia(id INTEGER PRIMARY KEY AUTOINCREMENT, tipo TEXT, fecha TEXT, latitud REAL, longitud REAL)",
            "CREATE TABLE IF NOT EXISTS gps_tracking(id INTEGER PRIMARY KEY AUTOINCREMENT, id_empleado INTEGER, id_empresa REAL, longitud REAL, latitud REAL, velocidad REAL, altitud REAL, fecha TEXT, tp TEXT, is_sent INTEGER DEFAULT 0)",
            // cartera y recibos
            "CREATE TABLE IF NOT EXISTS Cartera(Fac INTEGER PRIMARY KEY, IdVt INTEGER, Venc TEXT, FechaFac TEXT, DiasVen INTEGER, Sld REAL, Cuota INTEGER, Prnpg REAL, PgsAbns REAL, Notas REAL, Deducc REAL, Concep REAL, Mora REAL, Periodo TEXT, Std TEXT, IdEmp INTEGER, NotaNoApli REAL, SaldFv REAL, Prcs TEXT, NombrePersona TEXT, decimal_p NUMERIC)",
            "CREATE TABLE IF NOT EXISTS estado_cartera(Code NUMERIC PRIMARY KEY, Descripcion TEXT)",
            "CREATE TABLE IF NOT EXISTS bancos(Id INTEGER PRIMARY KEY AUTOINCREMENT, IdBc INTEGER UNIQUE, Bc TEXT)",
            "CREATE TABLE IF NOT EXISTS formaPagoRecibo(Id INTEGER PRIMARY KEY AUTOINCREMENT, IdTFP INTEGER UNIQUE, FrmPg TEXT)",
            "CREATE TABLE IF NOT EXISTS subTiposPago_recibos(Id INTEGER PRIMARY KEY AUTOINCREMENT, IdSubTp INTEGER UNIQUE, SubTp TEXT, Tp INTEGER, idTp INTEGER, valor INTEGER)",
            "CREATE TABLE IF NOT EXISTS Recibos(id INTEGER PRIMARY KEY AUTOINCREMENT, recibo INTEGER, id_emp INTEGER, fecha TEXT, fechaEnvio TEXT, estado INTEGER, estadoEnv INTEGER, observacion TEXT, GUIEnvio TEXT)",
            "CREATE TABLE IF NOT EXISTS items_recibos(id INTEGER PRIMARY KEY AUTOINCREMENT, id_recibo INTEGER, id_fac INTEGER, tipo_pago TEXT, idforma_tipo INTEGER, subtipo_pago INTEGER, banco TEXT, documento TEXT, valor TEXT, pago TEXT)",
            // entregas
            "CREATE TABLE IF NOT EXISTS EntregaSync(Id REAL PRIMARY KEY, Crdt REAL, Doc TEXT, Obs TEXT, Ctd REAL, OtCb REAL, Rms REAL, TtLq REAL, Nts REAL, Des REAL, FcEnt TEXT, Liq REAL, FcCre TEXT, Facts INTEGER, Ttl REAL)",
            "CREATE TABLE IF NOT EXISTS FacturaSync(id INTEGER PRIMARY KEY AUTOINCREMENT, Fctr REAL, IdEnt REAL, Estfac TEXT, IdPed REAL, Fc TEXT, Cant REAL, Precio REAL, Subtotal REAL, IdEmp INTEGER, IdAssr REAL, IdVnt REAL, FP REAL, IdArt REAL, OtrosValores REAL, UNIQUE(Fctr, IdArt))",
            "CREATE TABLE IF NOT EXISTS ArticuloEntregaSync(IdArt REAL PRIMARY KEY, CodArt TEXT, Art TEXT, IVA TEXT, Dsct REAL, OtImp TEXT, Emb TEXT, IdMc REAL, IdCt TEXT, Car TEXT, Img TEXT, Prcs TEXT)",
            "CREATE TABLE IF NOT EXISTS AsesorSync(IdAssr REAL PRIMARY KEY, Assr TEXT, TlAssr TEXT, DirAssr TEXT, MlAssr TEXT)",
            "CREATE TABLE IF NOT EXISTS Nota(Id TEXT PRIMARY KEY, Fctr REAL, Est INTEGER, Fc TEXT, Obs TEXT, num_nota REAL, rfv TEXT, total TEXT, hora TEXT, idDevolucion INTEGER)",
            "CREATE TABLE IF NOT EXISTS ErrorNota(idNota TEXT, idFactura REAL, mensaje TEXT, PRIMARY KEY(idNota, idFactura))",
            "CREATE TABLE IF NOT EXISTS liquidacionEntrega(id INTEGER PRIMARY KEY AUTOINCREMENT, IdEnt INTEGER, IdTipoValor INTEGER, Cant INTEGER, Ref TEXT, Fecha TEXT, Estado INTEGER)",
            "CREATE TABLE IF NOT EXISTS MotivosSync(IdMot REAL PRIMARY KEY, Mot TEXT)",
            "CREATE TABLE IF NOT EXISTS OtrosCobrosSync(IdOtrosCobros INTEGER PRIMARY KEY, Descripcion TEXT, Valor REAL, Operacion INTEGER)",
            "CREATE TABLE IF NOT EXISTS TipoLiquidacion(IdTipo INTEGER PRIMARY KEY, Denominacion TEXT, Valor REAL)",
            // bodega y proveedores
            "CREATE TABLE IF NOT EXISTS encabezadoOC(idPedidoCompra REAL PRIMARY KEY, idEmp REAL, numeroPedido REAL, fc TEXT, agc REAL, std TEXT, idntf TEXT, tipoDoc TEXT, cod TEXT, rzScl TEXT, estado INTEGER DEFAULT 1)",
            "CREATE TABLE IF NOT EXISTS detalleOC(id INTEGER PRIMARY KEY AUTOINCREMENT, idDetalle REAL, idPedidoCompra REAL, idArt REAL, idArtProv REAL, emb INTEGER, cant REAL, codProv TEXT, descProv TEXT, descArt TEXT, codArt TEXT, ean TEXT)",
            "CREATE TABLE IF NOT EXISTS dataOC(id INTEGER PRIMARY KEY AUTOINCREMENT, idPedidoCompra REAL, idArt REAL, idArtProv REAL, cod TEXT, \"desc\" TEXT, emb REAL, conteoOC INTEGER, cantOC INTEGER)",
            "CREATE TABLE IF NOT EXISTS ArticulosProveedorSync(id INTEGER PRIMARY KEY AUTOINCREMENT, IdArt INTEGER, IdArtProv INTEGER, Cod TEXT, EAN TEXT, Act TEXT, Art TEXT, idProveedor INTEGER)",
            "CREATE TABLE IF NOT EXISTS ArticulosProveedorSyncOrdenPendiente(id INTEGER PRIMARY KEY AUTOINCREMENT, idProveedor INTEGER, idorden INTEGER, IdArt INTEGER, IdArtProv INTEGER, Cod TEXT, EAN TEXT, Act TEXT, Art TEXT, cantidad REAL, estado INTEGER)",
            "CREATE TABLE IF NOT EXISTS ProveedoresSync(IdEmp INTEGER, Cod TEXT, Prov TEXT, Act TEXT)",
            "CREATE TABLE IF NOT EXISTS VentasProveedor(Linea TEXT, Categoria TEXT, Unidades REAL, Valor REAL, Activaciones TEXT, Articulo TEXT, Inventario REAL)",
            "CREATE TABLE IF NOT EXISTS supervisor(Codigo TEXT, Asesor TEXT, Latitud REAL, Longitud REAL, Fecha TEXT, Tipo TEXT)",
            "CREATE TABLE IF NOT EXISTS informes(idInforme INTEGER PRIMARY KEY, nomInforme TEXT, ti TEXT)",
            // taller
            "CREATE TABLE IF NOT EXISTS orden(numero TEXT, estado TEXT, hora TEXT, placa TEXT, idEmpresa TEXT, idGrupo TEXT)",
            "CREATE TABLE IF NOT EXISTS preOrden(id INTEGER PRIMARY KEY AUTOINCREMENT, Ingreso TEXT, Hora TEXT, Numero TEXT, Placa TEXT, Salida TEXT, Cliente TEXT, Telefono TEXT, Descuento TEXT, \"group\" TEXT, groupSelect TEXT, Iva TEXT, Total TEXT, idServicio TEXT, Correo TEXT, calidad TEXT, recomendaciones TEXT, video TEXT, estadoVehiculo TEXT, estadoCliente TEXT, idCliente TEXT, idVehiculo TEXT, estadoEnvio TEXT, numeroOrden TEXT, idOrden TEXT, idFactura TEXT)",
            "CREATE TABLE IF NOT EXISTS serviciosOrden(nombre TEXT, valor TEXT, codigo TEXT, tipo TEXT, tiempo TEXT, iva TEXT, orden TEXT, um TEXT, \"desc\" TEXT)",
            "CREATE TABLE IF NOT EXISTS serviciosTaller(nombre TEXT, valor TEXT, codigo TEXT, tipo TEXT, tiempo TEXT, iva TEXT)",
            "CREATE TABLE IF NOT EXISTS RecomendacionesOrden(nombre TEXT, valor TEXT, codigo TEXT, tipo TEXT, tiempo TEXT, iva TEXT, orden TEXT)",
            "CREATE TABLE IF NOT EXISTS calidadOrden(codigo TEXT, orden TEXT, estado TEXT)",
            "CREATE TABLE IF NOT EXISTS Observaciones(tipo TEXT, detalle TEXT, orden TEXT, idEmpresa TEXT, placa TEXT)",
            "CREATE TABLE IF NOT EXISTS Registros(tipo TEXT, detalle TEXT, orden TEXT, idEmpresa TEXT, placa TEXT, idTipo TEXT)",
            "CREATE TABLE IF NOT EXISTS Descuentos(tipo TEXT, detalle TEXT, orden TEXT, idEmpresa TEXT, placa TEXT)",
            "CREATE TABLE IF NOT EXISTS objetosValisos(id INTEGER PRIMARY KEY AUTOINCREMENT, detalle TEXT, placa TEXT)",
            "CREATE TABLE IF NOT EXISTS maestrosFacturas(numero TEXT)",
            "CREATE TABLE IF NOT EXISTS Cronograma(IdCronograma TEXT, Agencia TEXT, Fecha TEXT, Hora TEXT, Duracion TEXT, IdOrdenesServicio TEXT, IdGrupoTrabajo TEXT, IdUsuarioAsignacion TEXT, FechaAsignacion TEXT)",
            "CREATE TABLE IF NOT EXISTS contactosSync(IdEpm TEXT, IdPna TEXT, Ctt TEXT, Tel TEXT, Crr TEXT, Dir TEXT)",
            "CREATE TABLE IF NOT EXISTS EmpresaSync(IdEpm TEXT, Cod TEXT, Idt TEXT, Rzon TEXT, NomCom TEXT, IdLP TEXT, LP TEXT)",
            "CREATE TABLE IF NOT EXISTS EmpresaSyncdefaut(IdEpm TEXT, Cod TEXT, Idt TEXT, Rzon TEXT, NomCom TEXT, IdLP TEXT, LP TEXT)",
            "CREATE TABLE IF NOT EXISTS VehiculoSync(IdVeh TEXT, Plc TEXT, Mrc TEXT, Clr TEXT, Est TEXT)",
            "CREATE TABLE IF NOT EXISTS VehiculoAtributosSync(IdVeh TEXT, NmbAtb TEXT, Vlr TEXT, Ord TEXT)",
            "CREATE TABLE IF NOT EXISTS AtributosSync(IdVhAtr TEXT, Atr TEXT, Mtdt TEXT, Fn TEXT, Ord TEXT)",
            "CREATE TABLE IF NOT EXISTS AtributosLista(IdVhAtr TEXT, campo TEXT)",
            "CREATE TABLE IF NOT EXISTS AtributosVehiculo(IdVhAtr TEXT, Pla TEXT, Val TEXT)",
            "CREATE TABLE IF NOT EXISTS ColoresVehiculosSync(IdClr TEXT, Clr TEXT)",
            "CREATE TABLE IF NOT EXISTS MarcasVehiculosSync(IdMc TEXT, Mc TEXT)",
            "CREATE TABLE IF NOT EXISTS GruposTrabajoSync(IdGp TEXT, GpTr TEXT)",
            "CREATE TABLE IF NOT EXISTS GruposTrabajoEmpleadosSync(IdGp TEXT, IdEnc TEXT, UsrEnc TEXT, Ppal TEXT)",
            "CREATE TABLE IF NOT EXISTS ObservacionesTaller(id INTEGER PRIMARY KEY AUTOINCREMENT, obser TEXT, tipo TEXT, grupo TEXT)",
            "CREATE TABLE IF NOT EXISTS SerTaDetalle(id INTEGER PRIMARY KEY AUTOINCREMENT, codigo TEXT, detalle TEXT)"
    };

    // ---------------------------------------------------------------------------------------------
    // Apoyo: filas <-> objetos por sus claves JSON
    // ---------------------------------------------------------------------------------------------

    /** Columnas de la tabla, por nombre en minuscula (SQLite no distingue mayusculas). */
    private synchronized Map<String, String> columnas(String tabla) {
        // The method is synchronized because the cache map is a plain HashMap shared by every
        // thread using the singleton. The key is lower-cased so that "Pedido" and "pedido" share
        // one entry, as they name the same SQLite table.
        String clave = tabla.toLowerCase(Locale.ROOT);
        Map<String, String> cols = columnas.get(clave);
        if (cols == null) {
            cols = new HashMap<>();
            try (Cursor c = getWritableDatabase().rawQuery("PRAGMA table_info(" + tabla + ")", null)) {
                while (c.moveToNext()) {
                    String nombre = c.getString(1);
                    // The lower-case key lets valores match JSON keys case-insensitively while
                    // still writing the column under its declared name, for example JSON "idart"
                    // to column "IdArt".
                    cols.put(nombre.toLowerCase(Locale.ROOT), nombre);
                }
            }
            // Kept for the life of the helper. Only updateTable removes an entry, after it has
            // added a column.
            columnas.put(clave, cols);
        }
        return cols;
    }

    /** Valores de una fila: cada clave JSON del objeto que sea columna de la tabla. */
    private ContentValues valores(String tabla, Object fila) {
        ContentValues cv = new ContentValues();
        Map<String, String> cols = columnas(tabla);
        // The keys are Gson's serialized names, @SerializedName or the field name. Renaming one
        // without a matching column makes that value silently drop out of the row.
        JsonElement arbol = gson.toJsonTree(fila);
        // A value that is not an object, such as a null row that Gson turns into JsonNull, gives
        // empty ContentValues.
        if (!arbol.isJsonObject()) return cv;
        for (Map.Entry<String, JsonElement> e : arbol.getAsJsonObject().entrySet()) {
            String col = cols.get(e.getKey().toLowerCase(Locale.ROOT));
            // Keys with no matching column are skipped, and so are nested objects, arrays and
            // nulls. Gson omits null fields anyway. Because the inserts replace whole rows, an
            // omitted column comes back NULL or at its DEFAULT, and any old value in it is lost.
            if (col == null || !e.getValue().isJsonPrimitive()) continue;
            JsonPrimitive p = e.getValue().getAsJsonPrimitive();
            // SQLite has no boolean type, so true and false are stored as 1 and 0.
            if (p.isBoolean()) {
                cv.put(col, p.getAsBoolean() ? 1 : 0);
            } else if (p.isNumber()) {
                Number n = p.getAsNumber();
                // A field declared int, long, short or byte keeps that boxed type in the tree and
                // is stored as an integer. Any other number, such as a double or a BigDecimal, is
                // stored as a double: an int 7 goes in as 7, and a BigDecimal 12.50 as 12.5.
                if (n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte) {
                    cv.put(col, n.longValue());
                } else {
                    cv.put(col, n.doubleValue());
                }
            } else {
                // Strings, and chars, which Gson writes as one-letter strings, are stored as text.
                cv.put(col, p.getAsString());
            }
        }
        return cv;
    }

    /** Inserta (o reemplaza, segun las claves de la tabla) cada fila; una lista nula no inserta nada. */
    private boolean insertar(String tabla, List<?> filas) {
        // A null or empty list counts as success and touches nothing.
        if (filas == null || filas.isEmpty()) return true;
        SQLiteDatabase db = getWritableDatabase();
        // The whole list runs in one transaction. Either every row is committed, or, when one
        // insert fails, none are.
        db.beginTransaction();
        try {
            for (Object fila : filas) {
                // CONFLICT_REPLACE deletes any row with the same primary or UNIQUE key before
                // inserting. Two list entries with one key therefore leave only the later one.
                if (db.insertWithOnConflict(tabla, null, valores(tabla, fila), SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                    // Returning here skips setTransactionSuccessful, so endTransaction in the
                    // finally block rolls back the rows already inserted.
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Single-row replace with no transaction of its own. It joins one if the caller has started
     * it. It returns false only when SQLite reports -1.
     */
    private boolean insertarFila(String tabla, ContentValues cv) {
        return getWritableDatabase().insertWithOnConflict(tabla, null, cv, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** Lee cada fila como objeto JSON (nombre de columna -> valor) y la convierte a la clase dada. */
    private <T> List<T> leer(Class<T> clase, String sql, String... args) {
        List<T> lista = new ArrayList<>();
        // An empty varargs array is passed as null, which rawQuery treats as no bound arguments.
        try (Cursor c = getWritableDatabase().rawQuery(sql, args.length == 0 ? null : args)) {
            while (c.moveToNext()) {
                JsonObject o = new JsonObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Only INTEGER, FLOAT and TEXT cells are copied. NULL and BLOB cells are left
                    // out, so Gson leaves those fields at their Java defaults: 0, false or null.
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            // Property names come from the cursor's column names. A SQL alias such
                            // as "IdCanal AS IdCnl" is therefore what has to match the target's
                            // JSON name.
                            o.addProperty(c.getColumnName(i), c.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            o.addProperty(c.getColumnName(i), c.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            o.addProperty(c.getColumnName(i), c.getString(i));
                            break;
                        default:
                            break;
                    }
                }
                // Gson matches names case-sensitively. It converts between text and numbers when
                // it reads, so a TEXT cell "12" can fill an int field, and a REAL 3.0 can fill a
                // String field as "3.0".
                lista.add(gson.fromJson(o, clase));
            }
        }
        return lista;
    }

    /**
     * Returns the first column of each row as a string. A NULL cell adds a null entry to the list.
     */
    private List<String> leerTextos(String sql, String... args) {
        List<String> lista = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery(sql, args.length == 0 ? null : args)) {
            while (c.moveToNext()) lista.add(c.getString(0));
        }
        return lista;
    }

    /**
     * Returns the first column of the first row as a double, or 0 when the query returns no rows.
     * Several callers cast the result to int, which drops any fraction.
     */
    private double leerNumero(String sql, String... args) {
        try (Cursor c = getWritableDatabase().rawQuery(sql, args.length == 0 ? null : args)) {
            return c.moveToFirst() ? c.getDouble(0) : 0;
        }
    }

    /**
     * Keeps null as null, rather than the text "null" that String.valueOf would give.
     */
    private static String texto(Object valor) {
        return valor == null ? null : String.valueOf(valor);
    }

    /**
     * Current local time formatted with FORMATO_FECHA through DateTimeUtils.
     */
    private static String ahora() {
        return DateTimeUtils.changeDateToFormatString(new Date(), FORMATO_FECHA);
    }

    /**
     * Turns a null condition into "", so concatenation never writes the word null into the SQL.
     */
    private static String vacio(String where) {
        return where == null ? "" : where;
    }

    // ---------------------------------------------------------------------------------------------
    // Sentencias genericas
    // ---------------------------------------------------------------------------------------------

    /** Borra las filas que cumplen la condicion (sin WHERE); "" borra todas. */
    public boolean deleteData(String where, String table) {
        // A blank condition becomes a null whereClause, which SQLiteDatabase.delete treats as
        // delete-all. No arguments are bound, so the condition must carry its values inline and
        // leave out the word WHERE.
        getWritableDatabase().delete(table, where == null || where.trim().isEmpty() ? null : where, null);
        // Always returns true, even when no row matched.
        return true;
    }

    /** true cuando la tabla tiene filas con la condicion (con WHERE, o ""). */
    public boolean validarTabla(String table, String where) {
        // LIMIT 1 stops at the first match. Table and condition are pasted in unbound, so the
        // condition must include its own WHERE, for example "WHERE Estado = 0".
        try (Cursor c = getWritableDatabase().rawQuery("SELECT 1 FROM " + table + " " + vacio(where) + " LIMIT 1", null)) {
            return c.moveToFirst();
        }
    }

    /** Actualiza una columna con un valor en las filas de la condicion (sin WHERE). */
    public boolean updateData(String column, String value, String table, String where) {
        // The value is bound as text whatever the column type. SQLite's column affinity then
        // converts numeric text for INTEGER, REAL and NUMERIC columns.
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        // As in deleteData, a blank condition updates every row of the table.
        getWritableDatabase().update(table, cv, where == null || where.trim().isEmpty() ? null : where, null);
        // Always returns true. The number of rows changed is discarded.
        return true;
    }

    /** Agrega la columna a la tabla si aun no la tiene. */
    public void updateTable(String table, String column, String type) {
        // The check against the cached column map ignores case, so adding "Email" to a table that
        // has "email" does nothing.
        if (!columnas(table).containsKey(column.toLowerCase(Locale.ROOT))) {
            getWritableDatabase().execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
            // Drops the cached entry so the next columnas call re-reads the table with the new
            // column. Without this, valores would keep skipping the new column.
            columnas.remove(table.toLowerCase(Locale.ROOT));
        }
    }

    /** Filas de la tabla aun sin enviar (bandera en 0). */
    public int countPendientes(String table, String flagColumn) {
        // Counts only rows whose flag is exactly 0. Rows with NULL in that column are not counted.
        return (int) leerNumero("SELECT COUNT(*) FROM " + table + " WHERE " + flagColumn + " = 0");
    }

    /** Tipo de actualizacion guardado ("UF" incremental) para la condicion dada, p. ej. " WHERE tipo = 'AR' ". */
    public String getIntro(String where) {
        // Uses only the first matching value. When nothing matches, the result is "".
        List<String> valores = leerTextos("SELECT valor FROM actualizacion " + vacio(where));
        return valores.isEmpty() ? "" : valores.get(0);
    }

    /** Guarda el tipo de actualizacion de cada proceso (codigo -> "UF"/"FA"). */
    public void insertFechaActualizacion(Map<String, String> tipos) {
        // tipo is the primary key of actualizacion, so a code stored again replaces its earlier
        // value. Failed writes are ignored.
        for (Map.Entry<String, String> e : tipos.entrySet()) {
            ContentValues cv = new ContentValues();
            cv.put("tipo", e.getKey());
            cv.put("valor", e.getValue());
            insertarFila("actualizacion", cv);
        }
    }

    /**
     * Vacia las tablas de trabajo y las sincronizadas; el negocio queda siempre y con todo=false
     * tambien el empleado y sus agencias (como DatabaseHelper.deleteDataUser).
     */
    public void deleteDataUser(boolean todo) {
        SQLiteDatabase db = getWritableDatabase();
        // One transaction for all deletes, so an exception part way leaves every table as it was.
        db.beginTransaction();
        try {
            for (String sql : TABLAS) {
                // Takes the text between the fixed prefix and the first '(', for example "Agencia"
                // from "CREATE TABLE IF NOT EXISTS Agencia(Key TEXT...".
                String tabla = sql.substring("CREATE TABLE IF NOT EXISTS ".length(), sql.indexOf('('));
                // A prefix match, so Negocio, NegocioIp and NegocioAgencia are all kept.
                if (tabla.startsWith("Negocio")) continue;
                // These four tables hold the signed-in employee, their agencies and their stores.
                boolean usuario = tabla.equals("empleado_negocio") || tabla.equals("agencia_emple")
                        || tabla.equals("almacen_emple") || tabla.equals("Agencia");
                // Only tables listed in TABLAS are cleared. Whatever ScriptsKt.sqlErrorApp creates
                // is left alone.
                if (todo || !usuario) db.delete(tabla, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Empleado, negocio y agencias
    // ---------------------------------------------------------------------------------------------

    /** Empleado que inicio sesion, o null si no hay ninguno guardado. */
    public Empleado recuperarInfoEmpleado() {
        // LIMIT 1 with no ORDER BY. guardarEmpleado keeps at most one row, so there is only that
        // row to find.
        try (Cursor c = getWritableDatabase().rawQuery(
                "SELECT Id_empleado, Nombre_empleado, usuario, password, idAgencia FROM empleado_negocio LIMIT 1", null)) {
            if (!c.moveToFirst()) return null;
            Empleado empleado = new Empleado();
            empleado.setIdEmpleado(c.getInt(0));
            empleado.setNombre(c.getString(1));
            empleado.setUsuario(c.getString(2));
            empleado.setPassword(c.getString(3));
            empleado.setIdAgencia(c.getInt(4));
            return empleado;
        }
    }

    /**
     * Clears the table before inserting, so it holds at most one employee: the last one saved. The
     * delete and the insert are separate writes, so if the insert fails the table stays empty and
     * recuperarInfoEmpleado returns null.
     */
    private boolean guardarEmpleado(int id, String nombre, String usuario, String password, int idAgencia, String fecha) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("empleado_negocio", null, null);
        ContentValues cv = new ContentValues();
        cv.put("Id_empleado", id);
        cv.put("Nombre_empleado", nombre);
        cv.put("usuario", usuario);
        cv.put("password", password);
        cv.put("idAgencia", idAgencia);
        cv.put("Fecha", fecha);
        return db.insert("empleado_negocio", null, cv) != -1;
    }

    /**
     * Stores the date the server sent. The other overload stamps today's date instead.
     */
    public boolean insertEmpleado(UsuarioResponse usuario) {
        return guardarEmpleado(usuario.getIdPersona(), usuario.getNombre(), usuario.getUsuario(),
                usuario.getPassword(), usuario.getIdAgencia(), usuario.getFecha());
    }

    /**
     * Stamps the current date with the pattern "yyy/MM/dd", which has no time part, unlike
     * FORMATO_FECHA.
     */
    public boolean insertEmpleado(ResponseEmpleado empleado, String usuario, String password, int idAgencia) {
        return guardarEmpleado(empleado.getIdEmpleado(), empleado.getNombre(), usuario, password, idAgencia,
                DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd"));
    }

    /**
     * Id is the primary key of agencia_emple and almacen_emple, so saving an id again replaces its
     * description. The id string goes into an INTEGER column, where SQLite stores numeric text as
     * an integer.
     */
    private boolean guardarIdDescripcion(String tabla, String id, String descripcion) {
        ContentValues cv = new ContentValues();
        cv.put("Id", id);
        cv.put("Descripcion", descripcion);
        return insertarFila(tabla, cv);
    }

    /**
     * Not transactional. The first failing agency stops the loop with false, and the agencies
     * saved before it stay.
     */
    public boolean insertAgenciaEmple(List<ListAgencia> agencias) {
        if (agencias == null) return true;
        for (ListAgencia agencia : agencias) {
            if (!guardarIdDescripcion("agencia_emple", agencia.getKey(), agencia.getValue())) return false;
        }
        return true;
    }

    public boolean insertAgenciaEmple(AgenciaResponse agencia) {
        return guardarIdDescripcion("agencia_emple", agencia.getId(), agencia.getDescripcion());
    }

    /**
     * Same rules as the list form of insertAgenciaEmple, applied to almacen_emple.
     */
    public boolean insertAlmacenEmple(List<ListAgencia> almacenes) {
        if (almacenes == null) return true;
        for (ListAgencia almacen : almacenes) {
            if (!guardarIdDescripcion("almacen_emple", almacen.getKey(), almacen.getValue())) return false;
        }
        return true;
    }

    public boolean insertAlmacenEmple(AgenciaResponse almacen) {
        return guardarIdDescripcion("almacen_emple", almacen.getId(), almacen.getDescripcion());
    }

    public void deleteAgenciaEmple() {
        deleteData("", "agencia_emple");
    }

    public void deleteAlmacenEmple() {
        deleteData("", "almacen_emple");
    }

    /** Guarda la agencia en la tabla Agencia (AgenciaDTOOld). */
    public boolean upsetAgencias(AgenciaResponse agencia) {
        // Any exception from AgenciaDTOOld is caught and reported as false.
        try {
            return new AgenciaDTOOld().upsertAgencia(new AgenciaBody(agencia.getId(), agencia.getDescripcion()));
        } catch (Exception e) {
            return false;
        }
    }

    /** Guarda el negocio y, si las trae, sus agencias y direcciones. */
    public boolean upsertNegocio(LoginResponse negocio) {
        SQLiteDatabase db = getWritableDatabase();
        // The business, its addresses and its agencies commit together or not at all.
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("CodigoNegocio", negocio.getCodigoNegocio());
            cv.put("negocio", negocio.getNegocio());
            cv.put("urlImg", negocio.getUrlImg());
            // Returning here skips setTransactionSuccessful, so the transaction rolls back.
            // Nothing else has been written yet.
            if (db.insertWithOnConflict("Negocio", null, cv, SQLiteDatabase.CONFLICT_REPLACE) == -1) return false;
            // Bound argument for the two deletes below, which remove only this business's rows.
            String[] codigo = {String.valueOf(negocio.getCodigoNegocio())};
            if (negocio.getListIp() != null) {
                // The stored addresses are replaced as a whole, and only when the response carries
                // a list.
                db.delete("NegocioIp", "CodigoNegocio = ?", codigo);
                // A plain insert, since NegocioIp has no key. Duplicate pairs in the list are all
                // stored, and per-row results are not checked.
                for (ListIp ip : negocio.getListIp()) db.insert("NegocioIp", null, parClave(negocio.getCodigoNegocio(), ip));
            }
            if (negocio.getListAgencia() != null) {
                db.delete("NegocioAgencia", "CodigoNegocio = ?", codigo);
                for (ListAgencia agencia : negocio.getListAgencia()) db.insert("NegocioAgencia", null, parClave(negocio.getCodigoNegocio(), agencia));
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds one row for NegocioIp or NegocioAgencia. upsertNegocio also passes ListIp objects
     * here, which the compiler accepts as ListAgencia.
     */
    private static ContentValues parClave(String codigo, ListAgencia par) {
        ContentValues cv = new ContentValues();
        cv.put("CodigoNegocio", codigo);
        cv.put("Key", par.getKey());
        cv.put("Value", par.getValue());
        return cv;
    }

    /**
     * Ordered by business code. Each business costs two more queries, one for its addresses and
     * one for its agencies.
     */
    public List<LoginResponse> selectNegocios() {
        List<LoginResponse> negocios = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery("SELECT CodigoNegocio, negocio, urlImg FROM Negocio ORDER BY CodigoNegocio", null)) {
            while (c.moveToNext()) {
                LoginResponse negocio = new LoginResponse();
                negocio.setCodigoNegocio(c.getString(0));
                negocio.setNegocio(c.getString(1));
                negocio.setUrlImg(c.getString(2));
                negocio.setListAgencia(listAgencias(c.getString(0)));
                negocio.setListIp(listIps(c.getString(0)));
                negocios.add(negocio);
            }
        }
        return negocios;
    }

    public List<ListIp> listIps(String codigoNegocio) {
        // Gson fills ListIp from the Key and Value columns. String.valueOf turns a null code into
        // the text "null", which matches no row, so the result is an empty list.
        return leer(ListIp.class, "SELECT Key, Value FROM NegocioIp WHERE CodigoNegocio = ?", String.valueOf(codigoNegocio));
    }

    public List<ListAgencia> listAgencias(String codigoNegocio) {
        return leer(ListAgencia.class, "SELECT Key, Value FROM NegocioAgencia WHERE CodigoNegocio = ?", String.valueOf(codigoNegocio));
    }

    // ---------------------------------------------------------------------------------------------
    // Configuracion, sincronizacion, consecutivos, formatos y legales
    // ---------------------------------------------------------------------------------------------

    private boolean guardarConfiguracion(int vrbl, String dscp, String vlr, String act, String edi, String vis, String mtdt, String fnt) {
        // variable is the primary key, so a configuration saved again replaces the previous row
        // with all eight columns.
        ContentValues cv = new ContentValues();
        cv.put("variable", vrbl);
        cv.put("dscp", dscp);
        cv.put("valor", vlr);
        cv.put("Act", act);
        cv.put("Edi", edi);
        cv.put("Vis", vis);
        cv.put("Mtdt", mtdt);
        cv.put("Fnt", fnt);
        return insertarFila("configuracion_emple", cv);
    }

    /**
     * Not transactional. A null list succeeds, and the first failing row stops the loop with the
     * earlier rows kept.
     */
    public boolean insertConfiguracion(List<Configuracion> configuraciones) {
        if (configuraciones == null) return true;
        for (Configuracion c : configuraciones) {
            if (!guardarConfiguracion(c.getVrbl(), c.getDscp(), c.getVlr(), c.getAct(), c.getEdi(), c.getVis(), c.getMtdt(), c.getFnt())) return false;
        }
        return true;
    }

    public boolean insertConfiguracion(ConfiguracionResponse c) {
        return guardarConfiguracion(c.getVrbl(), c.getDscp(), c.getVlr(), c.getAct(), c.getEdi(), c.getVis(), c.getMtdt(), c.getFnt());
    }

    public boolean insertConfiguracionApi(List<ConfiguracionesResponse> configuraciones) {
        if (configuraciones == null) return true;
        for (ConfiguracionesResponse c : configuraciones) {
            if (!guardarConfiguracion(c.getVrbl(), c.getDscp(), c.getVlr(), c.getAct(), c.getEdi(), c.getVis(), c.getMtdt(), c.getFnt())) return false;
        }
        return true;
    }

    /**
     * The aliases rename variable and valor to Vrbl and Vlr for Gson. The other columns are read
     * under their own names.
     */
    private static final String SQL_CONFIGURACION =
            "SELECT variable AS Vrbl, dscp, valor AS Vlr, Act, Edi, Vis, Mtdt, Fnt FROM configuracion_emple";

    public List<Configuracion> selectConfiguracion() {
        return leer(Configuracion.class, SQL_CONFIGURACION);
    }

    /**
     * Returns the first row for the variable, or null when it was never stored.
     */
    public Configuracion selectConfiguracion(int vrbl) {
        List<Configuracion> lista = leer(Configuracion.class, SQL_CONFIGURACION + " WHERE variable = ?", String.valueOf(vrbl));
        return lista.isEmpty() ? null : lista.get(0);
    }

    /** Registra una sincronizacion del proceso con el mensaje del servidor. */
    public boolean insertSincronizar(String proceso, String resultado) {
        // ID is AUTOINCREMENT, so each call adds a log row. Only upsertSincronizar trims the log
        // to a single row per process.
        ContentValues cv = new ContentValues();
        cv.put("PROCESO", proceso);
        cv.put("RESULTADO", resultado);
        cv.put("FECHA", ahora());
        return getWritableDatabase().insert("sincronizar", null, cv) != -1;
    }

    /** Deja una sola fila del proceso, fechada ahora. */
    public boolean upsertSincronizar(String proceso) {
        // Removes every earlier row of the process first. The single row left has an empty
        // RESULTADO and the current time.
        getWritableDatabase().delete("sincronizar", "PROCESO = ?", new String[]{proceso});
        return insertSincronizar(proceso, "");
    }

    /** Ultima sincronizacion del proceso (SincronizarDTO), o null si no la hay. */
    public Sincronizar getSincronizar(String proceso) {
        // sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so it
        // can be pasted into the condition.
        List<Sincronizar> lista = new SincronizarDTO(this)
                .selectSincronizacion(" WHERE PROCESO = " + DatabaseUtils.sqlEscapeString(proceso));
        if (lista.isEmpty()) return null;
        // The returned row gets the argument as its process name, whatever SincronizarDTO filled
        // in.
        lista.get(0).setProceso(proceso);
        return lista.get(0);
    }

    /**
     * Tipo is the key, so inserting a type again overwrites its counter.
     */
    public void insertConsecutivo(String tipo, int consecutivo) {
        ContentValues cv = new ContentValues();
        cv.put("Tipo", tipo);
        cv.put("Consecutivo", consecutivo);
        insertarFila("Consecutivo", cv);
    }

    public int selectConsecutivo(String tipo) {
        // A type with no row reads as 0.
        return (int) leerNumero("SELECT Consecutivo FROM Consecutivo WHERE Tipo = ?", tipo);
    }

    public int getConsec(String tipo) {
        return selectConsecutivo(tipo);
    }

    /**
     * Changes only an existing row. For a type never inserted nothing is written, unlike
     * insertConsecutivo.
     */
    public void updateConsecutivo(String tipo, int consecutivo) {
        ContentValues cv = new ContentValues();
        cv.put("Consecutivo", consecutivo);
        getWritableDatabase().update("Consecutivo", cv, "Tipo = ?", new String[]{tipo});
    }

    public void deleteConsecutive(String tipo) {
        getWritableDatabase().delete("Consecutivo", "Tipo = ?", new String[]{tipo});
    }

    public boolean insertFormatos(List<FormatoSync> formatos) {
        // formato has an AUTOINCREMENT id and no other unique key. A row replaces another only
        // when its serialized id already exists, and otherwise each call appends.
        return insertar("formato", formatos);
    }

    public List<FormatoSync> selectFormatos() {
        return leer(FormatoSync.class, "SELECT tp, pfj, res, msj FROM formato");
    }

    public FormatoSync getFormato(String prefijo) {
        // Returns the first format with that prefix, or null. A null prefix becomes the text
        // "null" and matches nothing.
        List<FormatoSync> lista = leer(FormatoSync.class, "SELECT tp, pfj, res, msj FROM formato WHERE pfj = ?", String.valueOf(prefijo));
        return lista.isEmpty() ? null : lista.get(0);
    }

    public boolean insertLegales(List<LegalesSync> legales) {
        // Same append-or-replace-by-id behavior as insertFormatos.
        return insertar("legales", legales);
    }

    public List<LegalesSync> selectLegales() {
        return leer(LegalesSync.class, "SELECT razonSocial, nit, direccion, telefono, correo FROM legales");
    }

    /** Tipos de documento de identidad, o null si aun no se sincronizan. */
    public List<ListTipoID> getTipoDocumentoIt() {
        // Builds ListTipoID from code and name read as text.
        List<ListTipoID> lista = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery("SELECT code, name FROM TipoDocumentoSync ORDER BY code", null)) {
            while (c.moveToNext()) lista.add(new ListTipoID(c.getString(0), c.getString(1)));
        }
        // An empty table gives null rather than an empty list, so callers must check for null
        // before iterating.
        return lista.isEmpty() ? null : lista;
    }

    /**
     * Reads the same rows with code read as an int for TypeIdentity. It also returns null when the
     * table is empty.
     */
    public List<TypeIdentity> getTipoDocumento() {
        List<TypeIdentity> lista = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery("SELECT code, name FROM TipoDocumentoSync ORDER BY code", null)) {
            while (c.moveToNext()) lista.add(new TypeIdentity(c.getInt(0), c.getString(1)));
        }
        return lista.isEmpty() ? null : lista;
    }

    // ---------------------------------------------------------------------------------------------
    // Clientes y sus maestros
    // ---------------------------------------------------------------------------------------------

    private static ContentValues valoresCliente(Cliente c) {
        // ClienteSync's column names, such as Razon_Social and IdLista_Precio, differ from
        // Cliente's JSON keys, so this writer maps each column explicitly instead of going through
        // valores.
        ContentValues cv = new ContentValues();
        // IdEmpresa is UNIQUE in ClienteSync. With insertarFila's replace, a client saved again
        // deletes its old row and gets a new autoincrement id.
        cv.put("IdEmpresa", c.getIdEmpresa());
        // The names as the server sent them: Cliente's getters give them lower-cased, for display.
        JsonObject crudo = new Gson().toJsonTree(c).getAsJsonObject();
        // Gson leaves null fields out of the tree, so a missing or null name is stored as ""
        // rather than NULL.
        cv.put("Razon_Social", crudo.has("RzScl") ? crudo.get("RzScl").getAsString() : "");
        cv.put("Nombre_Comun", crudo.has("NmbCmn") ? crudo.get("NmbCmn").getAsString() : "");
        cv.put("Identificacion", c.getIdentificacion());
        cv.put("Codigo", c.getCodigo());
        cv.put("IdCanal", c.getIdCanal());
        cv.put("IdZona", c.getIdZona());
        cv.put("IdLista_Precio", c.getIdListaPrecio());
        cv.put("Longitud", c.getLongitud());
        cv.put("Latitud", c.getLatitud());
        cv.put("IdFormaPago", c.getIdFormaPago());
        cv.put("Cupo", c.getCupo());
        cv.put("Vncmnt", c.getCantidadDias());
        cv.put("Frecuencia", c.getFrecuencia());
        cv.put("Inicia", c.getInicia());
        cv.put("UltVt", c.getUltVt());
        cv.put("Prcs", c.getPrcs());
        // A BigDecimal payment is stored as a double. A null stays NULL.
        cv.put("ultmpg", c.getUltmpg() == null ? null : c.getUltmpg().doubleValue());
        cv.put("Fchltmpg", c.getFchltmpg());
        cv.put("FcIni", c.getFcIni());
        cv.put("abkClnt", c.getAbkClnt());
        return cv;
    }

    /** Cliente de la API nueva en la forma de la tabla ClienteSync. */
    static Cliente clienteDe(ClientModel m) {
        // Copies the new API's short field names one by one into the old Cliente shape, so both
        // APIs can share guardarCliente and actualizarCliente.
        Cliente c = new Cliente();
        c.setIdEmpresa(m.getIdEmp());
        c.setRazonSocial(m.getRzScl());
        c.setNombreComun(m.getNmbCmn());
        c.setIdentificacion(m.getIdnt());
        c.setCodigo(m.getCod());
        c.setIdCanal(m.getIdCnl());
        c.setIdZona(m.getIdZn());
        c.setIdListaPrecio(m.getIdLP());
        c.setLongitud(m.getLon());
        c.setLatitud(m.getLat());
        c.setIdFormaPago(m.getFp());
        c.setCupo(m.getCp());
        c.setCantidadDias(m.getVncmnt());
        c.setFrecuencia(m.getFrc());
        c.setInicia(m.getIni());
        c.setUltVt(m.getUltVt());
        c.setPrcs(m.getPrcs());
        // BigDecimal.valueOf(double) goes through the double's shortest string, so 0.1 becomes
        // exactly 0.1 rather than its long binary expansion.
        c.setUltmpg(BigDecimal.valueOf(m.getUltmpg()));
        c.setFchltmpg(m.getFchltmpg());
        c.setFcIni(m.getFcIni());
        c.setAbkClnt(m.getAbkClnt());
        return c;
    }

    /**
     * Package-private writer shared with ClienteDTO. It replaces by IdEmpresa.
     */
    boolean guardarCliente(Cliente cliente) {
        return insertarFila("ClienteSync", valoresCliente(cliente));
    }

    /**
     * Matches by IdEmpresa and returns true only if a row changed. An unknown client returns false
     * and nothing is inserted.
     */
    boolean actualizarCliente(Cliente cliente) {
        return getWritableDatabase().update("ClienteSync", valoresCliente(cliente), "IdEmpresa = ?",
                new String[]{String.valueOf(cliente.getIdEmpresa())}) > 0;
    }

    /**
     * guardarCliente's writes join this transaction, so a failure at any client rolls back the
     * whole list. A null list succeeds without writing.
     */
    public boolean insertClienteSync(List<Cliente> clientes) {
        if (clientes == null) return true;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Cliente cliente : clientes) {
                if (!guardarCliente(cliente)) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Converts each API client with clienteDe, then saves the whole list in one transaction
     * through insertClienteSync.
     */
    public boolean insertClienteSyncApi(List<ClientModel> clientes) {
        if (clientes == null) return true;
        List<Cliente> lista = new ArrayList<>();
        for (ClientModel m : clientes) lista.add(clienteDe(m));
        return insertClienteSync(lista);
    }

    /**
     * Always returns true, whether or not the client existed.
     */
    public boolean DeleteCliente(int idEmpresa) {
        getWritableDatabase().delete("ClienteSync", "IdEmpresa = ?", new String[]{String.valueOf(idEmpresa)});
        return true;
    }

    /** Guarda localmente el cliente recien creado (y su referencia para ClienteCreado). */
    public void insertNewClienteSyncS(ClienteRequest request) {
        ContentValues cv = new ContentValues();
        // The (int) casts drop any fraction from the request's numeric ids.
        cv.put("IdEmpresa", (int) request.getIdEmp());
        cv.put("Razon_Social", request.getRzScl());
        cv.put("Nombre_Comun", request.getNmbCmn());
        cv.put("Identificacion", request.getIdnt());
        cv.put("IdCanal", (int) request.getIdCnl());
        cv.put("IdZona", (int) request.getIdZn());
        cv.put("Longitud", request.getLon());
        cv.put("Latitud", request.getLat());
        cv.put("FcIni", request.getFc());
        // Replaces on the UNIQUE IdEmpresa. A client already stored under that id is overwritten,
        // and the columns not set here, such as Codigo, Cupo and IdLista_Precio, come back NULL.
        insertarFila("ClienteSync", cv);
        ContentValues creado = new ContentValues();
        creado.put("UUID", request.getRfv());
        creado.put("Identificacion", request.getIdnt());
        // ClienteCreado has no key, so saving the same client twice stores two pairs. This insert
        // is not in a transaction with the one above.
        getWritableDatabase().insert("ClienteCreado", null, creado);
    }

    /** Consulta de clientes con sus descripciones; alias RU (rutero), AR (atributos), CANAL, ZONA, FRECU (frecuencia). */
    String sqlClientes(boolean conAtributos, String where) {
        // LEFT JOINs keep clients that have no route, channel, zone or contact. GROUP BY
        // Cli.IdEmpresa collapses the extra rows that several Rutero or Contacto matches produce,
        // with the joined values taken from one of them. For example, a client routed on days 1
        // and 3 appears once. Clients off the route have a NULL Orden, which SQLite sorts before
        // every number. With conAtributos, the INNER JOIN drops clients that have no special
        // attributes.
        return "SELECT Cli.*, Ca.Descripcion AS CANAL, Zo.Descripcion AS ZONA, Fr.Descripcion AS FRECU,"
                + " Fr.Descripcion AS DesFrecuencia, Ini.Descripcion AS DesInicia, RU.Orden AS Orden,"
                + " Fp.Descripcion AS Fpago, Lp.LstPrcs AS Precio, Con.dir AS Direccion, Con.tel AS Telefono"
                + " FROM ClienteSync AS Cli"
                + " LEFT JOIN Rutero AS RU ON RU.IdEmpresa = Cli.IdEmpresa"
                + " LEFT JOIN CanalSync AS Ca ON Ca.IdCanal = Cli.IdCanal"
                + " LEFT JOIN ZonaSync AS Zo ON Zo.IdZona = Cli.IdZona"
                + " LEFT JOIN Frecuenciatb AS Fr ON Fr.Code = Cli.Frecuencia"
                + " LEFT JOIN Inicia AS Ini ON Ini.Code = Cli.Inicia"
                + " LEFT JOIN FormasPago AS Fp ON Fp.Code = Cli.IdFormaPago"
                + " LEFT JOIN ListaPrecios AS Lp ON Lp.IdLp = Cli.IdLista_Precio"
                + " LEFT JOIN Contacto AS Con ON Con.id_emp = Cli.IdEmpresa"
                + (conAtributos ? " INNER JOIN AtributosEspecialesSync AS AR ON AR.IdEmp = Cli.IdEmpresa" : "")
                + " " + vacio(where)
                + " GROUP BY Cli.IdEmpresa ORDER BY RU.Orden, Cli.Razon_Social";
    }

    /**
     * Reads by column name with getColumnIndexOrThrow, so the query must return every ClienteSync
     * column or this throws.
     */
    List<Cliente> leerClientes(String sql, String... args) {
        List<Cliente> clientes = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery(sql, args.length == 0 ? null : args)) {
            while (c.moveToNext()) {
                Cliente cli = new Cliente();
                cli.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                cli.setIdEmpresa(c.getInt(c.getColumnIndexOrThrow("IdEmpresa")));
                cli.setRazonSocial(c.getString(c.getColumnIndexOrThrow("Razon_Social")));
                cli.setNombreComun(c.getString(c.getColumnIndexOrThrow("Nombre_Comun")));
                cli.setIdentificacion(c.getString(c.getColumnIndexOrThrow("Identificacion")));
                cli.setCodigo(c.getString(c.getColumnIndexOrThrow("Codigo")));
                cli.setIdCanal(c.getInt(c.getColumnIndexOrThrow("IdCanal")));
                cli.setIdZona(c.getInt(c.getColumnIndexOrThrow("IdZona")));
                cli.setIdListaPrecio(c.getInt(c.getColumnIndexOrThrow("IdLista_Precio")));
                cli.setLongitud(c.getDouble(c.getColumnIndexOrThrow("Longitud")));
                cli.setLatitud(c.getDouble(c.getColumnIndexOrThrow("Latitud")));
                cli.setIdFormaPago(c.getInt(c.getColumnIndexOrThrow("IdFormaPago")));
                cli.setCupo(c.getLong(c.getColumnIndexOrThrow("Cupo")));
                cli.setCantidadDias(c.getDouble(c.getColumnIndexOrThrow("Vncmnt")));
                cli.setFrecuencia(c.getInt(c.getColumnIndexOrThrow("Frecuencia")));
                cli.setInicia(c.getInt(c.getColumnIndexOrThrow("Inicia")));
                cli.setUltVt(c.getString(c.getColumnIndexOrThrow("UltVt")));
                cli.setPrcs(c.getString(c.getColumnIndexOrThrow("Prcs")));
                cli.setUltmpg(BigDecimal.valueOf(c.getDouble(c.getColumnIndexOrThrow("ultmpg"))));
                cli.setFchltmpg(c.getString(c.getColumnIndexOrThrow("Fchltmpg")));
                cli.setFcIni(c.getString(c.getColumnIndexOrThrow("FcIni")));
                cli.setAbkClnt(c.getString(c.getColumnIndexOrThrow("abkClnt")));
                // The description columns are read only when the result has a CANAL column, as
                // every query built by sqlClientes does.
                int i = c.getColumnIndex("CANAL");
                if (i >= 0) {
                    // setCanal and setZona receive the id columns IdCanal and IdZona. CANAL itself
                    // only serves to detect the joined query.
                    cli.setCanal(c.getString(c.getColumnIndexOrThrow("IdCanal")));
                    cli.setZona(c.getString(c.getColumnIndexOrThrow("IdZona")));
                    cli.setDesFrecuencia(c.getString(c.getColumnIndexOrThrow("DesFrecuencia")));
                    cli.setDesInicia(c.getString(c.getColumnIndexOrThrow("DesInicia")));
                    cli.setOrden(c.getInt(c.getColumnIndexOrThrow("Orden")));
                    cli.setFormaPago(c.getString(c.getColumnIndexOrThrow("Fpago")));
                    cli.setListaPrecio(c.getString(c.getColumnIndexOrThrow("Precio")));
                    cli.setDireccion(c.getString(c.getColumnIndexOrThrow("Direccion")));
                    cli.setTelefono(c.getString(c.getColumnIndexOrThrow("Telefono")));
                }
                clientes.add(cli);
            }
        }
        return clientes;
    }

    /**
     * Clientes segun la consulta: 5 y 7 los del rutero de hoy en su orden (7 lo piden quienes
     * reordenan luego por documentos), cualquier otro valor todos los clientes.
     */
    public List<Cliente> selectClientesSyncs(int consulta) {
        // Today's route uses DateTimeUtils.getIdDia() as the Rutero.Dia to match. Modes 5 and 7
        // run the identical query.
        if (consulta == 5 || consulta == 7) {
            return leerClientes(sqlClientes(false, "WHERE RU.Dia = ?"), String.valueOf(DateTimeUtils.getIdDia()));
        }
        return leerClientes(sqlClientes(false, ""));
    }

    /**
     * Shared writer for CanalSync and ZonaSync, with the id column named by the caller. The id is
     * their primary key, so saving again replaces the description.
     */
    private boolean guardarCodigoDescripcion(String tabla, String colId, int id, String descripcion) {
        ContentValues cv = new ContentValues();
        cv.put(colId, id);
        cv.put("Descripcion", descripcion);
        return insertarFila(tabla, cv);
    }

    public boolean insertCanalSync(List<CanalSync> canales) {
        // Not transactional. A null list succeeds, and a failing channel stops the loop with the
        // earlier ones saved.
        if (canales != null) for (CanalSync c : canales) {
            if (!upsertCanalSyncs(c)) return false;
        }
        return true;
    }

    public boolean insertCanalSyncApi(List<CanalModel> canales) {
        if (canales == null) return true;
        List<CanalSync> lista = new ArrayList<>();
        for (CanalModel m : canales) lista.add(new CanalSync(m.getIdCnl(), m.getCnl()));
        return insertCanalSync(lista);
    }

    public boolean upsertCanalSyncs(CanalSync canal) {
        return guardarCodigoDescripcion("CanalSync", "IdCanal", canal.getId_canal(), canal.getDescripcion());
    }

    public void upsertCanalSyncsApi(LocationCanalModel canal) {
        upsertCanalSyncs(new CanalSync(canal.getIdCnl(), canal.getCnl()));
    }

    public List<CanalSync> selectCanal(String where) {
        // The aliases give the names CanalSync is read by. The argument is pasted after FROM
        // unchanged, so it must be a full clause such as "WHERE ..." or "ORDER BY ...".
        return leer(CanalSync.class, "SELECT IdCanal AS IdCnl, Descripcion AS Cnl FROM CanalSync " + vacio(where));
    }

    /**
     * Every channel, sorted by name through the same free-form tail.
     */
    public List<CanalSync> getCanal() {
        return selectCanal("ORDER BY Descripcion");
    }

    public boolean insertZonaSync(List<ZonaSync> zonas) {
        if (zonas != null) for (ZonaSync z : zonas) {
            if (!upsertZonaSyncs(z)) return false;
        }
        return true;
    }

    public boolean insertZonaSyncApi(List<ZoneModel> zonas) {
        if (zonas == null) return true;
        List<ZonaSync> lista = new ArrayList<>();
        for (ZoneModel m : zonas) lista.add(new ZonaSync(m.getIdZn(), m.getZn()));
        return insertZonaSync(lista);
    }

    public boolean upsertZonaSyncs(ZonaSync zona) {
        return guardarCodigoDescripcion("ZonaSync", "IdZona", zona.getId_zona(), zona.getDescripcion());
    }

    public void upsertZonaSyncsApi(LocationZoneModel zona) {
        upsertZonaSyncs(new ZonaSync(zona.getIdZn(), zona.getZn()));
    }

    public List<ZonaSync> selectZona(String where) {
        // Same aliasing and pasted tail as selectCanal, for ZonaSync.
        return leer(ZonaSync.class, "SELECT IdZona AS IdZn, Descripcion AS Zn FROM ZonaSync " + vacio(where));
    }

    public List<ZonaSync> getZona() {
        return selectZona("ORDER BY Descripcion");
    }

    public boolean upsertSegmentoSyncs(SegmentoSync segmento) {
        // Goes through the generic path, so only SegmentoSync's JSON keys that match columns are
        // written.
        return insertar("SegmentoSync", Collections.singletonList(segmento));
    }

    /**
     * Writes only IdSeg and Seg. The replace rebuilds the row, so any Key and Value stored for
     * that segment become NULL.
     */
    public void upsertSegmentoSyncsApi(LocationSegmentoModel segmento) {
        ContentValues cv = new ContentValues();
        cv.put("IdSeg", segmento.getIdSeg());
        cv.put("Seg", segmento.getSeg());
        insertarFila("SegmentoSync", cv);
    }

    public List<SegmentoSync> getSegmento() {
        return leer(SegmentoSync.class, "SELECT IdSeg, Seg, Key, Value FROM SegmentoSync ORDER BY Seg");
    }

    /** Maestros codigo/descripcion (Frecuenciatb, Inicia, FormasPago, AtributosEspeciales, estado_cartera). */
    private boolean guardarMaestros(String tabla, List<Frecuencia> filas) {
        // A null list succeeds. The first failing row stops the loop, and the earlier rows stay.
        if (filas != null) for (Frecuencia f : filas) {
            if (!guardarMaestro(tabla, f.getCode(), f.getDescription())) return false;
        }
        return true;
    }

    /**
     * Used for Frecuenciatb, Inicia, FormasPago, AtributosEspeciales and estado_cartera. The code
     * goes in as text through texto, and the Code column's NUMERIC affinity stores numeric text
     * such as "3" as a number, so a later 3 lands on the same key.
     */
    private boolean guardarMaestro(String tabla, Object code, String descripcion) {
        ContentValues cv = new ContentValues();
        cv.put("Code", texto(code));
        cv.put("Descripcion", descripcion);
        return insertarFila(tabla, cv);
    }

    public boolean insertFrecuencia(List<Frecuencia> frecuencias) {
        return guardarMaestros("Frecuenciatb", frecuencias);
    }

    public boolean insertFrecuenciaApi(List<FrequencyModel> frecuencias) {
        if (frecuencias != null) for (FrequencyModel m : frecuencias) {
            if (!guardarMaestro("Frecuenciatb", m.getCode(), m.getDescription())) return false;
        }
        return true;
    }

    public List<Frecuencia> selectFrecuenciaSemanas() {
        // Ordered by Code, which compares numerically when the codes were stored as numbers.
        return leer(Frecuencia.class, "SELECT Code AS id, Descripcion AS descripcion FROM Frecuenciatb ORDER BY Code");
    }

    public boolean insertInicia(List<Frecuencia> inicia) {
        return guardarMaestros("Inicia", inicia);
    }

    public boolean insertIniciaApi(List<StartModel> inicia) {
        if (inicia != null) for (StartModel m : inicia) {
            if (!guardarMaestro("Inicia", m.getCode(), m.getDescription())) return false;
        }
        return true;
    }

    public boolean insertFormasPago(List<Frecuencia> formasPago) {
        return guardarMaestros("FormasPago", formasPago);
    }

    public boolean insertFormasPagoApi(List<WayPayModel> formasPago) {
        if (formasPago != null) for (WayPayModel m : formasPago) {
            if (!guardarMaestro("FormasPago", m.getCode(), m.getDescription())) return false;
        }
        return true;
    }

    public boolean insertAtributosEspeciales(List<Frecuencia> atributos) {
        return guardarMaestros("AtributosEspeciales", atributos);
    }

    public boolean insertAtributosEspecialesApi(List<SpecialAttrinuteDMastersModel> atributos) {
        if (atributos != null) for (SpecialAttrinuteDMastersModel m : atributos) {
            if (!guardarMaestro("AtributosEspeciales", m.getCode(), m.getDescription())) return false;
        }
        return true;
    }

    public boolean insertAtributosEspecialesSync(List<AtributoEspecialesSync> atributos) {
        // AtributosEspecialesSync's only key is its autoincrement id. Rows without an id append,
        // and nothing here removes the old ones.
        return insertar("AtributosEspecialesSync", atributos);
    }

    public boolean insertAtributosEspecialesSyncApi(List<SpecialAttributeModel> atributos) {
        if (atributos == null) return true;
        SQLiteDatabase db = getWritableDatabase();
        for (SpecialAttributeModel m : atributos) {
            ContentValues cv = new ContentValues();
            cv.put("IdEmp", m.getIdEmp());
            cv.put("IdTipo", m.getIdTipo());
            cv.put("Valor", m.getValor());
            // A plain insert without replace, so syncing the same attributes again appends
            // duplicates. The first failure stops the loop.
            if (db.insert("AtributosEspecialesSync", null, cv) == -1) return false;
        }
        return true;
    }

    public boolean insertListaPrecio(List<ListaPrecio> listas) {
        if (listas != null) for (ListaPrecio lp : listas) {
            ContentValues cv = new ContentValues();
            // IdLp is the primary key, so a price list saved again replaces its name.
            cv.put("IdLp", lp.getIdLp());
            cv.put("LstPrcs", lp.getLp());
            if (!insertarFila("ListaPrecios", cv)) return false;
        }
        return true;
    }

    public boolean insertListaPrecioApi(List<PriceListModel> listas) {
        if (listas != null) for (PriceListModel m : listas) {
            ContentValues cv = new ContentValues();
            cv.put("IdLp", m.getIdLP());
            cv.put("LstPrcs", m.getLp());
            if (!insertarFila("ListaPrecios", cv)) return false;
        }
        return true;
    }

    public List<ListaPrecio> selectListaPrecio(String where, int consulta) {
        // The aliases rename the columns to IdLP and LP for ListaPrecio. The condition is pasted
        // after FROM and needs its own WHERE.
        return leer(ListaPrecio.class, "SELECT IdLp AS IdLP, LstPrcs AS LP FROM ListaPrecios " + vacio(where));
    }

    // ---------------------------------------------------------------------------------------------
    // Localizacion
    // ---------------------------------------------------------------------------------------------

    private void guardarBarrio(int id, String barrio, String ciudad, String dpto) {
        // IdBarr is the key, so a neighborhood saved again replaces its city and department. The
        // write result is ignored.
        ContentValues cv = new ContentValues();
        cv.put("IdBarr", id);
        cv.put("Barr", barrio);
        cv.put("Cdd", ciudad);
        cv.put("Dpto", dpto);
        insertarFila("barrio", cv);
    }

    public void insertBarrio(BarrioSync barrio) {
        guardarBarrio(barrio.getDirIdBarr(), barrio.getBarrio(), barrio.getCiudad(), barrio.getDpto());
    }

    public void insertBarrioApi(LocationNeighborhoodModel barrio) {
        guardarBarrio(barrio.getDirIdBarr(), barrio.getBarrio(), barrio.getCiudad(), barrio.getDepartamento());
    }

    public List<String> getDptos() {
        // Distinct department names, sorted. A NULL department shows up as a null entry.
        return leerTextos("SELECT DISTINCT Dpto FROM barrio ORDER BY Dpto");
    }

    public List<String> getCiudads(String dpto) {
        // UPPER on both sides makes the department match ignore case. A null department becomes
        // the text "null".
        return leerTextos("SELECT DISTINCT Cdd FROM barrio WHERE UPPER(Dpto) = UPPER(?) ORDER BY Cdd", String.valueOf(dpto));
    }

    public List<BarrioSync> getBarrios(String dpto, String ciudad) {
        // The aliases give BarrioSync's names. Department and city are both matched without regard
        // to case.
        return leer(BarrioSync.class, "SELECT IdBarr AS idBarrio, Barr AS barrio, Cdd AS ciudad, Dpto AS dpto FROM barrio WHERE UPPER(Dpto) = UPPER(?) AND UPPER(Cdd) = UPPER(?) ORDER BY Barr",
                String.valueOf(dpto), String.valueOf(ciudad));
    }

    public void insertPrefijo(PrefijoSync prefijo) {
        // Uses the generic path, and its result is dropped, so a failure goes unnoticed.
        insertar("prefijo", Collections.singletonList(prefijo));
    }

    public void insertPrefijoApi(LocationPrefixModel prefijo) {
        ContentValues cv = new ContentValues();
        cv.put("IdPref", prefijo.getIdPref());
        cv.put("Prefijo", prefijo.getPrefijo());
        insertarFila("prefijo", cv);
    }

    public List<PrefijoSync> getPrefijos() {
        return leer(PrefijoSync.class, "SELECT IdPref, Prefijo FROM prefijo ORDER BY Prefijo");
    }

    /** Tablas de tipos (direccion, mail, telefono, documento): code y name, como las lee TipoSyncDTO. */
    private void guardarTipo(String tabla, double code, String name) {
        // The code is cut to an int, so 3.9 is stored as 3. code is UNIQUE, so the replace swaps
        // the old row for a new one with a new autoincrement id. The result is not checked.
        ContentValues cv = new ContentValues();
        cv.put("code", (int) code);
        cv.put("name", name);
        getWritableDatabase().insertWithOnConflict(tabla, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertDirecciones(TipoDireccionSync tipo) {
        guardarTipo("TipoDireccionSync", tipo.getIdTpDr(), tipo.getTipo());
    }

    public void insertDireccionesApi(LocationAddressModel tipo) {
        guardarTipo("TipoDireccionSync", tipo.getIdTpDr(), tipo.getTipo());
    }

    public void insertMail(TipoMailSync tipo) {
        guardarTipo("TipoMailSync", tipo.getIdTpMl(), tipo.getTipo());
    }

    public void insertMailApi(LocationMailModel tipo) {
        guardarTipo("TipoMailSync", tipo.getIdTpMl(), tipo.getTipo());
    }

    public void insertTelefono(TipoTelefonoSync tipo) {
        guardarTipo("TipoTelefonoSync", tipo.getIdTpTl(), tipo.getTipo());
    }

    public void insertTelefonoApi(LocationTelephoneModel tipo) {
        guardarTipo("TipoTelefonoSync", tipo.getIdTpTl(), tipo.getTipo());
    }

    public void upsertDocumentoSyncsApi(LocationDocumentTypeModel tipo) {
        guardarTipo("TipoDocumentoSync", tipo.getIdTpDoc(), tipo.getTipo());
    }

    // ---------------------------------------------------------------------------------------------
    // Contactos y rutero
    // ---------------------------------------------------------------------------------------------

    private static ContentValues valoresContacto(int id, int idEmp, String nombre, String dir, String idDir, String tel, String mail) {
        // id_cnto is Contacto's primary key. Saving through insertarFila replaces a contact with
        // the same id, and updateContactoS matches on it.
        ContentValues cv = new ContentValues();
        cv.put("id_cnto", id);
        cv.put("id_emp", idEmp);
        cv.put("nmbr", nombre);
        cv.put("dir", dir);
        cv.put("id_dr", idDir);
        cv.put("tel", tel);
        cv.put("mail", mail);
        return cv;
    }

    public boolean insertContactoS(ContactoSync c) {
        return insertarFila("Contacto", valoresContacto(c.getId_cnto(), c.getId_emp(), c.getNmbr(), c.getDir(), c.getIdDir(), c.getTel(), c.getMail()));
    }

    public boolean insertContacto(List<ContactoSync> contactos) {
        // Not transactional. A null list succeeds, and the first failure stops the loop with the
        // earlier contacts kept.
        if (contactos != null) for (ContactoSync c : contactos) {
            if (!insertContactoS(c)) return false;
        }
        return true;
    }

    public boolean upsertContactos(List<ContactoSync> contactos) {
        // Same as insertContacto, because the replace on id_cnto already covers both new and
        // existing contacts.
        return insertContacto(contactos);
    }

    public boolean insertContactoApi(List<ContactModel> contactos) {
        if (contactos != null) for (ContactModel m : contactos) {
            // The API's numeric address id is turned into text to fit the TEXT id_dr column.
            if (!insertarFila("Contacto", valoresContacto(m.getIdCnto(), m.getIdEmp(), m.getNmbr(), m.getDir(),
                    String.valueOf(m.getIdDir()), m.getTel(), m.getMail()))) return false;
        }
        return true;
    }

    public boolean updateContactoS(ContactoSync c) {
        // Rewrites every column of the contact with that id. It returns true only if such a row
        // exists.
        return getWritableDatabase().update("Contacto", valoresContacto(c.getId_cnto(), c.getId_emp(), c.getNmbr(), c.getDir(),
                c.getIdDir(), c.getTel(), c.getMail()), "id_cnto = ?", new String[]{String.valueOf(c.getId_cnto())}) > 0;
    }

    public boolean DeleteContacto(int idContacto) {
        // Always returns true, whether or not the contact existed.
        getWritableDatabase().delete("Contacto", "id_cnto = ?", new String[]{String.valueOf(idContacto)});
        return true;
    }

    /** Contactos del cliente (ContactoDTO.getContacts); lista vacia si no tiene. */
    public List<ContactoSync> selectContactosSyncsIdEmp(String idEmp) {
        // A non-numeric idEmp makes parseInt throw. That exception, like any from ContactoDTO, is
        // caught and gives an empty list.
        try {
            List<ContactoSync> lista = new co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO().getContacts(Integer.parseInt(idEmp));
            return lista == null ? new ArrayList<>() : lista;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * id is Rutero's primary key, so a route entry arriving again replaces its client, day and
     * order.
     */
    private boolean guardarRutero(int id, int idEmpresa, int dia, double orden) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("IdEmpresa", idEmpresa);
        cv.put("Dia", dia);
        cv.put("Orden", orden);
        return insertarFila("Rutero", cv);
    }

    public boolean updateOrInsertRuteros(List<Rutero> ruteros) {
        if (ruteros != null) for (Rutero r : ruteros) {
            if (!guardarRutero(r.getId(), r.getIdEmpresa(), r.getDia(), r.getOrden())) return false;
        }
        return true;
    }

    public boolean updateOrInsertRuterosApi(List<RuteroModel> ruteros) {
        if (ruteros != null) for (RuteroModel r : ruteros) {
            // The day is cast to int, dropping any fraction.
            if (!guardarRutero(r.getId(), r.getIdEmpresa(), (int) r.getDia(), r.getOrden())) return false;
        }
        return true;
    }

    public boolean updateRuteroS(Rutero r) {
        ContentValues cv = new ContentValues();
        cv.put("IdEmpresa", r.getIdEmpresa());
        cv.put("Dia", r.getDia());
        cv.put("Orden", r.getOrden());
        // Updates by id only. An id not yet stored is not inserted, and the result is false.
        return getWritableDatabase().update("Rutero", cv, "id = ?", new String[]{String.valueOf(r.getId())}) > 0;
    }

    public boolean DeleteRutero(int id) {
        getWritableDatabase().delete("Rutero", "id = ?", new String[]{String.valueOf(id)});
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogo: articulos, categorias, lineas, marcas, precios, inventario, focalizados
    // ---------------------------------------------------------------------------------------------

    /** Condicion de un select*: "" , con WHERE, o que empieza con AND (se antepone WHERE 1=1). */
    private static String condicion(String where) {
        // Examples: "" gives ""; "IdCt = 4" gives " WHERE IdCt = 4 "; "and IdLn = 2" gives " WHERE
        // 1=1 and IdLn = 2 ".
        String w = vacio(where).trim();
        if (w.isEmpty()) return "";
        String mayus = w.toUpperCase(Locale.ROOT);
        // Text starting with WHERE, ORDER or GROUP passes unchanged, so a caller may send only a
        // sort or grouping.
        if (mayus.startsWith("WHERE") || mayus.startsWith("ORDER") || mayus.startsWith("GROUP")) return " " + w + " ";
        if (mayus.startsWith("AND ") || mayus.startsWith("OR ")) return " WHERE 1=1 " + w + " ";
        return " WHERE " + w + " ";
    }

    /** Articulos del catalogo; taller marca los que vienen del servicio del taller. */
    public void insertArticuloSyncs(List<ArticuloSync> articulos, boolean taller) {
        // A null list returns at once. There is no result value, and failed rows are skipped
        // silently.
        if (articulos == null) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ArticuloSync articulo : articulos) {
                ContentValues cv = valores("ArticuloSync", articulo);
                // Overrides any IsTaller the object serialized, so the last sync decides: an
                // article synced by the workshop and then by the catalog ends up with 0.
                cv.put("IsTaller", taller ? 1 : 0);
                // Replaces on IdArt, rebuilding the article's whole row, so columns missing from
                // this object return to NULL or their default.
                db.insertWithOnConflict("ArticuloSync", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Articulos de las facturas de entregas. */
    public boolean upsertArticuloSyncs(List<ArticuloSync> articulos) {
        // ArticuloEntregaSync has the same columns as ArticuloSync except IsTaller, so the same
        // objects fit through valores. All rows commit in one transaction.
        return insertar("ArticuloEntregaSync", articulos);
    }

    public void deleteArticulos(double idArt) {
        // String.valueOf(double) gives text such as "15.0". SQLite converts it to a number when
        // comparing it with the REAL IdArt column, so it matches 15.
        getWritableDatabase().delete("ArticuloSync", "IdArt = ?", new String[]{String.valueOf(idArt)});
    }

    public boolean insertCategoria(List<CategoriaSync> categorias, boolean taller) {
        // Not transactional. A null list succeeds, and the first failing category stops the loop
        // after setting IsTaller on the ones before it.
        if (categorias == null) return true;
        for (CategoriaSync categoria : categorias) {
            ContentValues cv = valores("categorias", categoria);
            cv.put("IsTaller", taller ? 1 : 0);
            if (!insertarFila("categorias", cv)) return false;
        }
        return true;
    }

    public boolean insertLinea(List<LineaSync> lineas) {
        return insertar("Lineas", lineas);
    }

    public boolean insertMarca(List<MarcaSync> marcas) {
        return insertar("Marcas", marcas);
    }

    public List<CategoriaSync> selectCategoria(String where) {
        // condicion accepts a bare condition, one with WHERE, or one starting with AND or OR. The
        // sort by Ct is always appended.
        return leer(CategoriaSync.class, "SELECT IdCt, Ct, IdLn, Img FROM categorias" + condicion(where) + " ORDER BY Ct");
    }

    public List<CategoriaSync> selectCategoriaTaller(String where) {
        // Runs the same query as selectCategoria. IsTaller is filtered only if the condition does
        // it.
        return selectCategoria(where);
    }

    public List<LineaSync> selectLinear(String where) {
        return leer(LineaSync.class, "SELECT IdLn, Ln, Img FROM Lineas" + condicion(where) + " ORDER BY Ln");
    }

    public List<MarcaSync> selectMarca(String where) {
        return leer(MarcaSync.class, "SELECT IdMc, Mc, Img FROM Marcas" + condicion(where) + " ORDER BY Mc");
    }

    public boolean insertPrecioSync(List<PreciosSync> precios, int tipo) {
        if (precios == null) return true;
        for (PreciosSync precio : precios) {
            // With the id removed, the UNIQUE(IdArt, UM, IdLp) key decides replacement. A second
            // price for the same article, unit and list replaces the first, while another unit or
            // list adds a row.
            ContentValues cv = valores("PreciosSync", precio);
            cv.remove("id"); // the row's local id (0 from the server) would make each price replace the previous one
            if (!insertarFila("PreciosSync", cv)) return false;
        }
        return true;
    }

    /** Inventario por articulo (InventarioDTO.upsertInventario). */
    public boolean insertInventarioSync(List<InventarioSync> inventarios) {
        // Saves row by row through InventarioDTO. An exception stops the loop with false, and the
        // rows saved before it stay.
        if (inventarios == null) return true;
        co.jaldenia.abako.abako.mvp.databases.dto.InventarioDTO dto = new co.jaldenia.abako.abako.mvp.databases.dto.InventarioDTO();
        try {
            for (InventarioSync inventario : inventarios) {
                if (!dto.upsertInventario(inventario)) return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean insertInventarioApiSync(List<InventarioApiSync> inventarios) {
        if (inventarios == null) return true;
        List<InventarioSync> lista = new ArrayList<>();
        // Null stock, transit and pending values become 0 before saving.
        for (InventarioApiSync i : inventarios) {
            InventarioSync inventario = new InventarioSync();
            inventario.setIdArt(i.getIdArt());
            inventario.setStk(i.getStk() == null ? 0 : i.getStk());
            inventario.setTst(i.getTst() == null ? 0 : i.getTst());
            inventario.setPd(i.getPd() == null ? 0 : i.getPd());
            inventario.setAgc(i.getAgc());
            lista.add(inventario);
        }
        return insertInventarioSync(lista);
    }

    public void insertArticuloFocalizadosSyncs(List<FocalizadosSync> focalizados) {
        // The result is dropped, so a failed batch goes unnoticed.
        insertar("ArticuloFocalizadoSync", focalizados);
    }

    public void insertArticuloFocalizadosSyncsApi(List<FocalizadosModel> focalizados) {
        // Plain inserts with no unique key, so syncing the same focused article twice stores it
        // twice until deleteFocalizadosSync or deleteArticulosFocalizados removes it.
        if (focalizados == null) return;
        for (FocalizadosModel m : focalizados) {
            ContentValues cv = new ContentValues();
            cv.put("IdEmp", m.getIdEmp());
            cv.put("IdArt", m.getIdArt());
            cv.put("Cntd", m.getCntd());
            getWritableDatabase().insert("ArticuloFocalizadoSync", null, cv);
        }
    }

    public void deleteArticulosFocalizados(double idArt) {
        getWritableDatabase().delete("ArticuloFocalizadoSync", "IdArt = ?", new String[]{String.valueOf(idArt)});
    }

    public void deleteFocalizadosSync() {
        deleteData("", "ArticuloFocalizadoSync");
    }

    /**
     * Ct, Ln and Mc are each selected twice, under their own name and as Categoria, Linea and
     * Marca, so either name can reach the target class. The price and stock joins can give one row
     * per PreciosSync or InventarioSync match.
     */
    private static final String SQL_ARTICULOS =
            "SELECT a.IdArt, a.CodArt, a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb, a.IdMc, a.IdCt, a.Car,"
                    + " ca.Ct, ca.Ct AS Categoria, ln.Ln, ln.Ln AS Linea, mc.Mc, mc.Mc AS Marca,"
                    + " p.UM, p.PV AS Precio, i.Stk, i.Tst, i.Pd"
                    + " FROM ArticuloSync AS a"
                    + " LEFT JOIN categorias AS ca ON ca.IdCt = a.IdCt"
                    + " LEFT JOIN Lineas AS ln ON ln.IdLn = ca.IdLn"
                    + " LEFT JOIN Marcas AS mc ON mc.IdMc = a.IdMc"
                    + " LEFT JOIN PreciosSync AS p ON p.IdArt = a.IdArt"
                    + " LEFT JOIN InventarioSync AS i ON i.IdArt = a.IdArt";

    /**
     * Articulos: modo 1 las lineas de una factura de entrega (condicion sobre FacturaSync, p. ej.
     * "Fctr = 12"); 2 y 3 los del catalogo con su categoria (ca), precio (p) e inventario (i).
     */
    public List<ArticuloFacturaSync> selectArticulos(String where, int modo) {
        // Mode 1 reads FacturaSync lines. Every other mode, not only 2 and 3, runs the catalog
        // query.
        if (modo == 1) {
            return articulosFactura(condicion(where));
        }
        // GROUP BY a.IdArt leaves one row per article. When it has several prices, for other units
        // or lists, UM and Precio come from one of them, so the condition has to filter p.IdLp or
        // p.UM to get a specific price.
        return leer(ArticuloFacturaSync.class, SQL_ARTICULOS + condicion(where) + " GROUP BY a.IdArt ORDER BY a.Art");
    }

    /**
     * where must already be a full clause with its leading space, such as condicion's output or "
     * WHERE f.Fctr = ?". args binds its placeholders.
     */
    private List<ArticuloFacturaSync> articulosFactura(String where, String... args) {
        return leer(ArticuloFacturaSync.class, "SELECT f.Fctr, f.Fc, f.IdEmp, f.IdArt, f.Cant, f.Precio, f.Subtotal, f.FP,"
                + " f.IdAssr, f.OtrosValores, a.CodArt, a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb, a.IdMc, a.IdCt, a.Car"
                + " FROM FacturaSync AS f LEFT JOIN ArticuloEntregaSync AS a ON a.IdArt = f.IdArt"
                + where + " ORDER BY a.Art", args);
    }

    // ---------------------------------------------------------------------------------------------
    // Documentos del dia, novedades, inicio/cierre del dia y GPS
    // ---------------------------------------------------------------------------------------------

    private static String tablaDocumento(String tipo) {
        // The match ignores case. Any other value, null included, selects Pedido.
        return FlagDito.FACTURACION.getValue().equalsIgnoreCase(tipo) ? "Facturacion" : "Pedido";
    }

    /** Pedidos del dia que ya estan en el servidor (quedan enviados: estado 1, estadoEnv 2). */
    public boolean insertPedidosServicio(List<PedidoResponse> pedidos) {
        // Plain inserts, not replace, so loading the same day twice stores each document twice. A
        // null list succeeds.
        if (pedidos == null) return true;
        for (PedidoResponse p : pedidos) {
            ContentValues cv = new ContentValues();
            cv.put("idPedido", p.getIdpd());
            cv.put("id_emp", p.getIdEmp());
            cv.put("Tp", p.getTp());
            cv.put("Ped", p.getPed());
            cv.put("OtDcto", p.getOtDcto());
            cv.put("Obs", p.getObs());
            cv.put("cnt", p.getCnt());
            cv.put("Usr", p.getUsr());
            cv.put("Fnt", p.getFnt());
            cv.put("Rfv", p.getRfv());
            cv.put("Agn", p.getAgn());
            cv.put("fecha", p.getFc());
            cv.put("Fcent", p.getFcent());
            cv.put("Dir", p.getDir());
            cv.put("Total", p.getTotal());
            cv.put("estado", 1);
            cv.put("estadoEnv", 2);
            if (getWritableDatabase().insert("Pedido", null, cv) == -1) return false;
        }
        return true;
    }

    public boolean insertitemPedidosServicio(List<PedidoDetalleResponse> items, FlagDito tipo) {
        if (items == null) return true;
        for (PedidoDetalleResponse item : items) {
            // valores fills the columns that match the item's JSON names. idPedido and Tipo are
            // then set explicitly and override any serialized value.
            ContentValues cv = valores("ItemPedido", item);
            cv.put("idPedido", item.getIdpd());
            // Items with a null tipo are filed under PEDIDO's value.
            cv.put("Tipo", tipo == null ? FlagDito.PEDIDO.getValue() : tipo.getValue());
            if (getWritableDatabase().insert("ItemPedido", null, cv) == -1) return false;
        }
        return true;
    }

    public boolean insertVisitaServicio(List<VisitasResponse> visitas) {
        if (visitas == null) return true;
        for (VisitasResponse visita : visitas) {
            // Each visit is inserted whole through valores, without replace. The first failure
            // stops the loop.
            if (getWritableDatabase().insert("Visitas", null, valores("Visitas", visita)) == -1) return false;
        }
        return true;
    }

    /** Marca el documento como enviado con el numero y la referencia que dio el servidor. */
    public void updatePedidoSend(int id, int idDocument, String rfv, String tipoDoc) {
        // id is the local row id. The server's number overwrites idPedido, and estado 1 takes the
        // row out of getDocumentosPendientes.
        ContentValues cv = new ContentValues();
        cv.put("idPedido", idDocument);
        cv.put("Rfv", rfv);
        cv.put("estado", 1);
        cv.put("estadoEnv", 2);
        cv.put("fechaEnvio", ahora());
        // tipoDoc picks the table, so the local id must come from that same table.
        getWritableDatabase().update(tablaDocumento(tipoDoc), cv, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The price joins on article and unit, so an item whose unit has no PreciosSync row gets NULL
     * Precio and Subtotal. Subtotal is quantity times price, for example 3 × 2500 = 7500.
     */
    private static final String SQL_ITEMS =
            "SELECT ped.idPedido AS Fctr, ped.IdArt, ped.Cant, ped.Cant AS CantPedida, ped.Descu AS Dsct, ped.UM,"
                    + " a.CodArt, a.Art, a.IVA, a.OtImp, a.Emb, a.IdMc, a.IdCt, a.Car, p.PV AS Precio,"
                    + " ped.Cant * p.PV AS Subtotal, i.Stk, i.Tst, i.Pd"
                    + " FROM ItemPedido AS ped"
                    + " LEFT JOIN ArticuloSync AS a ON a.IdArt = ped.IdArt"
                    + " LEFT JOIN PreciosSync AS p ON p.IdArt = ped.IdArt AND p.UM = ped.UM"
                    + " LEFT JOIN InventarioSync AS i ON i.IdArt = ped.IdArt";

    /**
     * Always adds the ped.Tipo filter as a bound placeholder. "" gives " WHERE ped.Tipo = ?", and
     * "ped.idPedido = 8" gives " WHERE ped.idPedido = 8  AND ped.Tipo = ?". The condition must be
     * a filter only, because an ORDER or GROUP clause would end up before the AND.
     */
    private static String conTipo(String where) {
        String w = condicion(where);
        return (w.isEmpty() ? " WHERE " : w + " AND ") + "ped.Tipo = ?";
    }

    /** Items de un documento del dia (alias ped, p, i) del tipo "pedido" o "facturacion". */
    public List<ArticuloFacturaSync> selectItemPedido(String where, String tipo) {
        // The type is the only bound argument, so the condition cannot use placeholders. GROUP BY
        // ped.id keeps one row per item even when several price lists match.
        return leer(ArticuloFacturaSync.class, SQL_ITEMS + conTipo(where) + " GROUP BY ped.id", tipo);
    }

    public List<PedidoDetalle> selectdllPedido(String where, String tipo) {
        // "Desc" is double-quoted because DESC is an SQL keyword.
        return leer(PedidoDetalle.class, "SELECT ped.IdArt, ped.Cant, ped.UM, ped.Descu AS \"Desc\", p.PV AS Vr"
                + " FROM ItemPedido AS ped LEFT JOIN PreciosSync AS p ON p.IdArt = ped.IdArt AND p.UM = ped.UM"
                + " LEFT JOIN InventarioSync AS i ON i.IdArt = ped.IdArt" + conTipo(where) + " GROUP BY ped.id", tipo);
    }

    /**
     * The aliases map Pedido's columns onto PedidoSync's names, for example Total as totalPedido
     * and Dir as idDr.
     */
    private static final String SQL_PEDIDOS =
            "SELECT ped.id, ped.idPedido, ped.id_emp AS IdEmp, ped.cnt, ped.Lon, ped.Lat, ped.Obs, ped.Fcent, ped.OtDcto,"
                    + " ped.Dir AS idDr, ped.Rfv, ped.fecha, ped.fechaEnvio, ped.estado, ped.estadoEnv, ped.Total AS totalPedido";

    /** Encabezados de pedidos del dia (alias ped: id_emp, estadoEnv...). */
    public List<PedidoSync> selectPedido(String where) {
        // Reads only the Pedido table, never Facturacion.
        return leer(PedidoSync.class, SQL_PEDIDOS + " FROM Pedido AS ped" + condicion(where));
    }

    /**
     * isRemision comes out as the text 'true' or 'false', for example Tp 'R' gives 'true'. Gson
     * parses that text when the target field is a boolean.
     */
    private static final String SQL_PEDIDO_DATA =
            "SELECT id, idPedido, id_emp AS idEmp, Tp AS tp, OtDcto AS otDcto, Obs AS obs, cnt, Fnt AS fnt, Dir AS dir,"
                    + " Fcent AS fcent, fecha AS fc, Lon AS lon, Lat AS lat, Rfv AS rfv, Total AS totalPed, estadoEnv,"
                    + " CASE WHEN Tp = 'R' THEN 'true' ELSE 'false' END AS isRemision";

    /** Documentos del tipo ("pedido"/"facturacion") aun sin enviar. */
    public List<PedidoData> getDocumentosPendientes(String tipo) {
        // Pending means estado 0, the column default for rows created locally. updatePedidoSend
        // sets it to 1.
        return leer(PedidoData.class, SQL_PEDIDO_DATA + " FROM " + tablaDocumento(tipo) + " WHERE estado = 0");
    }

    public List<PedidoData> getGestionDia(String desde, String hasta) {
        // BETWEEN compares TEXT and includes both ends, so desde and hasta must use the same
        // format as the stored fecha.
        return leer(PedidoData.class, SQL_PEDIDO_DATA + " FROM Pedido WHERE fecha BETWEEN ? AND ?", desde, hasta);
    }

    public List<PedidoData> getGestionDiaFact(String desde, String hasta) {
        return leer(PedidoData.class, SQL_PEDIDO_DATA + " FROM Facturacion WHERE fecha BETWEEN ? AND ?", desde, hasta);
    }

    /**
     * The aliases map NovedadesCreadas's columns onto the request's names, for example IdNv as
     * idNovedad and Lon as longitud. It is shared by getGestionDiaNov and getNovedadesPendientes.
     */
    private static final String SQL_NOVEDAD_REQUEST =
            "SELECT nc.id, nc.IdNovedadRutero AS idNovedadRutero, nc.IdAsesor AS idAsesor, nc.IdEmpresa AS idEmpresa,"
                    + " nc.IdNv AS idNovedad, nc.Fecha AS fecha, nc.Lon AS longitud, nc.Lat AS latitud, nc.Estado AS estado";

    /**
     * Local novelties get Fecha from ahora(), so the bounds should follow FORMATO_FECHA. Rows
     * loaded from the server keep the server's Fecha text.
     */
    public List<NovedadRequest> getGestionDiaNov(String desde, String hasta) {
        return leer(NovedadRequest.class, SQL_NOVEDAD_REQUEST + " FROM NovedadesCreadas AS nc WHERE nc.Fecha BETWEEN ? AND ?", desde, hasta);
    }

    /** Clientes del rutero de hoy. */
    public int countClienteDia() {
        // DISTINCT counts a client once even if it has several route entries for today.
        return (int) leerNumero("SELECT COUNT(DISTINCT IdEmpresa) FROM Rutero WHERE Dia = ?", String.valueOf(DateTimeUtils.getIdDia()));
    }

    /** Novedades (motivos) del servidor; con borrar se vacia antes la tabla. */
    public boolean insertNovedades(List<NovedadSync> novedades) {
        return insertNovedades(novedades, false);
    }

    public boolean insertNovedades(List<NovedadSync> novedades, boolean borrar) {
        // With borrar the table is emptied first, and it stays empty if the list is null.
        if (borrar) deleteData("", "novedades");
        if (novedades == null) return true;
        for (NovedadSync n : novedades) {
            ContentValues cv = new ContentValues();
            cv.put("IdNv", n.getIdnv());
            cv.put("Nv", n.getNv());
            cv.put("Tp", n.getTp());
            cv.put("Ac", n.getAc() == null ? "1" : n.getAc());
            // IdNv is UNIQUE, so the replace swaps an existing novelty for the new row with a new
            // autoincrement id. The first failure stops the loop.
            if (!insertarFila("novedades", cv)) return false;
        }
        return true;
    }

    public boolean insertNovedadesApi(List<NoveltyModel> novedades) {
        if (novedades == null) return true;
        for (NoveltyModel n : novedades) {
            ContentValues cv = new ContentValues();
            cv.put("IdNv", n.getIdnv());
            cv.put("Nv", n.getNv());
            cv.put("Tp", n.getTp());
            cv.put("Ac", n.getAc());
            // Same replace on IdNv as insertNovedades.
            if (!insertarFila("novedades", cv)) return false;
        }
        return true;
    }

    public List<NovedadSync> selectNovedades(String where) {
        // condicion accepts the condition in any of its forms. The columns keep their own names.
        return leer(NovedadSync.class, "SELECT id, IdNv, Nv, Tp, Ac FROM novedades" + condicion(where));
    }

    /** Registra las novedades del cliente; devuelve el id de la ultima fila (0 si no se guardo). */
    public long insertNovedadCreada(int idEmpresa, List<NovedadSync> novedades, int idAsesor) {
        // An empty list returns 0 because no insert ran. A failed insert also returns 0 and stops
        // the loop, with the rows before it kept.
        long id = 0;
        for (NovedadSync n : novedades) {
            ContentValues cv = new ContentValues();
            cv.put("IdEmpresa", idEmpresa);
            cv.put("IdNv", n.getIdnv());
            cv.put("Nv", n.getNv());
            cv.put("Tp", n.getTp());
            cv.put("IdAsesor", idAsesor);
            cv.put("Fecha", ahora());
            cv.put("Lat", n.getLat());
            cv.put("Lon", n.getLon());
            // Estado 0 is what getNovedadesPendientes and countNovedades treat as pending.
            cv.put("Estado", 0);
            id = getWritableDatabase().insert("NovedadesCreadas", null, cv);
            if (id <= 0) return 0;
        }
        return id;
    }

    /** Novedades del dia que vienen del servidor (ya enviadas). */
    public void insertNovedadCreadaServicio(List<NovedadesModelo> novedades) {
        // Estado 2 is the value updateNovedadSend writes, so these rows count as sent. Nv, Lat and
        // Lon stay NULL.
        if (novedades == null) return;
        for (NovedadesModelo n : novedades) {
            ContentValues cv = new ContentValues();
            cv.put("IdEmpresa", n.getIdEmp());
            cv.put("IdNv", n.getIdNov());
            cv.put("IdAsesor", n.getUsr());
            cv.put("Fecha", n.getFc());
            cv.put("Estado", 2);
            cv.put("IdNovedadRutero", n.getId());
            getWritableDatabase().insert("NovedadesCreadas", null, cv);
        }
    }

    /**
     * id is the local NovedadesCreadas row. Estado 2 removes it from the pending queries.
     */
    public void updateNovedadSend(int id, double idNovedadRutero) {
        ContentValues cv = new ContentValues();
        cv.put("Estado", 2);
        cv.put("IdNovedadRutero", idNovedadRutero);
        getWritableDatabase().update("NovedadesCreadas", cv, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Novedades creadas (alias nc) con la condicion dada. */
    public List<NovedadSync> selectNovedadesCreadas(String where) {
        // Nv is selected twice, as Nv and tipoNovedad, so either name can reach NovedadSync.
        return leer(NovedadSync.class, "SELECT nc.id, nc.IdNv, nc.Nv, nc.Nv AS tipoNovedad, nc.Tp, nc.IdEmpresa, nc.IdAsesor, nc.Fecha, nc.Estado,"
                + " nc.Lat, nc.Lon, nc.IdNovedadRutero FROM NovedadesCreadas AS nc" + condicion(where));
    }

    /** Novedades creadas en el rango; con soloPendientes cuenta solo las no enviadas. */
    public int countNovedades(String where, boolean soloPendientes) {
        // This query has no nc alias, so the condition must name columns bare. Example: "Fecha >
        // 'x'" with soloPendientes gives " WHERE Fecha > 'x'  AND Estado = 0", and an empty
        // condition gives " WHERE Estado = 0".
        String w = condicion(where);
        if (soloPendientes) w = (w.isEmpty() ? " WHERE " : w + " AND ") + "Estado = 0";
        return (int) leerNumero("SELECT COUNT(*) FROM NovedadesCreadas" + w);
    }

    public List<NovedadData> getNovedadesPendientes() {
        // The LEFT JOIN keeps novelties whose client is not in ClienteSync, and leaves their
        // nombreCliente null.
        List<NovedadData> lista = leer(NovedadData.class, SQL_NOVEDAD_REQUEST
                + ", nc.Nv AS nombreNovedad, Cli.Razon_Social AS nombreCliente FROM NovedadesCreadas AS nc"
                + " LEFT JOIN ClienteSync AS Cli ON Cli.IdEmpresa = nc.IdEmpresa WHERE nc.Estado = 0");
        return lista;
    }

    public boolean insertInicioCierreDia(List<IniciarCerrarDiaSync> registros) {
        // Plain inserts. A null list succeeds, and the first failure stops the loop.
        if (registros == null) return true;
        for (IniciarCerrarDiaSync r : registros) {
            ContentValues cv = new ContentValues();
            cv.put("tipo", r.getTipo());
            cv.put("fecha", r.getFecha());
            cv.put("latitud", r.latitud);
            cv.put("longitud", r.longitud);
            if (getWritableDatabase().insert("cierre_inicio_dia", null, cv) == -1) return false;
        }
        return true;
    }

    public boolean insertIniciarCerrarDia(IniciarCerrarDiaResponse response) {
        // A null list from the response is treated as success by insertInicioCierreDia.
        return insertInicioCierreDia(response.getIniciarCerrarDia());
    }

    /** Ultimo registro de inicio/cierre del dia con la condicion dada, o null. */
    public IniciarCerrarDiaSync ultimoRegistroInicioCierre(String where) {
        // Last by id, that is, the most recently inserted row, not the latest fecha.
        List<IniciarCerrarDiaSync> lista = leer(IniciarCerrarDiaSync.class,
                "SELECT id, tipo, fecha, latitud, longitud FROM cierre_inicio_dia" + condicion(where) + " ORDER BY id DESC LIMIT 1");
        return lista.isEmpty() ? null : lista.get(0);
    }

    /** Guarda un punto de seguimiento GPS del empleado (GpsTrackingDTO). */
    public boolean insertGPSTracking(GPSDetalle gps, int idEmpleado) {
        // Writes the employee id into the caller's object before saving, so the caller sees the
        // change.
        gps.setIdEmpleado(idEmpleado);
        try {
            return new GpsTrackingDTO().insertGpsTracking(gps);
        } catch (Exception e) {
            return false;
        }
    }

    public List<GPSDetalle> selectGPS(String where) {
        List<GPSDetalle> lista = new ArrayList<>();
        // Reads by position, so the SELECT's column order must match the indexes below.
        try (Cursor c = getWritableDatabase().rawQuery("SELECT id, id_empleado, id_empresa, longitud, latitud, velocidad,"
                + " altitud, fecha, tp, is_sent FROM gps_tracking" + condicion(where), null)) {
            while (c.moveToNext()) {
                GPSDetalle gps = new GPSDetalle();
                gps.setId(c.getInt(0));
                gps.setIdEmpleado(c.getDouble(1));
                gps.setIdEmp(c.getDouble(2));
                gps.setLon(c.getDouble(3));
                gps.setLat(c.getDouble(4));
                gps.setVelocidad(c.getFloat(5));
                gps.setAltitud(c.getDouble(6));
                gps.setFc(c.getString(7));
                gps.setTp(c.getString(8));
                // is_sent is an INTEGER column read as text, for example "0".
                gps.setIs_sent(c.getString(9));
                lista.add(gps);
            }
        }
        return lista;
    }

    // ---------------------------------------------------------------------------------------------
    // Cartera y recibos
    // ---------------------------------------------------------------------------------------------

    public boolean insertCarteraSyncS(CarteraSync cartera) {
        // valores fills the columns that match CarteraSync's JSON names. decimal_p is then set
        // from Sld, and a null balance is stored as 0.
        ContentValues cv = valores("Cartera", cartera);
        cv.put("decimal_p", cartera.getSld() == null ? 0 : cartera.getSld().doubleValue());
        // Fac is the primary key, so a re-synced invoice replaces its row, including a decimal_p
        // written since.
        return insertarFila("Cartera", cv);
    }

    public boolean insertCartera(List<CarteraSync> cartera) {
        if (cartera != null) for (CarteraSync c : cartera) {
            if (!insertCarteraSyncS(c)) return false;
        }
        return true;
    }

    /**
     * Results are ignored, so one failed invoice does not stop the rest, and the caller gets no
     * signal.
     */
    public void insertCarteraApi(List<WalletModel> cartera) {
        if (cartera == null) return;
        for (WalletModel m : cartera) {
            CarteraSync c = new CarteraSync();
            c.setIdVt(m.getIdVt());
            c.setFac(m.getFac());
            c.setVenc(m.getVenc());
            c.setFecha_fac(m.getFechaFac());
            c.setDias_ven(m.getDiasVen());
            // The API's double amounts go through BigDecimal.valueOf, which keeps their shortest
            // decimal form.
            c.setSld(BigDecimal.valueOf(m.getSld()));
            c.setCuota(m.getCuota());
            c.setPrnpg(m.getPrnpg());
            c.setPgs_abns(BigDecimal.valueOf(m.getPgsAbns()));
            c.setNotas(m.getNotas());
            c.setDeducc(BigDecimal.valueOf(m.getDeducc()));
            c.setConcep(BigDecimal.valueOf(m.getConcep()));
            c.setMora(m.getMora());
            c.setPeriodo(m.getPeriodo());
            c.setStd(m.getStd());
            c.setId_emp(m.getIdEmp());
            c.setNota_noApli(m.getNotaNoApli());
            c.setSald_fv(m.getSaldFv());
            c.setPrcs(m.getPrcs());
            c.setNombrePresona(m.getNombrePersona());
            insertCarteraSyncS(c);
        }
    }

    public boolean updateCarteraS(CarteraSync cartera) {
        // Only the columns present in the serialized object are rewritten. decimal_p changes only
        // if CarteraSync has a key of that name.
        return getWritableDatabase().update("Cartera", valores("Cartera", cartera), "Fac = ?",
                new String[]{String.valueOf(cartera.getFac())}) > 0;
    }

    public boolean DeleteCartera(int fac) {
        // Always returns true, whether or not the invoice existed.
        getWritableDatabase().delete("Cartera", "Fac = ?", new String[]{String.valueOf(fac)});
        return true;
    }

    /** Facturas de cartera del cliente; su saldo (Sld) es el que queda tras los pagos (decimal_p). */
    public List<CarteraSync> getWallet(int idEmp) {
        // SELECT * returns the stored Sld, and decimal_p AS Sld adds a second column with the same
        // name. leer writes them in order, so decimal_p wins. If decimal_p is NULL it is skipped,
        // and the stored Sld stays.
        return leer(CarteraSync.class, "SELECT *, decimal_p AS Sld FROM Cartera WHERE IdEmp = ? ORDER BY Fac", String.valueOf(idEmp));
    }

    public boolean insertEstadoCartera(List<Frecuencia> estados) {
        // Stored through the shared code/description writer, so codes follow the same NUMERIC-key
        // replace.
        return guardarMaestros("estado_cartera", estados);
    }

    public void insertEstadoCarteraApi(List<WalletStatusModel> estados) {
        if (estados != null) for (WalletStatusModel m : estados) guardarMaestro("estado_cartera", m.getCode(), m.getDescription());
    }

    public boolean insertBanco(List<Banco> bancos) {
        // IdBc is UNIQUE, so a bank synced again replaces its row and gets a new autoincrement Id.
        return insertar("bancos", bancos);
    }

    public boolean insertBancoApi(List<BancosModel> bancos) {
        if (bancos != null) for (BancosModel m : bancos) {
            ContentValues cv = new ContentValues();
            cv.put("IdBc", m.getIdBc());
            cv.put("Bc", m.getBc());
            if (!insertarFila("bancos", cv)) return false;
        }
        return true;
    }

    public List<Banco> selectBanco(String where) {
        // Returns Id too only if Banco reads it. Here only IdBc and Bc are selected.
        return leer(Banco.class, "SELECT IdBc, Bc FROM bancos" + condicion(where));
    }

    public boolean insertFormaPago(List<FormaPagoRecibo> formas) {
        // IdTFP is UNIQUE, so a payment method synced again replaces its row. All rows commit in
        // one transaction.
        return insertar("formaPagoRecibo", formas);
    }

    public boolean insertFormaPagoApi(List<TipoFormaPago> formas) {
        if (formas != null) for (TipoFormaPago m : formas) {
            ContentValues cv = new ContentValues();
            cv.put("IdTFP", m.getIdTFP());
            cv.put("FrmPg", m.getFrmPg());
            if (!insertarFila("formaPagoRecibo", cv)) return false;
        }
        return true;
    }

    public List<FormaPagoRecibo> selectFormaPagoRecibos(String where) {
        return leer(FormaPagoRecibo.class, "SELECT Id, IdTFP, FrmPg FROM formaPagoRecibo" + condicion(where));
    }

    /**
     * The type goes into both Tp and idTp. IdSubTp is UNIQUE, so a resync replaces the row, and
     * its valor column returns to NULL.
     */
    private boolean guardarSubTipo(int id, String nombre, int tp) {
        ContentValues cv = new ContentValues();
        cv.put("IdSubTp", id);
        cv.put("SubTp", nombre);
        cv.put("Tp", tp);
        cv.put("idTp", tp);
        return insertarFila("subTiposPago_recibos", cv);
    }

    public boolean insertSubTpRecibos(List<SubTpRecibos> subTipos) {
        if (subTipos != null) for (SubTpRecibos s : subTipos) {
            if (!guardarSubTipo(s.getId_subTp(), s.getSubTp(), s.getTp())) return false;
        }
        return true;
    }

    public boolean insertSubTpRecibosApi(List<SubTipoCartera> subTipos) {
        if (subTipos != null) for (SubTipoCartera s : subTipos) {
            if (!guardarSubTipo(s.getIdSubTp(), s.getSubTp(), s.getTp())) return false;
        }
        return true;
    }

    public List<SubTpRecibos> selectSubTpRecibos(String where) {
        return leer(SubTpRecibos.class, "SELECT Id, IdSubTp, SubTp, Tp, valor FROM subTiposPago_recibos" + condicion(where));
    }

    /** Suma de lo aplicado a la factura por tipo de pago ("Pago", "Abono", "Deducciones"...). */
    public BigDecimal sumItemsRecibo(int fac, String tipoPago) {
        // valor is TEXT, so it is cast to REAL before summing, and IFNULL turns the NULL of no
        // matches into 0. Example: items "1000" and "250.5" sum to 1250.5.
        return BigDecimal.valueOf(leerNumero("SELECT IFNULL(SUM(CAST(valor AS REAL)), 0) FROM items_recibos WHERE id_fac = ? AND tipo_pago = ?",
                String.valueOf(fac), tipoPago));
    }

    /** Total recaudado y recibos enviados, para la grafica de cartera. */
    public List<Recibos> selectDatosGrafico() {
        // The total is cast to int, dropping cents, so 1250.5 becomes 1250.
        Recibos datos = new Recibos(0, 0, 0, null, null, 0, 0);
        datos.setTotal_estados((int) leerNumero("SELECT IFNULL(SUM(CAST(valor AS REAL)), 0) FROM items_recibos"));
        datos.setNum_recibos_env((int) leerNumero("SELECT COUNT(*) FROM Recibos WHERE estadoEnv = 1"));
        return Collections.singletonList(datos);
    }

    /** [cantidad de recibos en el estado, total de sus items]. */
    public List<Integer> selectCantEstados(int estado) {
        // Both values are truncated to int. Receipts with no items add nothing to the sum because
        // of the INNER JOIN.
        List<Integer> lista = new ArrayList<>();
        lista.add((int) leerNumero("SELECT COUNT(*) FROM Recibos WHERE estado = ?", String.valueOf(estado)));
        lista.add((int) leerNumero("SELECT IFNULL(SUM(CAST(it.valor AS REAL)), 0) FROM items_recibos AS it"
                + " INNER JOIN Recibos AS r ON r.id = it.id_recibo WHERE r.estado = ?", String.valueOf(estado)));
        return lista;
    }

    // ---------------------------------------------------------------------------------------------
    // Entregas
    // ---------------------------------------------------------------------------------------------

    public boolean insertEntregaSync(EntregaSync entrega) {
        // Id is the primary key, so inserting a known delivery replaces its row.
        return insertarFila("EntregaSync", valores("EntregaSync", entrega));
    }

    public boolean updateEntrega(EntregaSync entrega) {
        // Returns true only when a delivery with that Id exists. The columns missing from the
        // object are left as they were.
        return getWritableDatabase().update("EntregaSync", valores("EntregaSync", entrega), "Id = ?",
                new String[]{String.valueOf(entrega.getId())}) > 0;
    }

    public void deleteEntregaSync() {
        deleteData("", "EntregaSync");
    }

    public List<EntregaSync> selectEntregas() {
        return leer(EntregaSync.class, "SELECT * FROM EntregaSync ORDER BY Id");
    }

    public boolean upsertFacturaSyncs(List<FacturaSync> facturas) {
        // UNIQUE(Fctr, IdArt) means the same article on the same invoice replaces its line instead
        // of duplicating it. All lines commit in one transaction.
        return insertar("FacturaSync", facturas);
    }

    public List<FacturaSync> selectFacturas(String where) {
        return leer(FacturaSync.class, "SELECT * FROM FacturaSync" + condicion(where));
    }

    /** Marca la factura como entregada. */
    public void updateFacturaEntrega(int fctr) {
        ContentValues cv = new ContentValues();
        cv.put("Estfac", "ENTREGADO");
        // Fctr is REAL, so the int is bound as text such as "123.0", which the column's affinity
        // compares as the number 123.
        getWritableDatabase().update("FacturaSync", cv, "Fctr = ?", new String[]{String.valueOf((double) fctr)});
    }

    public void deleteFactSync(double idEnt) {
        // Removes every line of that delivery, whatever invoice it belongs to.
        getWritableDatabase().delete("FacturaSync", "IdEnt = ?", new String[]{String.valueOf(idEnt)});
    }

    /** Quita los articulos de entregas que ya no estan en ninguna factura (despues de deleteFactSync). */
    public void deleteArtSync(double idEnt) {
        // The NOT IN subquery looks at all remaining FacturaSync lines, so an article still used
        // by any other delivery stays.
        getWritableDatabase().delete("ArticuloEntregaSync", "IdArt NOT IN (SELECT IdArt FROM FacturaSync)", null);
    }

    public boolean upsertAsesorSyncs(List<AsesorSync> asesores) {
        // IdAssr is the primary key, so a known advisor is replaced. All rows commit in one
        // transaction.
        return insertar("AsesorSync", asesores);
    }

    public AsesorSync selectAsesor(double idAsesor) {
        // Returns the first match, or null when the advisor is not stored.
        List<AsesorSync> lista = leer(AsesorSync.class, "SELECT * FROM AsesorSync WHERE IdAssr = ?", String.valueOf(idAsesor));
        return lista.isEmpty() ? null : lista.get(0);
    }

    /** Reemplaza las notas de la factura por las dadas. */
    public boolean saveNotas(List<Nota> notas, double fctr) {
        // The delete and the inserts share one transaction, so a failure restores the invoice's
        // old notes. A null list throws before anything commits.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Deletes every note of the invoice first, so notes missing from the list are gone
            // afterwards, and an empty list clears them.
            db.delete("Nota", "Fctr = ?", new String[]{String.valueOf(fctr)});
            for (Nota nota : notas) {
                ContentValues cv = new ContentValues();
                cv.put("Id", nota.getId());
                cv.put("Fctr", fctr);
                cv.put("Est", nota.getEstado());
                cv.put("Fc", nota.getFecha());
                cv.put("Obs", nota.getObs());
                cv.put("num_nota", nota.getNum_nota());
                cv.put("rfv", nota.getRfv());
                cv.put("total", nota.getTotal());
                cv.put("hora", nota.getHora());
                cv.put("idDevolucion", nota.getIdDevolucion());
                // Id is the primary key, so a note listed twice keeps its last version, and a note
                // stored under another invoice moves to this one.
                if (db.insertWithOnConflict("Nota", null, cv, SQLiteDatabase.CONFLICT_REPLACE) == -1) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public List<Nota> selectNotas(String where) {
        // The aliases give Nota's names, for example Est as estado and Fc as fecha.
        return leer(Nota.class, "SELECT Id AS id, Fctr, Est AS estado, Fc AS fecha, Obs AS obs, num_nota, rfv, total, hora,"
                + " idDevolucion FROM Nota" + condicion(where));
    }

    /** true cuando la entrega tiene notas sin terminar (estado distinto de 3 y 4). */
    public boolean validateNotasEntrega(double idEnt) {
        // Joins notes to the delivery's invoices through Fctr, so a note whose invoice is not in
        // FacturaSync is never counted.
        return leerNumero("SELECT COUNT(*) FROM Nota AS n INNER JOIN FacturaSync AS f ON f.Fctr = n.Fctr"
                + " WHERE f.IdEnt = ? AND n.Est != 3 AND n.Est != 4", String.valueOf(idEnt)) > 0;
    }

    /**
     * The composite key (idNota, idFactura) means a new message for the same pair replaces the old
     * one.
     */
    public void upsertErrorNota(String idNota, double idFactura, String mensaje) {
        ContentValues cv = new ContentValues();
        cv.put("idNota", idNota);
        cv.put("idFactura", idFactura);
        cv.put("mensaje", mensaje);
        insertarFila("ErrorNota", cv);
    }

    public MensajeError selectErrorNota(String idNota, double idFactura) {
        // Returns null when no message is stored for the pair.
        List<MensajeError> lista = leer(MensajeError.class, "SELECT idNota, idFactura, mensaje FROM ErrorNota WHERE idNota = ? AND idFactura = ?",
                idNota, String.valueOf(idFactura));
        return lista.isEmpty() ? null : lista.get(0);
    }

    public boolean insertMotivoDev(List<MotivosSync> motivos) {
        // IdMot is the primary key, so a known reason is replaced.
        return insertar("MotivosSync", motivos);
    }

    /** Motivos de devolucion; cada uno se muestra con su texto. */
    public List<ListMotivo> selectMotivosDev(String where) {
        // IdMot is REAL, and the cast to long drops the fraction, so 12.0 shows as "12".
        List<ListMotivo> lista = new ArrayList<>();
        try (Cursor c = getWritableDatabase().rawQuery("SELECT IdMot, Mot FROM MotivosSync" + condicion(where) + " ORDER BY Mot", null)) {
            while (c.moveToNext()) lista.add(new ListMotivo(String.valueOf((long) c.getDouble(0)), c.getString(1)));
        }
        return lista;
    }

    public void insertOtrosCobros(List<OtrosCobrosSync> otrosCobros) {
        // The result is dropped. IdOtrosCobros is the key, so known charges are replaced.
        insertar("OtrosCobrosSync", otrosCobros);
    }

    public List<OtrosCobrosSync> selectOtrosCobros() {
        return leer(OtrosCobrosSync.class, "SELECT * FROM OtrosCobrosSync ORDER BY IdOtrosCobros");
    }

    public void insertTipoLiquidacion(List<TipoLiquidacion> tipos) {
        insertar("TipoLiquidacion", tipos);
    }

    public List<TipoLiquidacion> selectValores() {
        // Highest value first.
        return leer(TipoLiquidacion.class, "SELECT IdTipo, Denominacion, Valor FROM TipoLiquidacion ORDER BY Valor DESC");
    }

    public void insertLiquidacionEntrega(List<LiquidacionEntrega> liquidacion) {
        // Generic path in one transaction. Rows without an id are appended, and the result is
        // dropped.
        insertar("liquidacionEntrega", liquidacion);
    }

    /** Borra las filas de liquidacion dadas, por su Ref. */
    public void deleteLiquidacionEntrega(List<LiquidacionEntrega> liquidacion) {
        // Deletes every row with the same Ref, not only the one passed. A null Ref throws, because
        // Android refuses null bind arguments.
        for (LiquidacionEntrega dato : liquidacion) {
            getWritableDatabase().delete("liquidacionEntrega", "Ref = ?", new String[]{dato.getRef()});
        }
    }

    /**
     * Descargue de una entrega: "1" los articulos de la factura dada, "2" las facturas con su total,
     * "3" los articulos de toda la entrega.
     */
    public List<EntregaDescargue> selectEntregaDescargue(double idEntrega, String modo, double factura) {
        // String.valueOf(double) gives text such as "5.0", which compares numerically with the
        // REAL IdEnt.
        String ent = String.valueOf(idEntrega);
        if ("2".equals(modo)) {
            // Mode "2" ignores factura. The CAST turns the invoice number 1001.0 into 1001.
            return leer(EntregaDescargue.class, "SELECT CAST(Fctr AS INTEGER) AS factura, SUM(Subtotal) AS total FROM FacturaSync"
                    + " WHERE IdEnt = ? GROUP BY Fctr ORDER BY Fctr", ent);
        }
        String sql = "SELECT a.CodArt AS codigo, a.Art AS nombre, SUM(f.Cant) AS cantidad, f.Precio AS valorArticulo,"
                + " SUM(f.Subtotal) AS total FROM FacturaSync AS f LEFT JOIN ArticuloEntregaSync AS a ON a.IdArt = f.IdArt"
                + " WHERE f.IdEnt = ?";
        // Any mode other than "1" and "2" falls through to the whole-delivery query.
        if ("1".equals(modo)) {
            // SUM adds across an article's lines, so lines of 2 and 3 units give cantidad 5.
            // valorArticulo comes from one of the grouped lines.
            return leer(EntregaDescargue.class, sql + " AND f.Fctr = ? GROUP BY f.IdArt ORDER BY a.Art", ent, String.valueOf(factura));
        }
        return leer(EntregaDescargue.class, sql + " GROUP BY f.IdArt ORDER BY a.Art", ent);
    }

    /** Notas de entrega con los articulos de su factura (articulo -> cantidad). */
    public List<GestionDiaEntregasSync> selectGestionDiaEntregas() {
        // Costs one extra query per note, loading its invoice lines through articulosFactura.
        List<GestionDiaEntregasSync> notas = leer(GestionDiaEntregasSync.class,
                "SELECT Id AS id, num_nota, Fctr, Fc AS fecha, hora, Est AS estado FROM Nota ORDER BY Fc");
        for (GestionDiaEntregasSync nota : notas) {
            nota.productos = new HashMap<>();
            for (ArticuloFacturaSync articulo : articulosFactura(" WHERE f.Fctr = ?", String.valueOf(nota.getFctr()))) {
                // Quantities are truncated to int, and a key equal to an earlier one overwrites
                // its quantity.
                nota.productos.put(articulo, (int) articulo.getCant());
            }
        }
        return notas;
    }

    /** Resumen de las entregas para la grafica del dia. */
    public List<InicioEntregaSync> selectDatosGraficoEntregasHoy() {
        // Builds one row from scalar subqueries. hoy compares the first ten characters of FcEnt
        // with today's yyyy-MM-dd, so FcEnt values in another date layout never count. Invoices
        // with a NULL status count as not delivered.
        return leer(InicioEntregaSync.class, "SELECT (SELECT COUNT(*) FROM EntregaSync) AS cant_entregas,"
                + " (SELECT IFNULL(SUM(Subtotal), 0) FROM FacturaSync) AS totalDinero,"
                + " (SELECT IFNULL(SUM(Cant), 0) FROM FacturaSync) AS unidades,"
                + " (SELECT COUNT(*) FROM EntregaSync WHERE substr(FcEnt, 1, 10) = substr(?, 1, 10)) AS hoy,"
                + " (SELECT COUNT(DISTINCT Fctr) FROM FacturaSync WHERE Estfac = 'ENTREGADO') AS CantEnviados,"
                + " (SELECT COUNT(DISTINCT Fctr) FROM FacturaSync WHERE Estfac IS NULL OR Estfac != 'ENTREGADO') AS CantNoEnviados",
                DateTimeUtils.changeDateToFormatString(new Date(), "yyyy-MM-dd"));
    }

    // ---------------------------------------------------------------------------------------------
    // Bodega, proveedores, supervisor e informes
    // ---------------------------------------------------------------------------------------------

    private static ContentValues valoresEncabezado(double id, double idEmp, double numero, String fc, double agc, String std,
                                                   String idntf, String tipoDoc, String cod, String rzScl) {
        // estado is not set. A new order takes DEFAULT 1, and replacing an existing order resets
        // its estado to 1.
        ContentValues cv = new ContentValues();
        cv.put("idPedidoCompra", id);
        cv.put("idEmp", idEmp);
        cv.put("numeroPedido", numero);
        cv.put("fc", fc);
        cv.put("agc", agc);
        cv.put("std", std);
        cv.put("idntf", idntf);
        cv.put("tipoDoc", tipoDoc);
        cv.put("cod", cod);
        cv.put("rzScl", rzScl);
        return cv;
    }

    public boolean insertencabezadoOC(List<OrdenCompraSync> ordenes) {
        if (ordenes != null) for (OrdenCompraSync o : ordenes) {
            // An empty tipoDoc is saved as "OC", and getTipoDoc() is expected to be non-null
            // because isEmpty is called on it. Not transactional: the first failure stops the
            // loop.
            if (!insertarFila("encabezadoOC", valoresEncabezado(o.getID(), o.getIdEmp(), o.getOC(), o.getFC(), o.getAgc(),
                    o.getStd(), o.getIdntf(), o.getTipoDoc().isEmpty() ? "OC" : o.getTipoDoc(), o.getCod(), o.getRzScl()))) return false;
        }
        return true;
    }

    /** Lineas de las ordenes de compra; su id es el de la orden. */
    public boolean insertdetalleOC(List<OrdenCompraDetalleSync> detalles) {
        // The order's ID goes into idPedidoCompra, and idDetalle stays NULL. Plain inserts, so
        // syncing an order again appends its lines again.
        if (detalles == null) return true;
        for (OrdenCompraDetalleSync d : detalles) {
            ContentValues cv = new ContentValues();
            cv.put("idPedidoCompra", d.getID());
            cv.put("idArt", d.getIdArt());
            cv.put("idArtProv", d.getIdArtProv());
            cv.put("emb", d.getEmb());
            cv.put("cant", d.getCant());
            cv.put("codProv", d.getCodProv());
            cv.put("descProv", d.getDescProv());
            cv.put("descArt", d.getDescArt());
            cv.put("codArt", d.getCodArt());
            cv.put("ean", d.ean);
            if (getWritableDatabase().insert("detalleOC", null, cv) == -1) return false;
        }
        return true;
    }

    /** Documento de bodega (factura "FV" o entrada "EN") guardado como encabezado. */
    public boolean insertDocumentoBodegaSync(DocumentoBodegaSync doc, String tipoDoc) {
        // A null document returns false, unlike the list methods, which treat null as success.
        if (doc == null) return false;
        // An agency that does not parse as a number is stored as 0.
        double agc;
        try {
            agc = Double.parseDouble(doc.getAgc());
        } catch (NumberFormatException e) {
            agc = 0;
        }
        return insertarFila("encabezadoOC", valoresEncabezado(doc.getId(), doc.getIdEmp(), doc.getDoc(), doc.getFc(), agc,
                doc.getStd(), doc.getIdntf(), tipoDoc, doc.getCod(), doc.getRzScl()));
    }

    /**
     * codProv and descProv receive the article's own code and description, so the provider columns
     * mirror them.
     */
    public boolean insertdetalleDocumento(List<DetalleCertificar> detalles, int idDocumento) {
        if (detalles == null) return true;
        for (DetalleCertificar d : detalles) {
            ContentValues cv = new ContentValues();
            cv.put("idPedidoCompra", idDocumento);
            cv.put("idDetalle", d.getId());
            cv.put("idArt", d.getIdArt());
            cv.put("codArt", d.getCodArt());
            cv.put("descArt", d.getDescArt());
            cv.put("codProv", d.getCodArt());
            cv.put("descProv", d.getDescArt());
            cv.put("ean", d.getEan());
            cv.put("emb", d.getEmb());
            cv.put("cant", d.getCant());
            if (getWritableDatabase().insert("detalleOC", null, cv) == -1) return false;
        }
        return true;
    }

    /** Encabezados (alias e) con la cantidad de lineas (cantArt) y de lineas certificadas (cantOC). */
    public List<OrdenCompraSync> selectEncabezadoOC(String where) {
        // std comes from the local estado column. cantArt counts the order's lines and cantOC its
        // counted lines, so 10 lines with 4 counted give 10 and 4.
        return leer(OrdenCompraSync.class, "SELECT e.idPedidoCompra AS id, e.idEmp, e.numeroPedido AS oc, e.fc, e.agc, e.estado AS std,"
                + " e.idntf, e.tipoDoc, e.cod, e.rzScl,"
                + " (SELECT COUNT(*) FROM detalleOC AS d WHERE d.idPedidoCompra = e.idPedidoCompra) AS cantArt,"
                + " (SELECT COUNT(*) FROM dataOC AS de WHERE de.idPedidoCompra = e.idPedidoCompra) AS cantOC"
                + " FROM encabezadoOC AS e" + condicion(where) + " ORDER BY e.idPedidoCompra");
    }

    /** Lineas de orden (alias det); el modo no cambia la consulta. */
    public List<OrdenCompraDetalleSync> selectDetalleOC(String where, int modo) {
        // Aliases idPedidoCompra as id. The condition must use the det alias.
        return leer(OrdenCompraDetalleSync.class, "SELECT det.idPedidoCompra AS id, det.idArt, det.idArtProv, det.emb, det.cant,"
                + " det.codProv, det.descProv, det.descArt, det.codArt, det.ean FROM detalleOC AS det" + condicion(where));
    }

    /** Guarda lo contado de cada articulo de la orden. */
    public boolean insertDataOC(List<Certificar> certificados) {
        // Deleting before each insert keeps at most one counted row per order and article, so the
        // latest count wins.
        if (certificados == null) return true;
        for (Certificar c : certificados) {
            getWritableDatabase().delete("dataOC", "idPedidoCompra = ? AND idArt = ?",
                    new String[]{String.valueOf(c.getIdNumeroCompra()), String.valueOf(c.getIdArt())});
            // valores fills the columns that match Certificar's JSON keys. idPedidoCompra is then
            // taken from getIdNumeroCompra.
            ContentValues cv = valores("dataOC", c);
            cv.put("idPedidoCompra", c.getIdNumeroCompra());
            if (getWritableDatabase().insert("dataOC", null, cv) == -1) return false;
        }
        return true;
    }

    /**
     * Certificacion de ordenes: 1 lo contado (de) de las lineas (d), 2 la cantidad de ordenes de compra
     * abiertas y cerradas, 3 todas las lineas del documento (alias de), contadas o no (conteo 0), 4 todas las lineas
     * de la orden (alias detalleOC) con lo contado.
     */
    public List<Certificar> selectDataCeertificarOC(String where, int modo) {
        // Mode 2 ignores the condition and counts only documents of type OC. estado 2 is counted
        // as closed, and anything else, including the default 1, as open.
        if (modo == 2) {
            Certificar c = new Certificar();
            c.setCantOCabiertas(leerNumero("SELECT COUNT(*) FROM encabezadoOC WHERE tipoDoc = ? AND estado != 2", "OC"));
            c.setCantOCcerradas(leerNumero("SELECT COUNT(*) FROM encabezadoOC WHERE tipoDoc = ? AND estado = 2", "OC"));
            return Collections.singletonList(c);
        }
        if (modo == 3) {
            // Mode 3 reads detalleOC under the alias de, so conditions must use de for the line
            // table.
            return leer(Certificar.class, "SELECT de.idArt, de.idArtProv, de.idPedidoCompra AS idNumeroCompra FROM detalleOC AS de" + condicion(where));
        }
        // %1$s is filled with the alias of the line table. conteoOC falls back to 0 when nothing
        // was counted, and both counts are cast to integers, so cant 12.0 becomes 12.
        String campos = "SELECT %1$s.codArt AS cod, %1$s.descArt AS \"desc\", CAST(IFNULL(de.conteoOC, 0) AS INTEGER) AS conteoOC, CAST(%1$s.cant AS INTEGER) AS cantOC,"
                + " %1$s.idArt, %1$s.idArtProv, %1$s.emb, %1$s.idPedidoCompra AS idNumeroCompra";
        if (modo == 4) {
            // The LEFT JOIN keeps lines that have no count yet.
            return leer(Certificar.class, String.format(campos, "detalleOC") + " FROM detalleOC LEFT JOIN dataOC AS de"
                    + " ON de.idPedidoCompra = detalleOC.idPedidoCompra AND de.idArt = detalleOC.idArt" + condicion(where));
        }
        // The INNER JOIN returns only counted lines. Any mode other than 2, 3 and 4 takes this
        // path.
        return leer(Certificar.class, String.format(campos, "d") + " FROM dataOC AS de INNER JOIN detalleOC AS d"
                + " ON d.idPedidoCompra = de.idPedidoCompra AND d.idArt = de.idArt" + condicion(where));
    }

    /** Lineas a certificar (d) de ordenes (e) abiertas. */
    public List<OrdenCompraDetalle> selectDataServicioOC(String where) {
        // IFNULL sends the ordered quantity for lines never counted: a line of 24 with no count
        // reports 24, while one counted at 20 reports 20. Conditions may use the aliases d, e and
        // de.
        return leer(OrdenCompraDetalle.class, "SELECT d.idArtProv, d.idArt, IFNULL(de.conteoOC, d.cant) AS cant FROM detalleOC AS d"
                + " INNER JOIN encabezadoOC AS e ON e.idPedidoCompra = d.idPedidoCompra"
                + " LEFT JOIN dataOC AS de ON de.idPedidoCompra = d.idPedidoCompra AND de.idArt = d.idArt" + condicion(where));
    }

    public void insertDataProveedores(List<Ventas> ventas) {
        // VentasProveedor has no key, so rows append until deleteProveedor clears them.
        insertar("VentasProveedor", ventas);
    }

    public void deleteProveedor() {
        deleteData("", "VentasProveedor");
    }

    public List<Ventas> selectDataProveedor(String where) {
        return leer(Ventas.class, "SELECT * FROM VentasProveedor" + condicion(where));
    }

    /** Ventas del proveedor agrupadas por categoria. */
    public List<Ventas> selectDataProveedorCategoria(String where) {
        // Grouped by Categoria only, so Linea comes from one row of each group.
        return leer(Ventas.class, "SELECT Linea, Categoria, SUM(Unidades) AS Unidades, SUM(Valor) AS Valor FROM VentasProveedor"
                + condicion(where) + " GROUP BY Categoria ORDER BY Categoria");
    }

    public boolean insertDataSupervisor(List<Supervisor> supervisores) {
        // supervisor has no key, so each call appends. All rows commit in one transaction.
        return insertar("supervisor", supervisores);
    }

    public List<Supervisor> selectDataSupervisor(String where) {
        return leer(Supervisor.class, "SELECT * FROM supervisor" + condicion(where));
    }

    public boolean insertListInforme(List<Informe> informes, Context context) {
        // The old list is deleted first. If inserting then fails, the rollback leaves the table
        // empty.
        deleteData("", "informes");
        return insertar("informes", informes);
    }

    public List<Informe> selectListInformes(String where) {
        // condicion accepts any of its forms, and the sort by name is always appended.
        return leer(Informe.class, "SELECT idInforme, nomInforme, ti FROM informes" + condicion(where) + " ORDER BY nomInforme");
    }

    // ---------------------------------------------------------------------------------------------
    // Taller
    // ---------------------------------------------------------------------------------------------

    /** Puntos del control de calidad (una sola vez). */
    public void insertCcalidadTaller(List<ObservacionesTaller> puntos) {
        // No key besides the autoincrement id, so each call appends. The ids assigned here become
        // the codigo that selecCalidadTaller returns.
        for (ObservacionesTaller p : puntos) {
            ContentValues cv = new ContentValues();
            cv.put("obser", p.getObser());
            cv.put("tipo", p.getTipo());
            cv.put("grupo", p.getGrupo());
            getWritableDatabase().insert("ObservacionesTaller", null, cv);
        }
    }

    /**
     * The detail text comes from getStrdetalle. Like the quality points, each call appends.
     */
    public void insertserdetalletaller(List<SerTaDetalle> detalles) {
        for (SerTaDetalle d : detalles) {
            ContentValues cv = new ContentValues();
            cv.put("codigo", d.getCodigo());
            cv.put("detalle", d.getStrdetalle());
            getWritableDatabase().insert("SerTaDetalle", null, cv);
        }
    }

    /** Puntos de calidad de un tipo (Exterior, Interior, Motor); grupo solo filtra a los que lo tienen. */
    public List<ObservacionesTaller> selecCalidadTaller(String grupo, String tipo) {
        // Rows with a NULL grupo match any grupo. A null grupo or tipo argument throws when bound.
        // The CAST gives codigo as text, for example "7".
        return leer(ObservacionesTaller.class, "SELECT CAST(id AS TEXT) AS codigo, obser, tipo, grupo FROM ObservacionesTaller"
                + " WHERE tipo = ? AND (grupo IS NULL OR grupo = ?) ORDER BY id", tipo, grupo);
    }

    /** Estado de cada punto de calidad registrado para la orden (calidadOrden). */
    public List<ObservacionesTaller> selecCalidadTallerOrden(String orden) {
        // calidadOrden.codigo is TEXT and o.id is INTEGER, and SQLite applies the integer affinity
        // when comparing them, so "7" matches 7. grupo receives the checklist type and tipo the
        // stored estado.
        return leer(ObservacionesTaller.class, "SELECT c.codigo AS id, c.codigo, c.orden, c.estado, o.obser, o.tipo AS grupo,"
                + " c.estado AS tipo FROM calidadOrden AS c INNER JOIN ObservacionesTaller AS o ON o.id = c.codigo"
                + " WHERE c.orden = ? ORDER BY o.id", orden);
    }

    /** Grupo de trabajo del empleado que inicio sesion (el principal si tiene varios), o null. */
    public GruposTrabajoEmpleadosSync getGrupoTrabajo() {
        // Without a signed-in employee it returns null before querying.
        Empleado empleado = recuperarInfoEmpleado();
        if (empleado == null) return null;
        // Matches by employee id or by user name. Ppal DESC puts the highest Ppal first, compared
        // as text because the column is TEXT.
        List<GruposTrabajoEmpleadosSync> lista = leer(GruposTrabajoEmpleadosSync.class,
                "SELECT IdGp, IdEnc, UsrEnc, Ppal FROM GruposTrabajoEmpleadosSync WHERE IdEnc = ? OR UsrEnc = ? ORDER BY Ppal DESC",
                String.valueOf(empleado.getIdEmpleado()), String.valueOf(empleado.getUsuario()));
        return lista.isEmpty() ? null : lista.get(0);
    }
}
