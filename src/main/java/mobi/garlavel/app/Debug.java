package mobi.garlavel.app;

import android.util.Log;

public final class Debug {
	private static boolean tracing = false;

	/**
	 * Both flags are computed once at class initialization by probing the classpath.
	 */
	public static final boolean isUnderUITest = isUiTestRunnerPresent();
	public static final boolean isUnderTest = isMockitoPresent();

	private static boolean isMockitoPresent() {
		try {
			// Catching Throwable also covers linkage errors from a class that exists but fails to
			// load.
			Class.forName("org.mockito.junit.MockitoJUnitRunner");
			return true;
		}
		catch (Throwable ignore) {
			// class is not on the classpath
		}

		return false;
	}

	private static boolean isUiTestRunnerPresent() {
		try {
			Class.forName("mobi.garlavel.UITestRunner");
			return true;
		}
		catch (Throwable ignore) {
			// class is not on the classpath
		}

		return false;
	}

	/**
	 * Toggles method tracing mode. Profile data will be written to traceFileName.
	 *
	 * @param traceFileName is a name of a output .trace file
	 */
	public static synchronized void toggleTracing(String traceFileName) {
		if (tracing) {
			android.os.Debug.stopMethodTracing();
		}
		else {
			// The buffer is 1024 * 1024 * 32 = 33,554,432 bytes (32 MiB).
			android.os.Debug.startMethodTracing(traceFileName, 1024 * 1024 * 32);
		}
		// Flipped after the call. Synchronization keeps start and stop calls paired across
		// threads.
		tracing = !tracing;
	}

	public static void logi(String tag, String message) {
		Log.i(tag, message);
	}

	public static void logw(String tag, String message) {
		Log.w(tag, message);
	}

	public static void logw(String tag, String message, Throwable error) {
		Log.w(tag, message, error);
	}

	public static void loge(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}
}
