/*
 * Reports whether chats are enabled by asking the injected features helper for the new-chats
 * feature's flag on each call; nothing is cached here, and one instance is shared.
 */
package mobi.garlavel.messenger2.criterion;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.model.Criterion;

@Singleton
public class ChatEnabledCriterion implements Criterion {

    private final GarlaVelAppFeaturesHelper helper;

    @Inject
    public ChatEnabledCriterion(GarlaVelAppFeaturesHelper helper) {
        this.helper = helper;
    }

    public boolean isChatEnabled() {
        return helper.getNewChats().isEnabled();
    }
}
