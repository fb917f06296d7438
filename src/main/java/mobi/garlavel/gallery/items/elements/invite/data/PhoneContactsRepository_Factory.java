/*
 * Builds PhoneContactsRepository objects for Dagger: get() pulls a Context from the stored
 * provider and hands it to newInstance, which calls the repository constructor.
 */
package mobi.garlavel.gallery.items.elements.invite.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneContactsRepository_Factory implements Factory<PhoneContactsRepository> {
  private final Provider<Context> contextProvider;

  public PhoneContactsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneContactsRepository get() {
    // A new repository is made on every call, and the Context is fetched at that moment, not when
    // the factory is built.
    return newInstance(contextProvider.get());
  }

  public static PhoneContactsRepository_Factory create(Provider<Context> contextProvider) {
    return new PhoneContactsRepository_Factory(contextProvider);
  }

  public static PhoneContactsRepository newInstance(Context context) {
    return new PhoneContactsRepository(context);
  }
}
