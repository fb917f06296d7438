/*
 * Concrete IgniteAdapterBase whose app id, SDK version and enabled flag each come straight from
 * the base class's connection field; the constructor passes its arguments unchanged to the base.
 */
package app.ignite;

public final class IgniteAdapter extends IgniteAdapterBase {
    public IgniteAdapter(IgniteClient igniteClient, com.fyber.inneractive.sdk.ignite.c_2 igniteComponent) {
        super(igniteClient, igniteComponent);
    }

    @Override
    public final String getAppId() {
        return this.connection.getAppId();
    }

    @Override
    public final String getSdkVersion() {
        return this.connection.getSdkVersion();
    }

    @Override
    public final boolean isEnabled() {
        return this.connection.isEnabled();
    }
}
