/*
 * Dagger factory for the cache, which has no dependencies. create() returns one shared factory
 * from the Holder, created on first access, while every get() builds a new SendbirdModelsCache, so
 * a single instance relies on the component's scope.
 */
package mobi.garlavel.messenger.backend;

import dagger.internal.Factory;

public final class SendbirdModelsCache_Factory implements Factory<SendbirdModelsCache> {
    public SendbirdModelsCache_Factory() {}

    public static SendbirdModelsCache_Factory create() {
        return SendbirdModelsCache_Factory.Holder.getInstance();
    }

    public static SendbirdModelsCache newInstance() {
        return new SendbirdModelsCache();
    }

    @Override
    public SendbirdModelsCache get() {
        return newInstance();
    }

    public static final class Holder {
        public static final SendbirdModelsCache_Factory instance = new SendbirdModelsCache_Factory();

        public static SendbirdModelsCache_Factory getInstance() {
            return instance;
        }
    }
}
