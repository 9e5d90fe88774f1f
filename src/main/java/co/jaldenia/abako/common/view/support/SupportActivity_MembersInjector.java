/*
 * Injects the MessageBox field of a SupportActivity: injectMembers takes a MessageBox from the
 * stored provider and assigns it to the activity, and create wraps a provider in a new injector.
 */
package co.jaldenia.abako.common.view.support;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<MessageBox> messageBoxProvider;

  public SupportActivity_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<SupportActivity> create(Provider<MessageBox> messageBoxProvider) {
    return new SupportActivity_MembersInjector(messageBoxProvider);
  }

  /**
   * Each call asks the provider again, so repeated injection may swap in a different MessageBox.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  /**
   * Writes the field directly, so messageBox in SupportActivity must not be private.
   */
  public static void injectMessageBox(SupportActivity instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
