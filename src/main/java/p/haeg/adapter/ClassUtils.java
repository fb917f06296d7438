/*
 * Static helpers shared across the adapter. They cover class and app presence checks, version
 * packing, main-thread dispatch that logs exceptions instead of throwing, stack trace and
 * substring helpers, random sampling, hashing, activity state checks, and small array and JSON key
 * lookups.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class ClassUtils {

    private ClassUtils() {
    }

    public static boolean isClassAvailable(@Nullable String className) {
        if (className == null) {
            return false;
        }
        // Class.forName also initializes the class, and LinkageError is caught, so a class that
        // exists but fails to link or initialize counts as unavailable.
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * Packs up to three numeric groups into one int at 1000 per level. "1.2.3" gives 1,002,003,
     * "10.4" pads to 10,004,000 and "v2" gives 2,000,000. Groups past the third are ignored, and a
     * string with no digits gives null.
     */
    @Nullable
    public static Integer parseVerToInt(@Nullable String version) {
        if (version == null) {
            return null;
        }
        // Leading non-digits produce an empty first element, which the loop below skips.
        String[] parts = version.trim().split("[^0-9]+");
        int value = 0;
        int count = 0;
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            if (count == 3) {
                break;
            }
            // A group longer than three digits counts as 999, so "1234.5" gives 999,005,000. Each
            // group stays inside its slot, and the result never exceeds 999,999,999.
            value = value * 1000 + (part.length() > 3 ? 999 : Integer.parseInt(part));
            count++;
        }
        if (count == 0) {
            return null;
        }
        for (; count < 3; count++) {
            value = value * 1000;
        }
        return value;
    }

    /**
     * Returns -1 when nothing parses; every parsed version is 0 or more, so callers can compare
     * without a null check.
     */
    public static int parseVersion(@Nullable String version) {
        Integer value = parseVerToInt(version);
        return value == null ? -1 : value;
    }

    /**
     * Only Exception is caught and logged; Errors still propagate.
     */
    public static void runSafely(@NonNull Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
    }

    public static void post(@NonNull Runnable runnable) {
        // Always runs later on the main thread, even when called from it, through a new Handler
        // each time.
        new Handler(Looper.getMainLooper()).post(() -> runSafely(runnable));
    }

    public static void runOnMainThread(@NonNull Runnable runnable) {
        // Runs synchronously on the main thread but is queued from other threads, so callers
        // cannot assume it has run when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runSafely(runnable);
        } else {
            post(runnable);
        }
    }

    @Nullable
    public static String stackTraceToString(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Returns at most maxLength characters from start: ("abcdef", 2, 3) gives "cde". A start at or
     * past the end gives "" and null stays null; start must not be negative.
     */
    @Nullable
    public static String truncate(@Nullable String text, int start, int maxLength) {
        if (text == null || start >= text.length()) {
            return text == null ? null : "";
        }
        return text.substring(start, Math.min(text.length(), start + maxLength));
    }

    /**
     * nextDouble lies in [0, 1), so a rate of 0 never samples, 1 always does, and 0.25 samples
     * about one call in four.
     */
    public static boolean isInSample(double rate) {
        return new Random().nextDouble() < rate;
    }

    /**
     * Gives 32 lowercase hex characters of the MD5 digest. If MD5 is unavailable it falls back to
     * the hex of String.hashCode, a shorter value in a different format.
     */
    @NonNull
    public static String hash(@NonNull String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    public static boolean isAppAvailable(@Nullable Context context, @Nullable String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Only NameNotFoundException maps to false; the flags value 0 asks for no extra
            // package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Finds this process's pid in the running-process list and compares that entry's name with
     * packageName exactly. It returns false if the list is unavailable or the pid is not listed.
     */
    public static boolean isRunningSdkApp(@NonNull Context context, @Nullable String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName != null && process.processName.equals(packageName);
            }
        }
        return false;
    }

    /**
     * Like post, but queued on the main looper after delayMs.
     */
    public static void runDelayed(@NonNull Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> runSafely(runnable), delayMs);
    }

    public static boolean isInStackTrace(@NonNull String className) {
        // Compares exact class names in the current thread's stack, so a nested class must be
        // given with its own name.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (className.equals(element.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityGone(@Nullable WeakReference<Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        // A null reference, a collected activity, and one that is finishing or destroyed all count
        // as gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void processActivity(@Nullable WeakReference<Activity> activityRef) {
        if (isActivityGone(activityRef)) {
            return;
        }
        Activity activity = activityRef.get();
        // finish always runs on the main thread; from another thread it is queued rather than run
        // at once.
        runOnMainThread(activity::finish);
    }

    public static boolean isActivityClass(@NonNull String className) {
        try {
            // Loads and initializes the named class; a missing or unlinkable class counts as not
            // an activity.
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * True when type is expected itself or any subclass or implementer of it.
     */
    public static boolean classMatches(@NonNull Class<?> type, @NonNull Class<?> expected) {
        return expected.isAssignableFrom(type);
    }

    /**
     * contains uses equals, so a null sdk matches only a null element.
     */
    public static boolean containsSdk(@NonNull AdSdk[] sdks, @Nullable AdSdk sdk) {
        return Arrays.asList(sdks).contains(sdk);
    }

    /**
     * An empty format array means every format is supported.
     */
    public static boolean isFormatSupported(@NonNull AdFormat[] formats, @Nullable AdFormat format) {
        return formats.length == 0 || Arrays.asList(formats).contains(format);
    }

    /**
     * Null for null input; otherwise a new set holding only the object's top-level keys.
     */
    @Nullable
    public static Set<String> getKeys(@Nullable JSONObject json) {
        if (json == null) {
            return null;
        }
        Set<String> keys = new HashSet<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }
}
