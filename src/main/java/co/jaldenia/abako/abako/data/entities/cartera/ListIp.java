/*
 * A distinct type with exactly the members inherited from ListAgencia.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import co.jaldenia.abako.abako.data.entities.general.ListAgencia;

public class ListIp extends ListAgencia {

}
