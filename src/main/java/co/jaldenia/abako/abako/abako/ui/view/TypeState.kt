/*
 * Gives five states fixed integer values from 0 to 4, in declaration order.
 */
package co.jaldenia.abako.abako.abako.ui.view

enum class TypeState(val value: Int){
    STAR(0),
    SENT(1),
    CONTINUE(2),
    START_NEW(3),
    LOCAL(4)
}
