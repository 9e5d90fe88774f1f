/*
 * An empty BaseVM subclass, obtained by AsesorFragment.
 */
package co.jaldenia.abako.abako.mvvm.showAsesores

import co.jaldenia.abako.abako.base.BaseVM

class AsesorVM : BaseVM() {


}
