/*
 * Builds a ContactSyncLocalDataSourceImp for Dagger from a provider of ContactSyncDAO. create
 * wraps the provider, and newInstance builds directly from a DAO the caller already holds.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactSyncLocalDataSourceImp_Factory implements Factory<ContactSyncLocalDataSourceImp> {
  private final Provider<ContactSyncDAO> contactSyncDAOProvider;

  public ContactSyncLocalDataSourceImp_Factory(Provider<ContactSyncDAO> contactSyncDAOProvider) {
    this.contactSyncDAOProvider = contactSyncDAOProvider;
  }

  @Override
  public ContactSyncLocalDataSourceImp get() {
    // Each call fetches a DAO from the provider then and returns a freshly constructed data
    // source.
    return newInstance(contactSyncDAOProvider.get());
  }

  public static ContactSyncLocalDataSourceImp_Factory create(
      Provider<ContactSyncDAO> contactSyncDAOProvider) {
    return new ContactSyncLocalDataSourceImp_Factory(contactSyncDAOProvider);
  }

  public static ContactSyncLocalDataSourceImp newInstance(ContactSyncDAO contactSyncDAO) {
    return new ContactSyncLocalDataSourceImp(contactSyncDAO);
  }
}
