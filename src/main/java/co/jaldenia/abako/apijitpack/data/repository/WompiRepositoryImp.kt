/*
 * Implements WompiRepository around the WompiAPIService that WompiModule passes in; it adds no
 * members.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.network.WompiAPIService
import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository

class WompiRepositoryImp(private val wompiAPIService: WompiAPIService) : WompiRepository
