package co.jaldenia.abako.abako.views.workShop.quality

import co.jaldenia.abako.abako.domain.model.QualityData

/**
 * Listener for listen click events in view
 */
interface IOnClickQualityListener {
    /**
     * Each row of all three quality lists reports clicks here, together with its checked value.
     */
    fun onClick(qualityData: QualityData, checked: Int)
}
