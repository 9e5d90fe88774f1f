/*
 * Converts a data-layer DetailsCountModel into the domain DetailsCount; the JvmName sets the
 * generated class name that Java callers see.
 */
@file:JvmName("DetailsCountKt")

package co.jaldenia.abako.abako.abako.domain.model

import co.jaldenia.abako.abako.abako.data.model.DetailsCountModel

/**
 * Nine getters are passed by position, so their order must match the constructor, and id,
 * cantContada, isValidate, contado and position keep their defaults.
 */
fun DetailsCountModel.toDomain() = DetailsCount(getIdArticulos(), getCodigo(), getDescripcion(), getEanPredeterminado(), getMarca(), getLinea(), getImagenPredeterminada(), getUbicacionPredeterminada(),  getCategoria())
