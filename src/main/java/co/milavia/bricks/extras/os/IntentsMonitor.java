package co.milavia.bricks.extras.os;

import android.content.Intent;

import co.milavia.bricks.extras.func.Predicate;
import co.milavia.bricks.extras.utils.CollectionsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Monitors intents send via the application. Use {@link #addInterceptor(IntentsInterceptor)} to provide
 * {@link IntentsInterceptor}. The monitor holds only weak references to the interceptors so they are garbage collected. Intercepted
 * intents shall have a special setup: {@link Intent#putExtra(String, boolean)} with name
 * {@link #INTENT_GUARDED_FLAG} and value 'true'. Using the {@link #guardIntent(Intent)} should do it. To quickly check if the intent
 * is guarded by the monitor use {@link #isIntentGuarded(Intent)}.
 * <p/>
 * The monitor can be suspended via {@link #suspend()} so the interceptors which have {@link IntentsInterceptor#canBeSuspended()} returning
 * true don't intercept the intents anymore. To enable intercept back call {@link #resume()} - this call will not change the {@link IntentsInterceptor}
 * instances.
 *
 */
public class IntentsMonitor {

	public static final String INTENT_GUARDED_FLAG = "INTENT_GUARDED_FLAG";

	/**
	 * Double-checked locking; volatile makes the fully constructed instance visible to other
	 * threads.
	 */
	private static volatile IntentsMonitor instance;

	private final List<WeakReference<IntentsInterceptor>> interceptors = new ArrayList<>();

	/**
	 * Static, so suspending affects every caller of the monitor at once.
	 */
	private static volatile boolean suspended;

	private IntentsMonitor() {
	}

	public static IntentsMonitor getInstance() {
		if (instance == null) {
			synchronized (IntentsMonitor.class) {
				if (instance == null) {
					instance = new IntentsMonitor();
				}
			}
		}
		return instance;
	}

	public static void guardIntent(Intent intent) {
		intent.putExtra(INTENT_GUARDED_FLAG, true);
	}

	public static boolean isIntentGuarded(Intent intent) {
		// Only the key is checked, so an extra set to false also counts as guarded.
		return intent.hasExtra(INTENT_GUARDED_FLAG);
	}

	public static void resume() {
		suspended = false;
	}

	public static void suspend() {
		suspended = true;
	}

	public void addInterceptor(IntentsInterceptor interceptor) {
		interceptors.add(new WeakReference<>(interceptor));
	}

	public boolean onIntent(Intent intent, boolean activity) {

		boolean result = false;

		// Cleared references stay in the list and are skipped here.
		for (WeakReference<IntentsInterceptor> ref : interceptors) {
			IntentsInterceptor interceptor = ref.get();
			if (interceptor != null && (!suspended || !interceptor.canBeSuspended())) {
				// Non-short-circuit OR: every eligible interceptor is called even after one has
				// intercepted.
				result |= interceptor.onIntercept(intent, activity);
			}
		}

		return result;
	}

	public void removeInterceptor(IntentsInterceptor interceptor) {
		// Only the first match is removed; passing null removes the first cleared reference.
		final int i = CollectionsUtils.find(interceptors, new InterceptorMatcher(interceptor));
		if (i >= 0) {
			interceptors.remove(i);
		}
	}

	private static class InterceptorMatcher implements Predicate<WeakReference<IntentsInterceptor>> {

		private final IntentsInterceptor interceptor;

		public InterceptorMatcher(IntentsInterceptor interceptor) {
			this.interceptor = interceptor;
		}

		@Override
		public boolean test(WeakReference<IntentsInterceptor> item) {
			final IntentsInterceptor itemInterceptor = item.get();
			if (interceptor == null) {
				return itemInterceptor == null;
			} else
				return interceptor.equals(itemInterceptor);
		}
	}

}
