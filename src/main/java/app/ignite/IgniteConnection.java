/*
 * Contract for a connection to the Ignite service. As a ServiceConnection it receives the
 * platform's bind callbacks, and it lets IgniteAdapterBase instances register or unregister as
 * listeners. It exposes the IIgniteServiceAPI binder, the app id, SDK version and token. It
 * reports its bound, connecting, authenticated and initialized status. connect and disconnect
 * drive the session, while the token, connection-failure and authentication-failure callbacks
 * report outcomes.
 */
package app.ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import app.ignite.listener.ConnectionListener;

public interface IgniteConnection extends ServiceConnection, ConnectionListener {

    void removeListener(IgniteAdapterBase adapter);

    void addListener(IgniteAdapterBase adapter);

    void onServiceBound(ComponentName name, IBinder service);

    IIgniteServiceAPI getService();

    boolean isEnabled();

    void connect();

    boolean isInitialized();

    void destroy();

    Context getContext();

    boolean isBound();

    boolean isConnecting();

    boolean isAuthenticated();

    String getAppId();

    String getSdkVersion();

    String getToken();

    void disconnect();

    void onConnectionFailed(String error);

    void onTokenReceived(String token);

    void onAuthenticationFailed(String reason);
}
