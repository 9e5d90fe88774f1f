/*
 * Three contact categories; unlike the client section enum, these carry no integer.
 */
package co.jaldenia.abako.delivery.domain.data

enum class ContactInformationViewType {
    ADVISER_TYPE, CLIENT_TYPE, OTHER
}
