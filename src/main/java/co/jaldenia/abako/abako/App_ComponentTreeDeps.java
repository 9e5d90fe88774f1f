/*
 * Empty final class with no members or behavior; it serves only as a named type.
 */
package co.jaldenia.abako.abako;

public final class App_ComponentTreeDeps {
}
