/*
 * Holds a JSON reply with numeric identifiers, an optional inventory list, an optional list of
 * status messages, and a message number and text. A key missing from the JSON leaves that field at
 * its default.
 */
package co.jaldenia.abako.abako.data.mvp.pedido

import co.jaldenia.abako.abako.data.entities.general.Mensajes
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync

import com.google.gson.annotations.SerializedName

class MsgResponse()
{
  /**
   * The Kotlin name idFac reads the JSON key IdVta, so the two names differ.
   */
  @SerializedName("IdVta")
  val idFac: Double =0.0

  @SerializedName("IdRem")
  val idRem: Double =0.0

  @SerializedName("IdPed")
  val idPed: Double=0.0

  @SerializedName("REM")
  val REM: Double=0.0

  @SerializedName("PED")
  val PED: Double=0.0

  @SerializedName("Inventario")
  val inventario: List<InventarioSync>?=null

  @SerializedName("Estado")
  val estado: List<Mensajes>?=null

  @SerializedName("MsgId")
  val msgId: Int=0

  @SerializedName("MsgStr")
  val msgStr: String?=null
}
