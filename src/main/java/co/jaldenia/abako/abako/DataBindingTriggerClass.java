/*
 * Declares no fields or methods, so it has no behavior of its own.
 */
package co.jaldenia.abako.abako;

public class DataBindingTriggerClass {
}
