/*
 * Holds an injected WompiRepository in a private field and exposes nothing else.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository
import javax.inject.Inject

class TransactionValidationWompiUseCase @Inject constructor(private val wompiRepository: WompiRepository)
