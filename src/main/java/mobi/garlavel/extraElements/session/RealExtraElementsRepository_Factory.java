/*
 * Builds RealExtraElementsRepository objects from four providers: the extra-element DAO, the chat
 * entity DAO, the comment mapper and the comment cache DAO. The constructor keeps the providers,
 * and get() resolves all four and passes them, in that order, through newInstance to the
 * repository constructor. create gives static access to a factory, and newInstance builds a
 * repository from values already in hand.
 */
package mobi.garlavel.extraElements.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.entity_new.mapper.CommentMapper;
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;
import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.dao.ExtraElementDao;

/**
 * Reusable scope is recorded as metadata only. Nothing in this class caches a repository, and each
 * get() constructs one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class RealExtraElementsRepository_Factory implements Factory<RealExtraElementsRepository> {
  private final Provider<ExtraElementDao> extraElementDaoProvider;

  private final Provider<ChatEntityDao> chatEntityDaoProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  private final Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider;

  public RealExtraElementsRepository_Factory(Provider<ExtraElementDao> extraElementDaoProvider,
      Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider,
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    this.extraElementDaoProvider = extraElementDaoProvider;
    this.chatEntityDaoProvider = chatEntityDaoProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.commentCacheEntityDaoProvider = commentCacheEntityDaoProvider;
  }

  @Override
  public RealExtraElementsRepository get() {
    // The providers are resolved in declaration order. If the extra-element DAO provider throws,
    // the other three are never asked and no repository is built.
    return newInstance(extraElementDaoProvider.get(), chatEntityDaoProvider.get(), commentMapperProvider.get(), commentCacheEntityDaoProvider.get());
  }

  public static RealExtraElementsRepository_Factory create(
      Provider<ExtraElementDao> extraElementDaoProvider,
      Provider<ChatEntityDao> chatEntityDaoProvider, Provider<CommentMapper> commentMapperProvider,
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    return new RealExtraElementsRepository_Factory(extraElementDaoProvider, chatEntityDaoProvider, commentMapperProvider, commentCacheEntityDaoProvider);
  }

  public static RealExtraElementsRepository newInstance(ExtraElementDao extraElementDao,
      ChatEntityDao chatEntityDao, CommentMapper commentMapper,
      CommentCacheEntityDao commentCacheEntityDao) {
    // The parameter order must match the repository constructor and the order used in get().
    return new RealExtraElementsRepository(extraElementDao, chatEntityDao, commentMapper, commentCacheEntityDao);
  }
}
