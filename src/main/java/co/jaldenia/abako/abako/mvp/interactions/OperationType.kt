package co.jaldenia.abako.abako.mvp.interactions

/**
 * Enum que se usa para determinar el tipo de Operación a realizar
 *
 */
enum class OperationType { LESS, MORE, OTHER }
