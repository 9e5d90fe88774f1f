package co.jaldenia.abako.delivery.view.dialogasesor;

/**
 * Entry point that injects fields into an AsesorDialog instance.
 */
public interface AsesorDialog_GeneratedInjector {
  void injectAsesorDialog(AsesorDialog asesorDialog);
}
