/*
 * Hands out each DAO from a DatabaseProvider through its own accessor method. Every method takes
 * the provider as a parameter and forwards to the getter with the matching name. The class keeps
 * no state, and each return type is inferred from its getter, so changing a getter's type in
 * DatabaseProvider changes the accessor's type with it. Nothing is cached here, so whether
 * repeated calls return the same DAO depends on DatabaseProvider.
 */
package app.di2

import app.database.DatabaseProvider

/**
 * Has no fields, so all instances behave alike, and the methods may be called in any order.
 */
class DaoProviderAccessors {

    /**
     * This is an expression body with no declared type, so the result has exactly the type that
     * getStorageInfoDao declares.
     */
    fun provideStorageInfoDao(daoProvider: DatabaseProvider) = daoProvider.getStorageInfoDao()

    fun provideSession1Dao(daoProvider: DatabaseProvider) = daoProvider.getSession1Dao()

    fun provideInstallationStateDao(daoProvider: DatabaseProvider) = daoProvider.getInstallationStateDao()

    fun provideSession3SearchDao(daoProvider: DatabaseProvider) = daoProvider.getSession3SearchDao()

    fun provideInstallationSettingsDao(daoProvider: DatabaseProvider) = daoProvider.getInstallationSettingsDao()

    fun provideSession3MessageDao(daoProvider: DatabaseProvider) = daoProvider.getSession3MessageDao()

    fun provideSession3MediaDao(daoProvider: DatabaseProvider) = daoProvider.getSession3MediaDao()

    fun provideSession3NotificationDao(daoProvider: DatabaseProvider) = daoProvider.getSession3NotificationDao()

    fun provideSession1FeedDao(daoProvider: DatabaseProvider) = daoProvider.getSession1FeedDao()

    fun provideUserFeedDao(daoProvider: DatabaseProvider) = daoProvider.getUserFeedDao()

    fun provideInstallationFeedDao(daoProvider: DatabaseProvider) = daoProvider.getInstallationFeedDao()

    fun provideSession2UploadDao(daoProvider: DatabaseProvider) = daoProvider.getSession2UploadDao()

    fun provideSession3ImageDao(daoProvider: DatabaseProvider) = daoProvider.getSession3ImageDao()

    fun provideSession3VideoDao(daoProvider: DatabaseProvider) = daoProvider.getSession3VideoDao()

    fun provideSession1StoreDao(daoProvider: DatabaseProvider) = daoProvider.getSession1StoreDao()

    fun provideSession3TagDao(daoProvider: DatabaseProvider) = daoProvider.getSession3TagDao()

    /**
     * Each accessor calls its getter by name, so renaming a getter in DatabaseProvider means the
     * same rename must be made here, or this file will not compile.
     */
    fun provideFeedTelvoLorDao(daoProvider: DatabaseProvider) = daoProvider.getFeedTelvoLorDao()

    fun provideUserSessionDao(daoProvider: DatabaseProvider) = daoProvider.getUserSessionDao()

    fun provideSession2CacheDao(daoProvider: DatabaseProvider) = daoProvider.getSession2CacheDao()

    fun provideSession2RecordDao(daoProvider: DatabaseProvider) = daoProvider.getSession2RecordDao()

    fun provideSession2ChannelDao(daoProvider: DatabaseProvider) = daoProvider.getSession2ChannelDao()

    fun provideSession1ProfileDao(daoProvider: DatabaseProvider) = daoProvider.getSession1ProfileDao()

    fun provideSession2LinkDao(daoProvider: DatabaseProvider) = daoProvider.getSession2LinkDao()

    fun provideSession3CommentDao(daoProvider: DatabaseProvider) = daoProvider.getSession3CommentDao()

    fun provideSession2FeedDao(daoProvider: DatabaseProvider) = daoProvider.getSession2FeedDao()

    fun provideSession2SyncDao(daoProvider: DatabaseProvider) = daoProvider.getSession2SyncDao()

    fun provideSession3ReactionDao(daoProvider: DatabaseProvider) = daoProvider.getSession3ReactionDao()

    fun provideInstallationDao(daoProvider: DatabaseProvider) = daoProvider.getInstallationDao()

    fun provideUserDao(daoProvider: DatabaseProvider) = daoProvider.getUserDao()

    fun provideSession3DraftDao(daoProvider: DatabaseProvider) = daoProvider.getSession3DraftDao()

    /**
     * As with every accessor here, the provider is used only for this one forwarding call, and the
     * accessor adds no checks of its own.
     */
    fun provideSearchDao(daoProvider: DatabaseProvider) = daoProvider.getSearchDao()
}
