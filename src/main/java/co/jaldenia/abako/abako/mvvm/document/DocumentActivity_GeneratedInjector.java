/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * DocumentActivity.
 */
package co.jaldenia.abako.abako.mvvm.document;

public interface DocumentActivity_GeneratedInjector {
  void injectDocumentActivity(DocumentActivity documentActivity);
}
