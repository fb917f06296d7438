/*
 * Builds LevelPopupInteractions from the popup controller and the PopUpShownViewModel alone.
 * Unlike the achievement interactions, it takes no Fragment or Activity. get() resolves both
 * providers on every call and passes them to newInstance, the single call to the constructor.
 */
package mobi.garlavel.achievements.popups.levelup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.PopUpShownViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;

@DaggerGenerated
public final class LevelPopupInteractions_Factory implements Factory<LevelPopupInteractions> {
  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<PopUpShownViewModel> popUpShownModelProvider;

  public LevelPopupInteractions_Factory(
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<PopUpShownViewModel> popUpShownModelProvider) {
    this.popupControllerProvider = popupControllerProvider;
    this.popUpShownModelProvider = popUpShownModelProvider;
  }

  @Override
  public LevelPopupInteractions get() {
    // Both dependencies are fetched fresh from their providers each time. Whether they are shared
    // objects is up to those providers.
    return newInstance(popupControllerProvider.get(), popUpShownModelProvider.get());
  }

  public static LevelPopupInteractions_Factory create(
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<PopUpShownViewModel> popUpShownModelProvider) {
    return new LevelPopupInteractions_Factory(popupControllerProvider, popUpShownModelProvider);
  }

  /**
   * Constructor order is controller first, then the model. A hand-built instance needs both
   * objects.
   */
  public static LevelPopupInteractions newInstance(
      AchievementsPopupController popupController, PopUpShownViewModel popUpShownModel) {
    return new LevelPopupInteractions(popupController, popUpShownModel);
  }
}
