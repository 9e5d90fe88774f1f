/*
 * Declares an injectable class that holds a WompiRepository and defines no operations.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository
import javax.inject.Inject

class FetchConfigurationWompiUseCase @Inject constructor(private val wompiRepository: WompiRepository)
