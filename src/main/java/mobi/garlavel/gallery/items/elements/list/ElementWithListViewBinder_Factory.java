/*
 * Combines a header binder, a list binder and an ElementItemDecorator into one
 * ElementWithListViewBinder for Dagger. The factory only stores the three providers, and get()
 * resolves them and hands them to newInstance, which calls the constructor.
 * ElementItemDecorator_Factory shows the decorator is constructed from an Activity and a
 * VerticalFeedCriterion, so those dependencies sit beneath this binder too.
 */
package mobi.garlavel.gallery.items.elements.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewBinder;
import mobi.garlavel.gallery.items.elements.list.list.ElementWithListListViewBinder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElementWithListViewBinder_Factory implements Factory<ElementWithListViewBinder> {
  // ElementWithListHeaderViewBinder_Factory takes no dependencies, so this provider needs no
  // further bindings to produce a header binder.
  private final Provider<ElementWithListHeaderViewBinder> headerViewBinderProvider;

  private final Provider<ElementWithListListViewBinder> listViewBinderProvider;

  // Unlike the two binder providers, this one yields the decorator, which depends on an Activity.
  private final Provider<ElementItemDecorator> itemDecoratorProvider;

  @Override
  public ElementWithListViewBinder get() {
    // Providers resolve in the order header, list, decorator, and each call yields a new composite
    // binder.
    return newInstance(headerViewBinderProvider.get(), listViewBinderProvider.get(), itemDecoratorProvider.get());
  }

  public ElementWithListViewBinder_Factory(
      Provider<ElementWithListHeaderViewBinder> headerViewBinderProvider,
      Provider<ElementWithListListViewBinder> listViewBinderProvider,
      Provider<ElementItemDecorator> itemDecoratorProvider) {
    this.headerViewBinderProvider = headerViewBinderProvider;
    this.listViewBinderProvider = listViewBinderProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static ElementWithListViewBinder_Factory create(
      Provider<ElementWithListHeaderViewBinder> headerViewBinderProvider,
      Provider<ElementWithListListViewBinder> listViewBinderProvider,
      Provider<ElementItemDecorator> itemDecoratorProvider) {
    return new ElementWithListViewBinder_Factory(headerViewBinderProvider, listViewBinderProvider, itemDecoratorProvider);
  }

  // Static shortcut for callers that already hold the three parts, in the same order the
  // constructor takes them.
  public static ElementWithListViewBinder newInstance(
      ElementWithListHeaderViewBinder headerViewBinder,
      ElementWithListListViewBinder listViewBinder, ElementItemDecorator itemDecorator) {
    return new ElementWithListViewBinder(headerViewBinder, listViewBinder, itemDecorator);
  }
}
