/*
 * Holds warehouse endpoint paths, each read through endpoint. None starts with a slash, so each
 * one resolves under the base URL's path.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Bodega (val endpoint: String) {

    /**
     * This constant's name does not match its path's last segment, so trace calls by the string,
     * since the string is what gets sent.
     */
    SETCERTIFICARORDENBODEGA("apimovil/api/Bodega/SetCertificarOrdenCompra"),
    SETORDENCOMPRA("apimovil/api/Bodega/SetOrdenCompra"),
    GETORDENCOMPRACERTIFICAR("apimovil/api/Bodega/GetOrdenCompraCertificar"),
    GETFACTURAVENTACERTIFICAR("apimovil/api/Bodega/GetFacturaVentaCertificar"),
    GETENTREGACERTIFICAR("apimovil/api/Bodega/GetEntregaCertificar"),
    GETPROVEEDORES("apimovil/api/Bodega/GetProveedores"),
    GETARTICULOSPROVEEDOR("apimovil/api/Bodega/GetArticulosProveedor"),
    GETCERTIICAR("apimovil/api/Bodega/GetCertificar"),
    GETCERTIFICARLIBERAR("apimovil/api/Bodega/GetCertificarLiberar"),
    SETCERTIFICARDOCUMENTO("apimovil/api/Bodega/SetCertificarDocumento")
}
