/*
 * Holds the electronic-document check path, which ends in a slash so an appended value forms its
 * own segment.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Documents (val endpoint: String) {
    VERIFYDOCUMENTTYPE ("apimovil/api/DocumentosElectronicos/VerificarTipoEnvioFE/")
}
