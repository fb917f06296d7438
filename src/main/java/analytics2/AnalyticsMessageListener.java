/*
 * Receives messages from an a_2 instance and routes each one to one of two EventForwarders. Method
 * a drops a message whose extras or "name" string is missing. It uses the nested "params" bundle,
 * or an empty one, and dispatchEvent sends it to clxListener when that bundle's "_o" is "clx",
 * otherwise to crashListener. A forwarder left null drops its events without error.
 */
package analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crashreport.g_2;

import eventlogging.EventForwarder;

import java.util.Locale;

import ur.a_2;

class AnalyticsMessageListener implements a_2.b_2 {

    @Nullable
    private EventForwarder crashListener;
    @Nullable
    private EventForwarder clxListener;

    private static void dispatch(@Nullable EventForwarder listener, @NonNull String name, @NonNull Bundle extras) {
        if (listener == null) {
            return;
        }
        listener.onEvent(name, extras);
    }

    private void dispatchEvent(@NonNull String name, @NonNull Bundle extras) {
        dispatch("clx".equals(extras.getString("_o")) ? this.clxListener : this.crashListener, name, extras);
    }

    @Override
    public void a(int messageId, @Nullable Bundle extras) {
        g_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", messageId, extras));
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        // An empty Bundle has no "_o" entry, so a message without params always goes to
        // crashListener.
        dispatchEvent(name, (params == null) ? new Bundle() : params);
    }

    public void setCrashListener(@Nullable EventForwarder listener) {
        this.crashListener = listener;
    }

    public void setClxListener(@Nullable EventForwarder listener) {
        this.clxListener = listener;
    }

}
