/*
 * Fills the injected fields of a ProfileEditorFragment from eleven providers. Two of them feed the
 * fields the fragment inherits from the toolbar fragment. The other nine feed the resource helper,
 * the app bar controller, the default colours, the image pick result manager, the bitmap pool and
 * four sign-in criteria. The providers are stored without being called. Each injectMembers call
 * then asks every provider for a value at that moment, so repeated calls may hand over new objects
 * or the same ones, depending on the provider. Values are assigned in the fixed order of
 * injectMembers, with the toolbar fields first.
 */
package mobi.garlavel.profile.editor;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileAppBarController;
import mobi.garlavel.util.DefaultColorsArrayProvider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileEditorFragment_MembersInjector implements MembersInjector<ProfileEditorFragment> {
  /**
   * These two providers feed the inherited toolbar fields, which are set through
   * ToolbarFragment_MembersInjector rather than by setters in this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * The providers from here down feed this fragment's own fields, one for each static setter
   * below.
   */
  private final Provider<ProfileEditorResourceHelper> profileEditorResourceHelperProvider;

  private final Provider<ProfileAppBarController> profileAppBarControllerProvider;

  private final Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider;

  private final Provider<PickImageResultManager> pickImageResultManagerProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

  private final Provider<VkAuthCriterion> vkAuthCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  /**
   * Only stores the providers. A null provider is not caught here; it would throw a
   * NullPointerException when injectMembers calls get on it.
   */
  public ProfileEditorFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileEditorResourceHelper> profileEditorResourceHelperProvider,
      Provider<ProfileAppBarController> profileAppBarControllerProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.profileEditorResourceHelperProvider = profileEditorResourceHelperProvider;
    this.profileAppBarControllerProvider = profileAppBarControllerProvider;
    this.defaultColorsArrayProviderProvider = defaultColorsArrayProviderProvider;
    this.pickImageResultManagerProvider = pickImageResultManagerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.odnoklassnikiAuthCriterionProvider = odnoklassnikiAuthCriterionProvider;
    this.vkAuthCriterionProvider = vkAuthCriterionProvider;
    this.twitterAuthCriterionProvider = twitterAuthCriterionProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
  }

  /**
   * Builds a new injector on each call. The arguments go in the same order as the constructor's.
   */
  public static MembersInjector<ProfileEditorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileEditorResourceHelper> profileEditorResourceHelperProvider,
      Provider<ProfileAppBarController> profileAppBarControllerProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider) {
    return new ProfileEditorFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, profileEditorResourceHelperProvider, profileAppBarControllerProvider, defaultColorsArrayProviderProvider, pickImageResultManagerProvider, bitmapPoolProvider, odnoklassnikiAuthCriterionProvider, vkAuthCriterionProvider, twitterAuthCriterionProvider, facebookAuthCriterionProvider);
  }

  @Override
  public void injectMembers(ProfileEditorFragment instance) {
    // The base-class fields go first, through the toolbar fragment's setters, which write the
    // fields that ProfileEditorFragment inherits.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // If any provider's get throws, this field and the later ones stay unset and the fragment is
    // left partly injected.
    injectMProfileEditorResourceHelper(instance, profileEditorResourceHelperProvider.get());
    injectMProfileAppBarController(instance, profileAppBarControllerProvider.get());
    injectMDefaultColorsArrayProvider(instance, defaultColorsArrayProviderProvider.get());
    injectMPickImageResultManager(instance, pickImageResultManagerProvider.get());
    injectMBitmapPool(instance, bitmapPoolProvider.get());
    // The four sign-in criteria are fetched and set one at a time, and none of them reads another
    // here.
    injectMOdnoklassnikiAuthCriterion(instance, odnoklassnikiAuthCriterionProvider.get());
    injectMVkAuthCriterion(instance, vkAuthCriterionProvider.get());
    injectMTwitterAuthCriterion(instance, twitterAuthCriterionProvider.get());
    // This is the last field set. Once injectMembers returns, each of the eleven fields holds
    // whatever its provider returned during this call.
    injectMFacebookAuthCriterion(instance, facebookAuthCriterionProvider.get());
  }

  /**
   * Each setter writes its field directly with no check. A null value therefore leaves the field
   * null, and the field must be visible within this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mProfileEditorResourceHelper")
  public static void injectMProfileEditorResourceHelper(ProfileEditorFragment instance,
      ProfileEditorResourceHelper mProfileEditorResourceHelper) {
    instance.profileEditorResourceHelper = mProfileEditorResourceHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mProfileAppBarController")
  public static void injectMProfileAppBarController(ProfileEditorFragment instance,
      ProfileAppBarController mProfileAppBarController) {
    instance.profileAppBarController = mProfileAppBarController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mDefaultColorsArrayProvider")
  public static void injectMDefaultColorsArrayProvider(ProfileEditorFragment instance,
      DefaultColorsArrayProvider mDefaultColorsArrayProvider) {
    instance.defaultColorsArrayProvider = mDefaultColorsArrayProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mPickImageResultManager")
  public static void injectMPickImageResultManager(ProfileEditorFragment instance,
      PickImageResultManager mPickImageResultManager) {
    instance.pickImageResultManager = mPickImageResultManager;
  }

  /**
   * The pool is handed over as given; this class neither creates nor releases any bitmaps.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mBitmapPool")
  public static void injectMBitmapPool(ProfileEditorFragment instance, BitmapPool mBitmapPool) {
    instance.bitmapPool = mBitmapPool;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mOdnoklassnikiAuthCriterion")
  public static void injectMOdnoklassnikiAuthCriterion(ProfileEditorFragment instance,
      OdnoklassnikiAuthCriterion mOdnoklassnikiAuthCriterion) {
    instance.odnoklassnikiAuthCriterion = mOdnoklassnikiAuthCriterion;
  }

  /**
   * Calling a setter again replaces the earlier value, so a second injectMembers call overwrites
   * every field set by the first.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mVkAuthCriterion")
  public static void injectMVkAuthCriterion(ProfileEditorFragment instance,
      VkAuthCriterion mVkAuthCriterion) {
    instance.vkAuthCriterion = mVkAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mTwitterAuthCriterion")
  public static void injectMTwitterAuthCriterion(ProfileEditorFragment instance,
      TwitterAuthCriterion mTwitterAuthCriterion) {
    instance.twitterAuthCriterion = mTwitterAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorFragment.mFacebookAuthCriterion")
  public static void injectMFacebookAuthCriterion(ProfileEditorFragment instance,
      FacebookAuthCriterion mFacebookAuthCriterion) {
    instance.facebookAuthCriterion = mFacebookAuthCriterion;
  }
}
