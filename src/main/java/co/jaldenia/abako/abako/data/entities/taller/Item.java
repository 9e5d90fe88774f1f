/*
 * Lets an object report an int view type through getItemViewType.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public interface Item {

    int getItemViewType();
}
