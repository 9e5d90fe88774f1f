/*
 * Empty class with no properties; Gson would write it as {}.
 */
package co.jaldenia.abako.abako.data.network.request

class VehicleRequest
