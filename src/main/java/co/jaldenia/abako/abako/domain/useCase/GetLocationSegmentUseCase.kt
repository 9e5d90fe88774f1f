package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class GetLocationSegmentUseCase @Inject constructor(
    private val locationSegmentDAO: LocationSegmentDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke(): List<SearchData> {
        return locationSegmentDAO.getLocationSegmentSync() ?: emptyList()
    }
    /**
     * search goes to getLocationSearchSegmentSync on the segment DAO; a null result becomes an empty
     * list rather than null.
     */
    @Throws(DitoException::class)
    suspend operator fun invoke(search: String?): List<SearchData> {
        return locationSegmentDAO.getLocationSearchSegmentSync(search) ?: emptyList()
    }

}
