/*
 * Asks the viewed-elements module for the view model of the given fragment and repository. Both
 * must already exist, and a null result throws NullPointerException.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import dagger.internal.Preconditions;

public final class ViewedElementsViewModelFactory {
   public static ViewedElementsViewModel create(
      ViewedElementsModule module,
      Fragment fragmentProvider,
      ViewedElementsRepository viewedElementsRepositoryProvider
   ) {
      return Preconditions.checkNotNull(module.provideViewedElementsViewModel(fragmentProvider, viewedElementsRepositoryProvider));
   }
}
