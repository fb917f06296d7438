/*
 * Dagger factory for NewEmptyViewController, which is built from an item event listener, the
 * gallery fragment and the hosting FragmentActivity. The empty scope metadata means the binding is
 * unscoped. create only stores the three providers, get resolves all of them and builds a new
 * controller on each call, and newInstance calls the constructor directly.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewEmptyViewController_Factory implements Factory<NewEmptyViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public NewEmptyViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewEmptyViewController get() {
    // Providers are read in constructor parameter order: listener, fragment, then activity. Each
    // call yields a new controller.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static NewEmptyViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    // Nothing is resolved here; the providers are first used when get is called.
    return new NewEmptyViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  /**
   * Lets a caller that already holds the listener, fragment and activity build the controller
   * without providers.
   */
  public static NewEmptyViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity) {
    return new NewEmptyViewController(listener, fragment, activity);
  }
}
