package mobi.garlavel.messenger2;

import javax.inject.Inject;

import mobi.garlavel.app.features.params.NewChatParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.model.Criterion;

public class NewChatCriterion implements Criterion {

    private final GarlaVelAppFeaturesHelper helper;

    @Inject
    public NewChatCriterion(GarlaVelAppFeaturesHelper helper) {
        this.helper = helper;
    }

    public boolean isNewChatsEnabled() {
        return helper.getNewChats().isEnabled();
    }

    public boolean isMenuChatsEnabled() {
        return isNewChatsEnabled();
    }

    public boolean isAllChatsDisabled() {
        return !isNewChatsEnabled();
    }

    public boolean isNewChatNotificationsEnabled() {
        NewChatParams params = helper.getNewChats();
        return params.isEnabled() && params.getPushNotifications();
    }
}
