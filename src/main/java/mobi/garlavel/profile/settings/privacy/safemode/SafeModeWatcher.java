/*
 * Caches the latest safe mode value from SafeModeStorage and forwards each non-null change to the
 * registered listeners. Listeners are held only by weak references, so a listener stays registered
 * only while something else keeps it alive, and cleared references are pruned during the next
 * notification.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SafeModeWatcher {

    public interface SafeModeChangeListener {
        void onSafeModeChanged(boolean safeMode);
    }

    public final Set<WeakReference<SafeModeChangeListener>> listeners = new ArraySet<>();

    /**
     * Stays false until storage emits its first non-null value.
     */
    public boolean safeMode = false;

    @Inject
    public SafeModeWatcher(SafeModeStorage storage) {
        storage.getSafeMode().observeForever((sm) -> {
            if (sm == null) {
                return;
            }

            safeMode = sm;

            Iterator<WeakReference<SafeModeChangeListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SafeModeChangeListener> listener = iterator.next();
                if (listener.get() != null) {
                    listener.get().onSafeModeChanged(sm);
                } else {
                    iterator.remove();
                }
            }
        });
    }

    public void addSafeModeChangeListener(@NonNull SafeModeChangeListener listener) {
        // Adding the same listener twice stores two distinct references, since WeakReference
        // compares by identity, so that listener is then notified twice.
        listeners.add(new WeakReference<>(listener));
    }

    public boolean getSafeMode() {
        return safeMode;
    }
}
