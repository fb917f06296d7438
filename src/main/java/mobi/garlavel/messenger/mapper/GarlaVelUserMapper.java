/*
 * Maps a REST User onto a new UserModel for storage: id, nick, photo URL and nickname color are
 * copied. Only this direction is supported.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.rest.content.User;

@Singleton
public class GarlaVelUserMapper implements Mapper<UserModel, User> {

    @Inject
    public GarlaVelUserMapper() {
    }

    /**
     * Mapping a UserModel back to User fails through Assert.fail and returns null.
     */
    @Override
    public User map(UserModel entity) {
        Assert.fail("[GarlaVelUserMapper::map] Unsupported operation");
        return null;
    }

    /**
     * The photo URL is read through getPhotoUrl(); the id, nick and nickname color are read
     * directly from the User's fields.
     */
    @Override
    public UserModel mapBack(User externalModel) {
        UserModel userModel = new UserModel();
        userModel.realmSet$mUserId(externalModel.id);
        userModel.realmSet$mNickname(externalModel.nick);
        userModel.realmSet$mProfileUrl(externalModel.getAvatarUrl());
        userModel.realmSet$mNicknameColor(externalModel.nicknameColor);
        return userModel;
    }
}
