/*
 * Builds Glide cache keys that change with the app's versionCode and caches one key per package
 * name in a concurrent map. forContext reads the cache and builds a key on a miss. It uses
 * putIfAbsent, so when two threads race, both return whichever key was stored first. When package
 * info cannot be read, the key wraps a random UUID instead, which matches no other key that is
 * built.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.load.Key;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides a cached per-package signature based on the application's {@code versionCode}.
 */
public final class AppVersionSignature {
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo getPackageInfo3(@NonNull Context context) {
        // On NameNotFoundException the error is logged and null is returned.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return packageInfo;
    }

    @NonNull
    private static String getVersionName(@Nullable PackageInfo packageInfo) {
        // Uses versionCode as a string, so 42 gives "42"; a null PackageInfo gives a fresh random
        // UUID string.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID()
                .toString();
    }

    @NonNull
    public static Key forContext(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = signatureCache.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            Key existing = signatureCache.putIfAbsent(packageName, signature);
            // Another thread stored a key first, and that key is returned so every caller shares
            // one instance.
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo3(context);
        String versionName = getVersionName(packageInfo);
        return new ObjectKey(versionName);
    }
}
