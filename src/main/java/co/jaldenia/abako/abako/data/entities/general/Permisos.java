/*
 * Declares one private int field and no methods, so nothing reads or sets it.
 */
package co.jaldenia.abako.abako.data.entities.general;

public class Permisos {

    private int i;

}
