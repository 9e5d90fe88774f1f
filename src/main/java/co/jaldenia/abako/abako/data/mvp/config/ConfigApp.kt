/*
 * Read-only settings entry whose code, value and variable may each be null.
 */
package co.jaldenia.abako.abako.data.mvp.config

data class ConfigApp(
    val codigo: String?,
    val valor: String?,
    val variable: String?
)
