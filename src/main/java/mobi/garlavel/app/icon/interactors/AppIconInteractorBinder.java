/*
 * Supplies an interactor Provider by assigning it straight into the receiver's interactorProvider
 * field, with no checks.
 */
package mobi.garlavel.app.icon.interactors;

import javax.inject.Provider;

public final class AppIconInteractorBinder {

    public static void bindInteractor(AppIconInteractor.AppIconResultReceiver receiver, Provider<AppIconInteractor> interactorProvider) {
        receiver.interactorProvider = interactorProvider;
    }
}
