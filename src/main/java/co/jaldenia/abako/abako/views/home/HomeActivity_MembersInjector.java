/*
 * Fills the messageBox field of a HomeActivity, either through injectMembers with a Provider or by
 * handing a MessageBox straight to the static injectMessageBox.
 */
package co.jaldenia.abako.abako.views.home;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MessageBox> messageBoxProvider;

  public HomeActivity_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<MessageBox> messageBoxProvider) {
    return new HomeActivity_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Asks the provider for a MessageBox on every injection, so each call gets whatever instance
    // that provider hands out.
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(HomeActivity instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
