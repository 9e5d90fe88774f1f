/*
 * Maps a navigation item id from R.id to a newly built fragment for that screen, covering order,
 * delivery, wallet, warehouse, workshop, supervisor, supplier and report screens. Callers pass the
 * selected id to getInstance and get back a new Fragment on each call, or null when no branch
 * matches the id. The object keeps no state, so calls can be made in any order and nothing is
 * cached between them.
 */
package co.jaldenia.abako.abako.utils

import androidx.fragment.app.Fragment

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.view.InventoryAdapterFragment
import co.jaldenia.abako.abako.abako.ui.view.PedidoInicioFragment
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment
import co.jaldenia.abako.abako.fragments.bodega.FragmentEntregaBodega
import co.jaldenia.abako.abako.fragments.bodega.FragmentFacturaBodega
import co.jaldenia.abako.abako.fragments.bodega.FragmentInicioBodega
import co.jaldenia.abako.abako.fragments.bodega.FragmentOrdenCompra
import co.jaldenia.abako.abako.fragments.cartera.FragmentInicio
import co.jaldenia.abako.abako.fragments.cartera.FragmentRecibos
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregaGestionDia
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregas
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregasFactura
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregasInicio
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregasMapa
import co.jaldenia.abako.abako.fragments.entregas.FragmentFacturas
import co.jaldenia.abako.abako.fragments.informes.FragmentInformes
import co.jaldenia.abako.abako.fragments.pedidos.FragmentConfiguracionPedido
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorAsesor
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorLineaCategoria
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorLineaCategoriaSegmento
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorMarcaLinea
import co.jaldenia.abako.abako.fragments.proveedores.FragmentInventarioProveedores
import co.jaldenia.abako.abako.fragments.proveedores.FragmentProveedoresInicio
import co.jaldenia.abako.abako.fragments.proveedores.FragmentVentasProveedores
import co.jaldenia.abako.abako.fragments.supervisor.FragmentActivaciones
import co.jaldenia.abako.abako.fragments.supervisor.FragmentIndicadores
import co.jaldenia.abako.abako.fragments.supervisor.FragmentInicioCierre
import co.jaldenia.abako.abako.fragments.supervisor.FragmentNotificaciones
import co.jaldenia.abako.abako.fragments.supervisor.FragmentSupervisorMenu
import co.jaldenia.abako.abako.fragments.supervisor.FragmentVentasxAsesor
import co.jaldenia.abako.abako.fragments.supervisor.FragmentVentasxLineaCategoria
import co.jaldenia.abako.abako.fragments.taller.FragmentInicioTaller
import co.jaldenia.abako.abako.fragments.taller.FragmentOrdenesIngreso
import co.jaldenia.abako.abako.fragments.taller.FragmentSincronizarTaller
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvp2.sincronizarCartera.FragmentSincronizarCartera
import co.jaldenia.abako.abako.mvp2.workShop.recepcion.FragmentRecepcion
import co.jaldenia.abako.abako.mvp2.workShop.recepcion.FragmentTipoVehiculo
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.view.CrearClienteFragment
import co.jaldenia.abako.abako.mvvm.infoDocuments.InfoPedidosFragment
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragment
import co.jaldenia.abako.abako.mvvm.mapClient.MapClientFragment
import co.jaldenia.abako.abako.mvvm.priceAndInventory.PriceOrInventoryFragment
import co.jaldenia.abako.abako.presentation.synchronizedFragment.FragmentSincronizarPedidos

import kotlin.jvm.JvmStatic

/**
 * Singleton holder; adding a screen means adding an id branch to getInstance, because no other
 * lookup is consulted.
 */
object FragmentFactory {

