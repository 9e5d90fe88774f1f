package co.jaldenia.abako.abako.mvp.interactions

/**
 * Interfaz usada para implemnetar al momento de realizar alguna operación aritmetica
 *
 */
interface IOnClickListenerOp<T> {
    /**
     * id is one of LESS, MORE or OTHER; text defaults to empty.
     */
    fun onClick(pos: T, id: OperationType, text: String = "")
}
