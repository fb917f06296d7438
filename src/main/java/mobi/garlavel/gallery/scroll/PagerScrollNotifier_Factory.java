/*
 * Dagger Factory for PagerScrollNotifier. Each get() pulls a PagerScrollPriorityDirector from its
 * provider and constructs a new notifier, so the factory itself holds no instance between calls.
 * create wraps a provider in a factory, while newInstance builds a notifier directly from a
 * dependency the caller already has.
 */
package mobi.garlavel.gallery.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PagerScrollNotifier_Factory implements Factory<PagerScrollNotifier> {
  private final Provider<PagerScrollPriorityDirector> priorityDirectorProvider;

  public PagerScrollNotifier_Factory(
      Provider<PagerScrollPriorityDirector> priorityDirectorProvider) {
    this.priorityDirectorProvider = priorityDirectorProvider;
  }

  @Override
  public PagerScrollNotifier get() {
    return newInstance(priorityDirectorProvider.get());
  }

  public static PagerScrollNotifier_Factory create(
      Provider<PagerScrollPriorityDirector> priorityDirectorProvider) {
    return new PagerScrollNotifier_Factory(priorityDirectorProvider);
  }

  public static PagerScrollNotifier newInstance(PagerScrollPriorityDirector priorityDirector) {
    return new PagerScrollNotifier(priorityDirector);
  }
}
