/*
 * Supplies GarlaVelFeedMapper to Dagger from a provider of GarlaVelListEntityMapper. create stores the
 * provider, and get resolves it on every call and passes it to the constructor, so each get
 * returns a new mapper.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarlaVelFeedMapper_Factory implements Factory<GarlaVelFeedMapper> {
    public final Provider<GarlaVelListEntityMapper> listEntityMapperProvider;

    public GarlaVelFeedMapper_Factory(Provider<GarlaVelListEntityMapper> provider) {
        this.listEntityMapperProvider = provider;
    }

    public static GarlaVelFeedMapper_Factory create(Provider<GarlaVelListEntityMapper> provider) {
        return new GarlaVelFeedMapper_Factory(provider);
    }

    public static GarlaVelFeedMapper newInstance(GarlaVelListEntityMapper garlaVelListEntityMapper) {
        return new GarlaVelFeedMapper(garlaVelListEntityMapper);
    }

    @Override // javax.inject.Provider
    public GarlaVelFeedMapper get() {
        return newInstance(this.listEntityMapperProvider.get());
    }
}
