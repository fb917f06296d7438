/*
 * Supplies LocalRegionProvider with the system TelephonyManager: the constructor keeps the
 * TelephonyManager provider, and every get() resolves it and builds a new LocalRegionProvider
 * through newInstance().
 */
package mobi.garlavel.international;

import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalRegionProvider_Factory implements Factory<LocalRegionProvider> {
    private final Provider<TelephonyManager> telephonyManagerProvider;

    @Override
    public LocalRegionProvider get() {
        // The TelephonyManager is looked up on each call; this factory itself holds only the
        // provider.
        return newInstance(telephonyManagerProvider.get());
    }

    public LocalRegionProvider_Factory(Provider<TelephonyManager> telephonyManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
    }

    public static LocalRegionProvider_Factory create(Provider<TelephonyManager> telephonyManagerProvider) {
        return new LocalRegionProvider_Factory(telephonyManagerProvider);
    }

    public static LocalRegionProvider newInstance(TelephonyManager telephonyManager) {
        return new LocalRegionProvider(telephonyManager);
    }
}
