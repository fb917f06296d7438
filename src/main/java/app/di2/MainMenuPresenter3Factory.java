/*
 * Builds a MainMenuPresenter3 from fourteen ready instances through the screen module's
 * provideMainMenuPresenter. None of them is a Provider, so every dependency exists before this
 * call, including the activity, the ad display controller and the ads controller. A null result
 * throws NullPointerException.
 */
package app.di2;

import android.app.Activity;

import ad.container.AdDisplayController;
import app.ads2.AdsController;
import app.chat.unreads.ChatUnreadsCounter;
import app.gallery.checks.VerticalFeedExperiments;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.security.HardcodeFeedController;
import mainmenu.MainMenuAdapter;
import mainmenu.MainMenuIconResolver;
import mainmenu.MainMenuItemsProvider;
import mainmenu.MainMenuPresenter3;
import mainmenu.MenuCriterion;
import sections.CollectiveTabsCriterion;
import sections.NewSectionNamesCriterion;
import shuffle.feed.ExperimentsWrapper;
import dagger.internal.Preconditions;

public final class MainMenuPresenter3Factory {
   public static MainMenuPresenter3 create(
      ActivityScreenModule module,
      Activity activityProvider,
      MainMenuAdapter mainMenuAdapterProvider,
      ChatUnreadsCounter chatUnreadsCounterProvider,
      MenuActionsDirector menuActionsDirectorProvider,
      MainMenuIconResolver mainMenuIconResolverProvider,
      CollectiveTabsCriterion collectiveTabsCriterionProvider,
      NewSectionNamesCriterion newSectionNamesCriterionProvider,
      MainMenuItemsProvider mainMenuItemsProviderProvider,
      AdDisplayController adDisplayControllerProvider,
      HardcodeFeedController hardcodeFeedControllerProvider,
      AdsController adsControllerProvider,
      VerticalFeedExperiments verticalFeedExperiments,
      ExperimentsWrapper experimentsWrapperProvider,
      MenuCriterion menuCriterionProvider
   ) {
      // Arguments follow declaration order exactly, so any change must be mirrored in the module
      // method. Several inputs have similar menu roles, such as the items provider, icon resolver
      // and actions director, so keep each one at its position. The names ending in Provider here
      // are plain objects. The ad display controller has the type that AdDisplayControllerFactory
      // produces, and the hardcode feed controller the type that HardcodeFeedControllerFactory
      // produces.
      return Preconditions.checkNotNull(
         module.provideMainMenuPresenter(
            activityProvider,
            mainMenuAdapterProvider,
            chatUnreadsCounterProvider,
            menuActionsDirectorProvider,
            mainMenuIconResolverProvider,
            collectiveTabsCriterionProvider,
            newSectionNamesCriterionProvider,
            mainMenuItemsProviderProvider,
            adDisplayControllerProvider,
            hardcodeFeedControllerProvider,
            adsControllerProvider,
            verticalFeedExperiments,
            experimentsWrapperProvider,
            menuCriterionProvider
         )
      );
   }
}
