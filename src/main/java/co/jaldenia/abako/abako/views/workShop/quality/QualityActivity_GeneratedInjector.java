/*
 * Declares the single member-injection entry point that a Dagger component uses to fill a
 * QualityActivity's injected fields.
 */
package co.jaldenia.abako.abako.views.workShop.quality;

public interface QualityActivity_GeneratedInjector {
  void injectQualityActivity(QualityActivity qualityActivity);
}
