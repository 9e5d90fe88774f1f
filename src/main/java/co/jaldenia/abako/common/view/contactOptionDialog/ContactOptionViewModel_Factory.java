/*
 * Supplies ContactOptionViewModel instances, which take no dependencies, so the factory holds no
 * state and one shared copy is returned by create.
 */
package co.jaldenia.abako.common.view.contactOptionDialog;

import dagger.internal.Factory;

public final class ContactOptionViewModel_Factory implements Factory<ContactOptionViewModel> {
  @Override
  public ContactOptionViewModel get() {
    return newInstance();
  }

  public static ContactOptionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactOptionViewModel newInstance() {
    return new ContactOptionViewModel();
  }

  /**
   * The shared factory is built when this holder class is first used, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContactOptionViewModel_Factory INSTANCE = new ContactOptionViewModel_Factory();
  }
}
