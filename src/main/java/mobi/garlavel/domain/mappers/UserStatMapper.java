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
        u.subscriptions = userStat.realmGet$subscriptionsCount();
        u.subscribers = userStat.realmGet$subscribersCount();
        u.created = userStat.realmGet$createdPostsCount();
        u.featured = userStat.realmGet$featuredPostsCount();
        u.subscriptions = userStat.realmGet$subscriptionsCount();
        u.total_posts = userStat.realmGet$totalPostsCount();
        u.total_smiles = userStat.realmGet$totalSmilesCount();
        // Achievements pass straight across without a nested mapper, unlike the nested objects in
        // UserMapper.
        u.achievements = userStat.realmGet$achievements();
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
        userStat.realmSet$subscriptionsCount(u.subscriptions);
        userStat.realmSet$subscribersCount(u.subscribers);
        userStat.realmSet$createdPostsCount(u.created);
        userStat.realmSet$featuredPostsCount(u.featured);
        userStat.realmSet$subscriptionsCount(u.subscriptions);
        userStat.realmSet$totalPostsCount(u.total_posts);
        userStat.realmSet$totalSmilesCount(u.total_smiles);
        userStat.realmSet$achievements(u.achievements);
        return userStat;
    }
}
