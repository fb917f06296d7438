/*
 * Builds a PublishStateRepository from a mapper and a DAO, both supplied through providers. Each
 * call to get resolves both providers again and returns a new repository, so this factory never
 * caches an instance.
 */
package mobi.garlavel.studio.publish.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.StudioDao;
import mobi.garlavel.studio.publish.mapper.PublishStateMapper;

public final class PublishStateRepository_Factory implements Factory<PublishStateRepository> {
    public final Provider<PublishStateMapper> mapperProvider;
    public final Provider<StudioDao> daoProvider;

    public PublishStateRepository_Factory(Provider<PublishStateMapper> provider, Provider<StudioDao> provider2) {
        this.mapperProvider = provider;
        this.daoProvider = provider2;
    }

    public static PublishStateRepository_Factory create(Provider<PublishStateMapper> provider, Provider<StudioDao> provider2) {
        return new PublishStateRepository_Factory(provider, provider2);
    }

    /**
     * Static path for callers that already hold both dependencies. get also routes through here,
     * so a constructor change touches only this call.
     */
    public static PublishStateRepository newInstance(PublishStateMapper publishStateMapper, StudioDao studioDao) {
        return new PublishStateRepository(publishStateMapper, studioDao);
    }

    @Override
    public PublishStateRepository get() {
        return newInstance(this.mapperProvider.get(), this.daoProvider.get());
    }
}
