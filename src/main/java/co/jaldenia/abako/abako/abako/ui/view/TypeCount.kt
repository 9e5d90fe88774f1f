/*
 * Ties each of four constants to a display name from ConstantsAbako, exposed as value.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako

enum class TypeCount(val value: String){
    CONUNT(ConstantsAbako.COUNT_NAME),
    RECONUNT(ConstantsAbako.RECONUT_NAME),
    UPDATE(ConstantsAbako.UPDATE_NAME),
    BYPASS(ConstantsAbako.BYPASS_NAME)
}
