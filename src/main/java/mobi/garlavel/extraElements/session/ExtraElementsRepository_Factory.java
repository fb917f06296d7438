/*
 * Supplies ExtraElementsRepository instances for dependency injection from six dependencies: the
 * extra element, explore items, chat and comment cache DAOs, plus an explore item mapper and a
 * comment mapper. get resolves all six providers at call time and passes the values to
 * newInstance, which calls the repository constructor. create builds a factory from providers
 * without resolving any of them. The constructor, create and newInstance share one parameter
 * order, and that order differs from the order in which the fields are declared.
 */
package mobi.garlavel.extraElements.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.entity_new.mapper.CommentMapper;
import mobi.garlavel.domain.mappers.ExploreItemEntityMapper;
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;
import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.dao.ExploreItemsDao;
import mobi.garlavel.orm.dao.ExtraElementDao;

public final class ExtraElementsRepository_Factory implements Factory<ExtraElementsRepository> {
    /**
     * The fields are listed in a different order from the constructor. Callers must follow the
     * parameter order: extra element DAO, explore item mapper, explore items DAO, chat DAO,
     * comment mapper, comment cache DAO.
     */
    public final Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider;
    public final Provider<CommentMapper> commentMapperProvider;
    public final Provider<ChatEntityDao> chatEntityDaoProvider;
    public final Provider<ExploreItemEntityMapper> exploreItemEntityMapperProvider;
    public final Provider<ExploreItemsDao> exploreItemsDaoProvider;
    public final Provider<ExtraElementDao> extraElementDaoProvider;

    public ExtraElementsRepository_Factory(Provider<ExtraElementDao> extraElementDaoProvider, Provider<ExploreItemEntityMapper> exploreItemEntityMapperProvider, Provider<ExploreItemsDao> exploreItemsDaoProvider, Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider, Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
        this.extraElementDaoProvider = extraElementDaoProvider;
        this.exploreItemEntityMapperProvider = exploreItemEntityMapperProvider;
        this.exploreItemsDaoProvider = exploreItemsDaoProvider;
        this.chatEntityDaoProvider = chatEntityDaoProvider;
        this.commentMapperProvider = commentMapperProvider;
        this.commentCacheEntityDaoProvider = commentCacheEntityDaoProvider;
    }

    @Override
    public ExtraElementsRepository get() {
        // The providers are called in parameter order on each get. If one throws, construction
        // stops before the repository is built and before any later provider is called.
        return newInstance(this.extraElementDaoProvider.get(), this.exploreItemEntityMapperProvider.get(), this.exploreItemsDaoProvider.get(), this.chatEntityDaoProvider.get(), this.commentMapperProvider.get(), this.commentCacheEntityDaoProvider.get());
    }

    public static ExtraElementsRepository_Factory create(Provider<ExtraElementDao> extraElementDaoProvider, Provider<ExploreItemEntityMapper> exploreItemEntityMapperProvider, Provider<ExploreItemsDao> exploreItemsDaoProvider, Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider, Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
        return new ExtraElementsRepository_Factory(extraElementDaoProvider, exploreItemEntityMapperProvider, exploreItemsDaoProvider, chatEntityDaoProvider, commentMapperProvider, commentCacheEntityDaoProvider);
    }

    public static ExtraElementsRepository newInstance(ExtraElementDao extraElementDao, ExploreItemEntityMapper exploreItemEntityMapper, ExploreItemsDao exploreItemsDao, ChatEntityDao chatEntityDao, CommentMapper commentMapper, CommentCacheEntityDao commentCacheEntityDao) {
        return new ExtraElementsRepository(extraElementDao, exploreItemEntityMapper, exploreItemsDao, chatEntityDao, commentMapper, commentCacheEntityDao);
    }
}
