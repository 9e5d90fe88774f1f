package co.jaldenia.abako.abako.abako.domain.model

/**
 * Indicadores del dia para el inicio de pedidos; los valores empiezan en cero.
 */
data class PedidosInicio(
    var clientes: Int = 0,
    var vrNeto: Double = 0.0,
    var dropZiseNeto: Double = 0.0,
    var documentos: Int = 0,
    var unidades: Int = 0,
    var novedades: Int = 0,
    var efectividad: Double = 0.0,
    var pedientes: Int = 0
)
