/*
 * Exposes Android system services to the graph by looking each one up on the injected Context.
 * Instance methods and the JvmStatic companion methods provide the same kind of binding. The
 * companion methods are static, so Dagger can call them without a module instance. None is scoped,
 * so every injection repeats the lookup.
 */
package mobi.garlavel.di.module

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides

@Module
class SystemServicesModule {

    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager {
        // The string-keyed getSystemService returns an untyped service, so each provider here
        // casts it to the expected manager class.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    fun provideInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat {
        // NotificationManagerCompat is built from the context rather than fetched by service name.
        return NotificationManagerCompat.from(context)
    }

    @Provides
    fun provideWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    companion object {

        /**
         * JvmStatic puts a real static method on the module class, which Dagger calls directly.
         */
        @Provides
        @JvmStatic
        fun provideActivityManager(context: Context): ActivityManager {
            return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        @Provides
        @JvmStatic
        fun provideAudioManager(context: Context): AudioManager {
            return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        @Provides
        @JvmStatic
        fun provideKeyguardManager(context: Context): KeyguardManager {
            return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        }

        @Provides
        @JvmStatic
        fun provideShortcutManager(context: Context): ShortcutManager {
            // The class-based overload returns the typed service, so no cast is needed.
            return context.getSystemService(ShortcutManager::class.java)
        }

        @Provides
        @JvmStatic
        fun provideTelephonyManager(context: Context): TelephonyManager {
            return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
    }
}
