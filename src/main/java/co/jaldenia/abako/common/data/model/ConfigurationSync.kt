/*
 * Carries one configuration entry: id, description, string value and active flag.
 */
package co.jaldenia.abako.common.data.model

data class ConfigurationSync(
    val configurationId: Int,
    val description: String,
    val value: String,
    val active: Boolean
)
