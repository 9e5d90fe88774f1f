/*
 * Callback through which a list screen receives the ProgrammingModel whose card was tapped.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.data.model.ProgrammingModel

interface ServicesListListener {
    fun onClick(programmingModel: ProgrammingModel)
}
