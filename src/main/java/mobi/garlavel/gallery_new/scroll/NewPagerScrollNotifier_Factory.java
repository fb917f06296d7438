/*
 * Creates NewPagerScrollNotifier objects for Dagger from a provider of the priority director.
 * get() resolves the director and passes it to the notifier's constructor through newInstance.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding carries GalleryScope. This factory builds a new notifier on every get(), so sharing
 * one notifier per gallery depends on the component that wraps it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPagerScrollNotifier_Factory implements Factory<NewPagerScrollNotifier> {
  private final Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider;

  public NewPagerScrollNotifier_Factory(
      Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider) {
    this.priorityDirectorProvider = priorityDirectorProvider;
  }

  @Override
  public NewPagerScrollNotifier get() {
    // The director is fetched once per notifier and stays with it for that notifier's whole life.
    return newInstance(priorityDirectorProvider.get());
  }

  public static NewPagerScrollNotifier_Factory create(
      Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider) {
    return new NewPagerScrollNotifier_Factory(priorityDirectorProvider);
  }

  public static NewPagerScrollNotifier newInstance(
      NewPagerScrollPriorityDirector priorityDirector) {
    return new NewPagerScrollNotifier(priorityDirector);
  }
}
