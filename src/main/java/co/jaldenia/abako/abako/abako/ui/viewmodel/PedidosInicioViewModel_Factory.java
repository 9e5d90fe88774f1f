/*
 * Creates PedidosInicioViewModel, which takes no dependencies. get delegates to newInstance, which
 * calls the no-argument constructor. Since the factory holds no state, create returns the one
 * instance kept in InstanceHolder.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;

public final class PedidosInicioViewModel_Factory implements Factory<PedidosInicioViewModel> {
  @Override
  public PedidosInicioViewModel get() {
    return newInstance();
  }

  public static PedidosInicioViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PedidosInicioViewModel newInstance() {
    return new PedidosInicioViewModel();
  }

  private static final class InstanceHolder {
    private static final PedidosInicioViewModel_Factory INSTANCE = new PedidosInicioViewModel_Factory();
  }
}
