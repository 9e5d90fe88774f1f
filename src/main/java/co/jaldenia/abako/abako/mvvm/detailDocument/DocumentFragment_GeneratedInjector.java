/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * DocumentFragment.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument;

public interface DocumentFragment_GeneratedInjector {
  void injectDocumentFragment(DocumentFragment documentFragment);
}
