package co.jaldenia.abako.apijitpack.data.model.request.general

/**
 * Point types of the GPS tour, with the codes the legacy service knows.
 */
enum class GPSType(val value: String) {
    CHECK_IN("ON"),
    CHECK_OUT("OUT"),
    DELIVERED("EN"),
    ROUTE("RE")
}
