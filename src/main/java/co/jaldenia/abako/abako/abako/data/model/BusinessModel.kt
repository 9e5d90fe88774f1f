package co.jaldenia.abako.abako.abako.data.model

/**
 * A signed-in business as the app keeps it: its CODI code, the name typed at sign-in and its logo.
 */
data class BusinessModel(
    val idBusiness: Int = 0,
    val businessCode: String = "",
    val businessName: String = "",
    val businessUrlLogo: String = ""
)
