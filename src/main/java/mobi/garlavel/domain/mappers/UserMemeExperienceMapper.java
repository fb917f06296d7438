/*
 * Converts a user's meme experience between the entity and REST forms: days, rank, badge URL,
 * badge size and next milestone. The badge size goes through a SizeMapper and every other field is
 * assigned as is.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserMemeExperience;

public class UserMemeExperienceMapper implements Mapper<UserMemeExperience, mobi.garlavel.rest.content.UserMemeExperience> {

    /**
     * One SizeMapper per instance serves both directions. The field is public and not final, so it
     * can be replaced after construction.
     */
    public SizeMapper badgeSizeMapper = new SizeMapper();

    @Override
    public mobi.garlavel.rest.content.UserMemeExperience map(UserMemeExperience userMemeExperience) {
        // Null in gives null out, so UserMapper leaves meme_experience null when the user entity
        // has none.
        if (userMemeExperience == null) {
            return null;
        }

        mobi.garlavel.rest.content.UserMemeExperience u = new mobi.garlavel.rest.content.UserMemeExperience();
        u.setDays(userMemeExperience.realmGet$days());
        u.setRank(userMemeExperience.realmGet$rank());
        u.setBadgeUrl(userMemeExperience.realmGet$badgeUrl());
        u.setBadgeSize(badgeSizeMapper.map(userMemeExperience.realmGet$badgeSize()));
        u.setNextMilestone(userMemeExperience.realmGet$nextMilestone());
        return u;
    }

    @Override
    public UserMemeExperience mapBack(mobi.garlavel.rest.content.UserMemeExperience u) {
        if (u == null) {
            return null;
        }
        UserMemeExperience experience = new UserMemeExperience();
        experience.realmSet$days(u.getDays());
        experience.realmSet$rank(u.getRank());
        experience.realmSet$badgeUrl(u.getBadgeUrl());
        experience.realmSet$badgeSize(badgeSizeMapper.mapBack(u.getBadgeSize()));
        experience.realmSet$nextMilestone(u.getNextMilestone());
        return experience;
    }
}
