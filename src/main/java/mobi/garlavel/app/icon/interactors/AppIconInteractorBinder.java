package mobi.garlavel.app.icon.interactors;

import yy.a_2;

public final class AppIconInteractorBinder {

    /**
     * Overwrites any provider the receiver held before; null is stored too.
     */
    public static void bindInteractor(AppIconInteractor.AppIconResultReceiver receiver, a_2<AppIconInteractor> interactorProvider) {
        receiver.interactorProvider = interactorProvider;
    }
}
