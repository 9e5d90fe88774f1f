package co.jaldenia.abako.abako.views.workShop.editOrder;

public interface EditOrderActivity_GeneratedInjector {
  void injectEditOrderActivity(EditOrderActivity editOrderActivity);
}
