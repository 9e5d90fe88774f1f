/*
 * Supplies EmailSender objects, which take no dependencies, so the factory holds no state and one
 * shared factory is enough.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSender_Factory implements Factory<EmailSender> {
  @Override
  public EmailSender get() {
    return newInstance();
  }

  public static EmailSender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailSender newInstance() {
    return new EmailSender();
  }

  // Lazily creates the single shared factory the first time create reads INSTANCE.
  private static final class InstanceHolder {
    private static final EmailSender_Factory INSTANCE = new EmailSender_Factory();
  }
}
