package co.jaldenia.abako.abako.data.entities.pedidos

/**
 * Special attribute of a client with the description of its type (ClienteDTO deductions).
 */
class AtributosEspecialesDesc {
    var id_emp: Int = 0
    var id_tipo: Int = 0
    var valor: String? = null
    var desc: String? = null
}
