/*
 * Holds the input-data keys the use case writes and SaveGPSTourWorker reads.
 */
@file:JvmName("SaveGPSTourWorkerKt")

package co.jaldenia.abako.common.domain.workers

/**
 * SaveGPSTourWorker reads 0.0 when a key is missing.
 */
const val LATITUDE_KEY = "latitude"
const val LONGITUDE_KEY = "longitude"
