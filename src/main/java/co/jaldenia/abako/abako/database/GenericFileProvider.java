/*
 * A FileProvider subclass that adds no behaviour to the androidx base class.
 */
package co.jaldenia.abako.abako.database;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
