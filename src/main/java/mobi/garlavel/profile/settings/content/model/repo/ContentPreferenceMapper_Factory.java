/*
 * Dagger factory for ContentPreferenceMapper, whose only dependency is a
 * ContentPreferenceItemMapper. get() resolves the item-mapper provider afresh on each call and
 * passes the result to newInstance, so nothing is cached here and each call yields a new mapper.
 */
package mobi.garlavel.profile.settings.content.model.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPreferenceMapper_Factory implements Factory<ContentPreferenceMapper> {
    public final Provider<ContentPreferenceItemMapper> itemMapperProvider;

    public ContentPreferenceMapper_Factory(Provider<ContentPreferenceItemMapper> itemMapperProvider) {
        this.itemMapperProvider = itemMapperProvider;
    }

    @Override
    public ContentPreferenceMapper get() {
        return newInstance(itemMapperProvider.get());
    }

    public static ContentPreferenceMapper_Factory create(
            Provider<ContentPreferenceItemMapper> itemMapperProvider) {
        return new ContentPreferenceMapper_Factory(itemMapperProvider);
    }

    public static ContentPreferenceMapper newInstance(
            ContentPreferenceItemMapper itemMapper) {
        return new ContentPreferenceMapper(itemMapper);
    }
}
