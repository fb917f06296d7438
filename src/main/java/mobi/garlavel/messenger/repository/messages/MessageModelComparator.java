/*
 * Orders message models newest first by creation timestamp.
 */
package mobi.garlavel.messenger.repository.messages;

import co.milavia.bricks.Assert;

import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.MessageModel;

@Singleton
public class MessageModelComparator implements Comparator<MessageModel> {

    @Inject
    public MessageModelComparator() {
    }

    @Override
    public int compare(MessageModel messageModel, MessageModel t1) {
        // A null argument fails the assertion and compares as equal instead of throwing.
        if (!Assert.assertNotNull("MessageModelComparator meets null in first argument", messageModel) ||
                !Assert.assertNotNull("MessageModelComparator meets null in second argument", t1)) {
            return 0;
        }
        int result = 0;
        if (messageModel.realmGet$mCreatedAt() != t1.realmGet$mCreatedAt()) {
            // The larger timestamp sorts first: createdAt 200 against 100 gives -1, 100 against
            // 200 gives 1, and equal timestamps give 0.
            result = messageModel.realmGet$mCreatedAt() > t1.realmGet$mCreatedAt()
                    ? -1
                    : 1;
        }
        return result;
    }
}
