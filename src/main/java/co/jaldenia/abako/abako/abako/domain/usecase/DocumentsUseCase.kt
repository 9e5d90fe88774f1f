/*
 * A thin layer over DocumentRepository for document types. verifyDocumentType returns the
 * repository's response model, and getVerifyDocumentType returns a list of
 * VerifyDocumentTypeEntity.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.model.respose.VerifyDocumentTypeModelResponse
import co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity
import co.jaldenia.abako.abako.abako.data.repository.DocumentRepository

import javax.inject.Inject

class DocumentsUseCase @Inject constructor(
    private val repository: DocumentRepository
) {
    suspend fun verifyDocumentType(): VerifyDocumentTypeModelResponse = repository.verifyDocumentType()

    suspend  fun getVerifyDocumentType(): List<VerifyDocumentTypeEntity> = repository.getVerifyDocumentType()
}
