/*
 * Fills six fields of an existing CreateDataDeletionRequestFragment2: injectMembers pulls one
 * value from each provider and writes it through a static helper per field. The helpers assign the
 * fragment's fields directly, so those fields must stay non-private and reachable from this
 * package. The platform creates fragments without constructor arguments, so this injection must
 * finish before the fragment touches its controller, saved state, resources or keyboard
 * controller.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform;

import androidx.lifecycle.SavedStateHandle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController;

@QualifierMetadata
@DaggerGenerated
public final class CreateDataDeletionRequestFragment2_MembersInjector implements MembersInjector<CreateDataDeletionRequestFragment2> {
  /**
   * The fields are named after the dependency but hold providers, not values. Each is called once
   * per injectMembers call.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<CreateDataDeletionController> controller;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<DefaultFragmentFactory> fragmentFactory;

  private final Provider<CustomTagHandler> customTagHandler;

  /**
   * The constructor only keeps the providers. No dependency is created until injectMembers runs.
   */
  public CreateDataDeletionRequestFragment2_MembersInjector(
      Provider<SavedStateHandle> savedStateHandle,
      Provider<CreateDataDeletionController> controller,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<KeyboardController> keyboardController,
      Provider<DefaultFragmentFactory> fragmentFactory,
      Provider<CustomTagHandler> customTagHandler) {
    this.savedStateHandle = savedStateHandle;
    this.controller = controller;
    this.resourcesProvider = resourcesProvider;
    this.keyboardController = keyboardController;
    this.fragmentFactory = fragmentFactory;
    this.customTagHandler = customTagHandler;
  }

  /**
   * create returns the MembersInjector interface, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<CreateDataDeletionRequestFragment2> create(
      Provider<SavedStateHandle> savedStateHandle,
      Provider<CreateDataDeletionController> controller,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<KeyboardController> keyboardController,
      Provider<DefaultFragmentFactory> fragmentFactory,
      Provider<CustomTagHandler> customTagHandler) {
    return new CreateDataDeletionRequestFragment2_MembersInjector(savedStateHandle, controller, resourcesProvider, keyboardController, fragmentFactory, customTagHandler);
  }

  /**
   * Injection order runs from the saved state handle to the tag handler. Calling injectMembers
   * again on the same fragment asks every provider anew and overwrites all six fields with
   * whatever they return then.
   */
  @Override
  public void injectMembers(CreateDataDeletionRequestFragment2 instance) {
    injectSavedStateHandle(instance, savedStateHandle.get());
    injectController(instance, controller.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectKeyboardController(instance, keyboardController.get());
    injectFragmentFactory(instance, fragmentFactory.get());
    injectCustomTagHandler(instance, customTagHandler.get());
  }

  /**
   * The annotation names the target field by its fully qualified name, so renaming or moving that
   * field in the fragment must be matched here.
   */
  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.savedStateHandle")
  public static void injectSavedStateHandle(CreateDataDeletionRequestFragment2 instance,
      SavedStateHandle savedStateHandle) {
    // A plain assignment with no null check: a null from the provider is stored as is.
    instance.savedStateHandle = savedStateHandle;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.controller")
  public static void injectController(CreateDataDeletionRequestFragment2 instance,
      CreateDataDeletionController controller) {
    // The fragment receives the controller through its CreateDataDeletionController interface
    // type, so any bound implementation fits.
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.resourcesProvider")
  public static void injectResourcesProvider(CreateDataDeletionRequestFragment2 instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.keyboardController")
  public static void injectKeyboardController(CreateDataDeletionRequestFragment2 instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.fragmentFactory")
  public static void injectFragmentFactory(CreateDataDeletionRequestFragment2 instance,
      DefaultFragmentFactory fragmentFactory) {
    // The fragment factory is stored like the other fields. What the fragment does with it lies
    // outside this injector.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.customTagHandler")
  public static void injectCustomTagHandler(CreateDataDeletionRequestFragment2 instance,
      CustomTagHandler customTagHandler) {
    // Last step of injectMembers. After it returns, all six fields hold the values resolved in
    // this call.
    instance.customTagHandler = customTagHandler;
  }
}
