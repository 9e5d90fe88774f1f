/*
 * Callbacks for creating a request from a GetDetalleSolicitudReques and for opening articles.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques

interface CrearPrqListener {
  fun onClickCrear(getDetalleSolicitudReques: GetDetalleSolicitudReques)
  fun onClickArticulos()
}
