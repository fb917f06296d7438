/*
 * Builds a FooterViewControllerWrapper around a Context and an IFooterViewController, both taken
 * from providers. get() resolves both on each call and passes them to newInstance, which calls the
 * wrapper's constructor.
 */
package mobi.garlavel.gallery.footer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterViewControllerWrapper_Factory implements Factory<FooterViewControllerWrapper> {
    public final Provider<Context> contextProvider;
    /**
     * The IFooterViewController implementation the wrapper receives is chosen by the binding
     * behind this provider, not by the factory.
     */
    public final Provider<IFooterViewController> controllerProvider;

    public FooterViewControllerWrapper_Factory(Provider<Context> contextProvider, Provider<IFooterViewController> controllerProvider) {
        this.contextProvider = contextProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public FooterViewControllerWrapper get() {
        return newInstance(contextProvider.get(), controllerProvider.get());
    }

    public static FooterViewControllerWrapper_Factory create(Provider<Context> contextProvider, Provider<IFooterViewController> controllerProvider) {
        return new FooterViewControllerWrapper_Factory(contextProvider, controllerProvider);
    }

    public static FooterViewControllerWrapper newInstance(Context context, IFooterViewController controller) {
        return new FooterViewControllerWrapper(context, controller);
    }
}
