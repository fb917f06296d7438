/*
 * Persists SDK data for whatever Context MibeFen currently holds. Key-value pairs go to a private
 * SharedPreferences file named ah_storage, AdCacheList values are stored as Gson JSON strings,
 * crash text is kept with a timestamp, and raw text is written as UTF-8 files in the app files
 * directory. Every operation resolves MibeFen.getContext() first. With no Context, writes do
 * nothing and reads return the supplied default, null or an empty string. Access goes through the
 * lazily created getInstance singleton.
 */
package com.mibefen.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibefen.sdk.engine.MibeFen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import p.haeg.adapter.AdCacheList;
import p.haeg.adapter.LocalDatabase;
import p.haeg.adapter.SdkLogger;

public class AHStorage {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AHStorage instance;

    private final Gson gson = new Gson();

    /**
     * The first, unlocked check skips the lock once the instance exists. The second check inside
     * the lock stops two racing threads from each creating an instance.
     */
    public static AHStorage getInstance() {
        if (instance == null) {
            synchronized (AHStorage.class) {
                if (instance == null) {
                    instance = new AHStorage();
                }
            }
        }
        return instance;
    }

    @Nullable
    public static LocalDatabase getDatabase() {
        // The Context is resolved on each call rather than cached, so this returns null whenever
        // the shared Context is missing or has been collected.
        Context context = MibeFen.getContext();
        return context == null ? null : LocalDatabase.getInstance(context);
    }

    @Nullable
    private SharedPreferences prefs() {
        // The preferences are looked up on every call so storage follows the current Context. A
        // null result means there is no Context, and each caller then does nothing or returns its
        // default.
        Context context = MibeFen.getContext();
        return context == null ? null : context.getSharedPreferences("ah_storage", Context.MODE_PRIVATE);
    }

    public void putString(@NonNull String key, @Nullable String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() updates the in-memory copy at once and writes to disk asynchronously, so a
            // later read in this process already sees the value.
            prefs.edit().putString(key, value).apply();
        }
    }

    @Nullable
    public String getString(@NonNull String key, @Nullable String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public void putLong(@NonNull String key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public long getLong(@NonNull String key, long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public boolean contains(@NonNull String key) {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.contains(key);
    }

    /**
     * All removals go through one editor and one apply, so they land together. An empty keys array
     * only applies an empty edit.
     */
    public void remove(@NonNull String... keys) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void put(@NonNull String key, @NonNull AdCacheList<?> items) {
        // Stores the Gson JSON of the list under the key through putString, so a missing Context
        // makes this a no-op too.
        putString(key, gson.toJson(items));
    }

    @Nullable
    public <T> AdCacheList<T> get(@NonNull String key, @NonNull Class<T> itemType) {
        String json = getString(key, null);
        // TypeToken.getParameterized builds the type AdCacheList<itemType> at runtime. Without it
        // the element type would be lost and Gson would produce generic maps instead of T objects.
        // A missing key or missing Context returns null.
        return json == null ? null : gson.fromJson(json, TypeToken.getParameterized(AdCacheList.class, itemType).getType());
    }

    /**
     * Writes the crash text under key and key_last, and the current epoch milliseconds under
     * key_last_time. For example, key c gives c, c_last and c_last_time.
     */
    public void saveCrash(@NonNull String key, @NonNull String crash) {
        putString(key, crash);
        putString(key + "_last", crash);
        putLong(key + "_last_time", System.currentTimeMillis());
    }

    public void saveRawData(@NonNull String fileName, @NonNull String data, @NonNull String existencePrefKey, @NonNull String lastCachingTimePrefKey) {
        Context context = MibeFen.getContext();
        if (context == null) {
            return;
        }
        // The file is overwritten rather than appended, and try-with-resources closes the stream
        // even when write throws.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
            // The existence flag and timestamp are set only after the write returned. An
            // IOException skips both and is logged instead.
            putBoolean(existencePrefKey, true);
            putLong(lastCachingTimePrefKey, System.currentTimeMillis());
        } catch (IOException e) {
            SdkLogger.logException(e);
        }
    }

    @NonNull
    public String getRawData(@NonNull String fileName) {
        Context context = MibeFen.getContext();
        if (context == null) {
            return "";
        }
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        // The buffer is sized from the file length taken before the stream is opened.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than requested, so the loop runs until the
            // buffer is full or end of stream (-1) is reached. For example, a 10-byte file read as
            // 6 and then 4 bytes ends with read = 10.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a file that shrank after its length was
            // taken yields its shorter content.
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            SdkLogger.logException(e);
            // A read error is logged and returned as an empty string. That is the same result as a
            // missing Context or missing file, so callers cannot tell these cases apart.
            return "";
        }
    }
}
