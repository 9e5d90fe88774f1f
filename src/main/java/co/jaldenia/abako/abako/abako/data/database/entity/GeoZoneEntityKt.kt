/*
 * Maps a GeoCercaModel to a new GeoZoneEntity, leaving idGeozone at 0 so Room assigns it.
 */
@file:JvmName("GeoZoneEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.GeoCercaModel

fun GeoCercaModel.toEntity(): GeoZoneEntity =
    GeoZoneEntity(id = id, zone = zona, geofencing = geoCerca)
