/*
 * Builds StudioCaptionPresenter instances from four providers: context, caption view model,
 * keyboard controller and the caption size-text controller. get() resolves the context and both
 * controllers at once, but passes the view model as a Lazy, so the view model is only obtained
 * when the presenter first reads it. newInstance takes values that are already resolved and can be
 * called without a factory.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.v2.editing.controllers.StudioCaptionSizeTextToEditTextViewController;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;

public final class StudioCaptionPresenter_Factory implements Factory<StudioCaptionPresenter> {
    public final Provider<Context> contextProvider;

    public final Provider<StudioCaptionViewModel> viewModelProvider;

    public final Provider<KeyboardController> keyboardControllerProvider;

    public final Provider<StudioCaptionSizeTextToEditTextViewController> sizeTextControllerProvider;

    public StudioCaptionPresenter_Factory(Provider<Context> contextProvider,
                                          Provider<StudioCaptionViewModel> viewModelProvider,
                                          Provider<KeyboardController> keyboardControllerProvider,
                                          Provider<StudioCaptionSizeTextToEditTextViewController> sizeTextControllerProvider) {
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.sizeTextControllerProvider = sizeTextControllerProvider;
    }

    public static StudioCaptionPresenter_Factory create(Provider<Context> contextProvider,
                                                        Provider<StudioCaptionViewModel> viewModelProvider,
                                                        Provider<KeyboardController> keyboardControllerProvider,
                                                        Provider<StudioCaptionSizeTextToEditTextViewController> sizeTextControllerProvider) {
        return new StudioCaptionPresenter_Factory(contextProvider, viewModelProvider, keyboardControllerProvider, sizeTextControllerProvider);
    }

    /**
     * The view model argument must be a Lazy rather than an instance. Callers building the
     * presenter by hand can wrap a provider with DoubleCheck.lazy, as get() does.
     */
    public static StudioCaptionPresenter newInstance(Context context,
                                                     Lazy<StudioCaptionViewModel> viewModel,
                                                     KeyboardController keyboardController,
                                                     StudioCaptionSizeTextToEditTextViewController sizeTextController) {
        return new StudioCaptionPresenter(context, viewModel, keyboardController, sizeTextController);
    }

    @Override
    public StudioCaptionPresenter get() {
        // DoubleCheck.lazy calls viewModelProvider at most once, on the first Lazy.get(), and
        // returns that same instance afterward. A new Lazy is built on each get() call, so two
        // presenters never share that cache.
        return newInstance(contextProvider.get(), DoubleCheck.lazy(viewModelProvider), keyboardControllerProvider.get(), sizeTextControllerProvider.get());
    }
}
