package app.cache5

typealias GarlaVelFeedStore = mobi.garlavel.orm.dao.FeedCacheEntityDao
