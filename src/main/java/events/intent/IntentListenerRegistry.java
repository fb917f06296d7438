/*
 * A single process-wide registry that holds listeners through weak references and offers each new
 * intent to every listener still alive. A static guard flag changes who receives intents: while it
 * is enabled, listeners whose canHandle returns true are skipped. The static helpers mark an
 * intent with an extra and check for that extra, separately from dispatch.
 */
package events.intent;

import android.content.Intent;

import androidx.annotation.NonNull;

import co.milavia.bricks.extras.utils.CollectionsUtils;

import co.milavia.bricks.extras.func.Predicate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IntentListenerRegistry {
	private static final String INTENT_GUARDED_FLAG = "INTENT_GUARDED_FLAG";

	/**
	 * Double-checked locking: volatile makes a fully built instance visible to other threads
	 * before they skip the lock.
	 */
	private static volatile IntentListenerRegistry instance;
	private final List<WeakReference<IntentListener>> listeners = new ArrayList<>();
	private static volatile boolean guardEnabled;

	public static IntentListenerRegistry getInstance() {
		// The volatile field is copied into a local so the common, already-created path reads it
		// only once.
		IntentListenerRegistry localInstance = instance;
		if (localInstance == null) {
			synchronized (IntentListenerRegistry.class) {
				localInstance = instance;
				if (localInstance == null) {
					instance = localInstance = new IntentListenerRegistry();
				}
			}
		}
		return localInstance;
	}

	/**
	 * Помечает Intent флагом INTENT_GUARDED_FLAG.
	 * @param intent - Intent
	 */
	public static void markIntentGuarded(@NonNull Intent intent) {
		intent.putExtra(INTENT_GUARDED_FLAG, true);
	}

	public static boolean isIntentGuarded(@NonNull Intent intent) {
		// Only the presence of the key is checked, so an extra stored under it counts whatever its
		// value.
		return intent.hasExtra(INTENT_GUARDED_FLAG);
	}

	public static void disableGuard() {
		guardEnabled = false;
	}

	public static void enableGuard() {
		guardEnabled = true;
	}

	private IntentListenerRegistry() {
	}

	public void addListener(@NonNull IntentListener intentListener) {
		listeners.add(new WeakReference<>(intentListener));
	}

	public boolean dispatchIntent(@NonNull Intent intent, boolean intentExpired) {
		boolean handled = false;

		// Listeners that have been garbage collected are skipped here but stay in the list.
		for (WeakReference<IntentListener> weakListener : listeners) {
			IntentListener intentListener = weakListener.get();
			// Guard off: every live listener is called. Guard on: only listeners whose canHandle
			// is false are called.
			if (intentListener != null && (!guardEnabled || !intentListener.canHandle())) {
				// The non-short-circuit |= calls every eligible listener even after one has
				// handled the intent. The result is true if any of them returned true.
				handled |= intentListener.handleIntent(intent, intentExpired);
			}
		}

		return handled;
	}

	public void removeListener(@NonNull IntentListener intentListener) {
		// Only the first matching entry is removed, so a listener added twice stays registered
		// once.
		int index = CollectionsUtils.find(listeners, new ListenerMatcher(intentListener));
		if (index >= 0) {
			listeners.remove(index);
		}
	}

	private static class ListenerMatcher implements Predicate<WeakReference<IntentListener>> {
		private final IntentListener listener;

		public ListenerMatcher(IntentListener listener) {
			this.listener = listener;
		}

		@Override
		public boolean test(WeakReference<IntentListener> weakListener) {
			IntentListener intentListener = weakListener.get();
			// Equality is tested against the referent. A null listener would match the first entry
			// whose referent has been collected.
			return listener == null ? intentListener == null : listener.equals(intentListener);
		}
	}
}
