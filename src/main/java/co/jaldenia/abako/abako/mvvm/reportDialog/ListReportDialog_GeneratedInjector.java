/*
 * Injection entry point the component implements for a ListReportDialog instance.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog;

public interface ListReportDialog_GeneratedInjector {
  void injectListReportDialog(ListReportDialog listReportDialog);
}
