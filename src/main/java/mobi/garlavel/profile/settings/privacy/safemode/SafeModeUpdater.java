/*
 * Changes safe mode for the current user: without a valid session the value is only stored
 * locally, otherwise the user info is changed at once and the server is called, and local storage
 * is written only after the server accepts. The updating flag allows one server call at a time.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Updating SafeMode value in local storage and at the server
 */
@Singleton
public class SafeModeUpdater {

    public final SafeModeStorage storage;

    /**
     * Set before the request and cleared in doFinally on the main thread; calls made while it is
     * true are dropped, not queued.
     */
    public boolean updating = false;

    @Inject
    public SafeModeUpdater(SafeModeStorage storage) {
        this.storage = storage;
    }

    public final void notifyNetError(OperationNetworkErrorListener listener) {
        if (listener != null) {
            listener.onNetError(new NetError());
        }
    }

    public interface OperationNetworkErrorListener {
        void onNetError(NetError error);
    }

    public final void saveSafeMode(boolean safeMode) {
        storage.setSafeMode(safeMode);
    }

    public void update(boolean safeMode, @Nullable OperationNetworkErrorListener listener) {
        if (updating) {
            return;
        }
        AbstractAuthSession sessionBase = AuthSessionManager.getSession();
        // With no session, an invalid one, or no user info, the value is stored locally and the
        // network is skipped.
        if (sessionBase == null || !sessionBase.isValid() || sessionBase.getUserInfo() == null) {
            storage.setSafeMode(safeMode);
            return;
        }
        updating = true;

        // The in-memory user info changes before the server answers and is not restored on
        // failure; only the listener, which may be null, is told.
        sessionBase.getUserInfo().safeMode = safeMode;
        GarlaVelRestRequest.Account
                .putSafeMode(safeMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> updating = false)
                .subscribe(r -> saveSafeMode(safeMode), t -> notifyNetError(listener));
    }
}
