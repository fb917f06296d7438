/*
 * Converts a user's statistics between the entity and REST forms, assigning each value field for
 * field. It covers the subscription, subscriber, created, featured, total post and total smile
 * counts, plus achievements. Entity fields carry a Count suffix that the REST fields lack.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserStat;

public class UserStatMapper implements Mapper<UserStat, mobi.garlavel.rest.content.UserStat> {

    @Override
    public mobi.garlavel.rest.content.UserStat map(UserStat userStat) {
        // Null returns null, so UserMapper leaves num null when the entity has no stats.
        if (userStat == null) {
            return null;
        }

        mobi.garlavel.rest.content.UserStat u = new mobi.garlavel.rest.content.UserStat();
        u.subscriptions = userStat.subscriptionsCount;
        u.subscribers = userStat.subscribersCount;
        u.created = userStat.createdPostsCount;
        u.featured = userStat.featuredPostsCount;
        u.subscriptions = userStat.subscriptionsCount;
        u.total_posts = userStat.totalPostsCount;
        u.total_smiles = userStat.totalSmilesCount;
        // Achievements pass straight across without a nested mapper, unlike the nested objects in
        // UserMapper.
        u.achievements = userStat.achievements;
        return u;
    }

    @Override
    public UserStat mapBack(mobi.garlavel.rest.content.UserStat u) {
        if (u == null) {
            return null;
        }
        // mapBack applies the same field pairings as map in reverse, building a new entity on
        // every call.
        UserStat userStat = new UserStat();
        userStat.subscriptionsCount = u.subscriptions;
        userStat.subscribersCount = u.subscribers;
        userStat.createdPostsCount = u.created;
        userStat.featuredPostsCount = u.featured;
        userStat.subscriptionsCount = u.subscriptions;
        userStat.totalPostsCount = u.total_posts;
        userStat.totalSmilesCount = u.total_smiles;
        userStat.achievements = u.achievements;
        return userStat;
    }
}
