package co.jaldenia.abako.abako.mvp.models

/**
 * Clase usada para devolver los datos del informe del documento
 *
 */
class Report {
    /**
     * Defaults let a Report be created empty and filled in afterwards.
     */
    var fecha: String = ""
    var vrTotal: Double = 0.0
    var value: String = ""
}