    /**
     * JvmStatic exposes getInstance as a static method, so Java callers can write
     * FragmentFactory.getInstance(id) without going through INSTANCE.
     */
    @JvmStatic
    fun getInstance(id: Int): Fragment? {
        // Starts as null and is replaced only by a matching branch, which is how unknown ids
        // produce a null result.
        var fragment: Fragment? = null
        // The when has no else branch, so an id from an unrelated menu matches nothing and leaves
        // fragment null.
        when (id) {
            // Most branches call a no-argument constructor; a few go through newInstance factories
            // that take a mode string or flags.
            R.id.nav_pedidos_page -> {
                fragment = FragmentPedidos()
            }
            R.id.nav_entregas_page -> {
                fragment = FragmentEntregas()
            }
            R.id.nav_recibos_page -> {
                fragment = FragmentRecibos()
            }
            R.id.nav_sincronizar_page -> {
                fragment = FragmentSincronizarCartera()
            }
            R.id.nav_inicio_page -> {
                fragment = FragmentInicio()
            }
            R.id.nav_maps -> {
                // MapClientFragment is built through its newInstance factory with no arguments
                // rather than through its constructor.
                fragment = MapClientFragment.newInstance()
            }
            R.id.nav_crear_cliente_page -> {
                fragment = CrearClienteFragment()
            }
            // The wallet day screen gets false then null; InfoPedidosFragment under
            // nav_pedidos_enviados gets the same kinds of arguments in the reverse order, null
            // then false.
            R.id.nav_gestion_dia_cartera -> {
                fragment = InfoWalletFragment.newInstance(false, null)
            }
            R.id.nav_inve_pedidos -> {
                // The inventory and price-list ids share PriceOrInventoryFragment and differ only
                // in the string passed: inventory here and price under nav_list_precio_enviados.
                fragment = PriceOrInventoryFragment.newInstance("inventory")
            }
            R.id.nav_orden_compra_bodega -> {
                fragment = FragmentOrdenCompra()
            }
            R.id.nav_list_precio_enviados -> {
                fragment = PriceOrInventoryFragment.newInstance("price")
            }
            R.id.nav_pedidos_enviados -> {
                fragment = InfoPedidosFragment.newInstance(null, false)
            }
            R.id.nav_pedidos_configuracion -> {
                fragment = FragmentConfiguracionPedido()
            }
            R.id.nav_entregas_facturas -> {
                fragment = FragmentFacturas()
            }
            R.id.nav_notificaciones -> {
                fragment = FragmentNotificaciones()
            }
            R.id.nav_entregas_mapa -> {
                fragment = FragmentEntregasMapa()
            }
            R.id.nav_entregas_enviados -> {
                fragment = FragmentEntregaGestionDia()
            }
            // nav_conteo_bodega opens InventoryAdapterFragment, a class from the abako.ui.view
            // package rather than from fragments.bodega.
            R.id.nav_conteo_bodega -> {
                fragment = InventoryAdapterFragment()
            }
            // Three warehouse-client ids, this one plus nav_bodega_cliente_entrega and
            // nav_bodega_cliente, all build the same PurchaseOrderDetailAbakoFragment with no
            // arguments, so the fragment cannot tell at construction which menu entry opened it.
            R.id.nav_bodega_cliente_factura -> {
                fragment = PurchaseOrderDetailAbakoFragment()
            }
            R.id.nav_bodega_cliente_entrega -> {
                fragment = PurchaseOrderDetailAbakoFragment()
            }
            R.id.nav_bodega_cliente -> {
                fragment = PurchaseOrderDetailAbakoFragment()
            }
            // The invoice and delivery warehouse screens, by contrast, have their own classes from
            // fragments.bodega.
            R.id.nav_factura_bodega -> {
                fragment = FragmentFacturaBodega()
            }
            R.id.nav_entrega_bodega -> {
                fragment = FragmentEntregaBodega()
            }
            // nav_entregas_factura differs from nav_entregas_facturas above: the singular id opens
            // FragmentEntregasFactura and the plural one opens FragmentFacturas.
            R.id.nav_entregas_factura -> {
                fragment = FragmentEntregasFactura()
            }
            R.id.nav_sincronizar_pedidos_page -> {
                // The order sync screen is built through a factory that takes the string Pedidos,
                // whereas the wallet sync under nav_sincronizar_page uses a plain constructor.
                fragment = FragmentSincronizarPedidos.newInstance("Pedidos")
            }
            // The workshop entries for sync, start page, intake orders, reception and vehicle type
            // come from fragments.taller or mvp2.workShop.recepcion.
            R.id.nav_sincronizar_taller -> {
                fragment = FragmentSincronizarTaller()
            }
            R.id.taller_nav_inicio -> {
                fragment = FragmentInicioTaller()
            }
            // Together with taller_nav_inicio above, these module start ids open the landing
            // fragments for warehouse, deliveries, reports, supervisor and suppliers.
            R.id.bodega_nav_inicio_page -> {
                fragment = FragmentInicioBodega()
            }
            R.id.entregas_nav_inicio_page -> {
                fragment = FragmentEntregasInicio()
            }
            R.id.informes_nav_inicio_page -> {
                fragment = FragmentInformes()
            }
            R.id.supervisor_nav_inicio -> {
                fragment = FragmentSupervisorMenu()
            }
            R.id.proveedores_nav_inicio -> {
                fragment = FragmentProveedoresInicio()
            }
            // Supervisor indicators and sales breakdowns come from fragments.supervisor; the
            // supplier and indicator ids below come from fragments.proveedores.
            R.id.indicadores_supervisor -> {
                fragment = FragmentIndicadores()
            }
            R.id.ventasxasesor_supervisor -> {
                fragment = FragmentVentasxAsesor()
            }
            R.id.inicio_cierre_dia_supervisor -> {
                fragment = FragmentInicioCierre()
            }
            R.id.activaciones_supervisor -> {
                fragment = FragmentActivaciones()
            }
            R.id.ventas_proveedores -> {
                fragment = FragmentVentasProveedores()
            }
            R.id.ventasxcategoria_supervisor -> {
                fragment = FragmentVentasxLineaCategoria()
            }
            R.id.inventario_proveedores -> {
                fragment = FragmentInventarioProveedores()
            }
            R.id.indicador_asesor -> {
                fragment = FragmentIndicadorAsesor()
            }
            R.id.indicador_marca_linea -> {
                fragment = FragmentIndicadorMarcaLinea()
            }
            R.id.indicador_linea_categoria -> {
                fragment = FragmentIndicadorLineaCategoria()
            }
            // The orders landing page is PedidoInicioFragment from abako.ui.view, which is
            // distinct from the FragmentPedidos opened by nav_pedidos_page.
            R.id.pedidos_nav_inicio_page -> {
                fragment = PedidoInicioFragment()
            }
            R.id.indicador_linea_categoria_segmento -> {
                fragment = FragmentIndicadorLineaCategoriaSegmento()
            }
            R.id.ordenes_taller -> {
                fragment = FragmentOrdenesIngreso()
            }
            R.id.recepcion_taller -> {
                fragment = FragmentRecepcion()
            }
            // contenedorTipo is matched like a menu id even though its name does not follow the
            // nav_ pattern.
            R.id.contenedorTipo -> {
                fragment = FragmentTipoVehiculo()
            }
        }
        // Returned as is, so callers must handle null for ids outside the branches above.
        return fragment
    }


}
