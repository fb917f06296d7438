/*
 * Dagger factory that builds a MyChannelsFilter from a provided OpenChatEnabledCriterion. get()
 * pulls the criterion from the provider and constructs a new filter on every call, and this class
 * does no caching of its own.
 */
package mobi.garlavel.messenger.ui.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;

public final class MyChannelsFilter_Factory implements Factory<MyChannelsFilter> {
  public final Provider<OpenChatEnabledCriterion> criterionProvider;

  public MyChannelsFilter_Factory(Provider<OpenChatEnabledCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public MyChannelsFilter get() {
    return newInstance(criterionProvider.get());
  }

  public static MyChannelsFilter_Factory create(
      Provider<OpenChatEnabledCriterion> criterionProvider) {
    return new MyChannelsFilter_Factory(criterionProvider);
  }

  public static MyChannelsFilter newInstance(OpenChatEnabledCriterion criterion) {
    return new MyChannelsFilter(criterion);
  }
}
