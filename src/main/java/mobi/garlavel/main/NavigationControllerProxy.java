package mobi.garlavel.main;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Injected into MenuFragment, which passes it the start intents it receives.
 */
public interface NavigationControllerProxy {
    /**
     * Invoked on start intent reception.
     * */
    void processStartIntent(@NonNull Intent intent);
}
