/*
 * An injectable holder of a WompiRepository, declaring no members beyond that field.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository
import javax.inject.Inject

class TransactionValidationByIdWompiUseCase @Inject constructor(private val wompiRepository: WompiRepository)
