/*
 * Enumerates four offer kinds, each tagged with a fixed Spanish label in value.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

enum class OfferType(val value: String){
        PERCENTAGE_DISCOUNT("Descuento en %"),
        FREE_ARTICLE("Articulo"),
        VALUE_DISCOUNT("Descuento en Valor"),
        GENERAL_DISCOUNT("Descuento Total Documento")
        }
