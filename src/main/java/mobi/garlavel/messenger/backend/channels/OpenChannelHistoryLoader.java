/*
 * Loads the message history of an open channel through the REST API on a network thread and turns
 * each JSON message into a Sendbird message. The result goes to the given callback on that network
 * thread, not the main thread. The callback's error argument is always null: failures are reported
 * only by a null list.
 */
package mobi.garlavel.messenger.backend.channels;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.rest.RestCallResult;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendbirdHiddenSdkMethods;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

@Singleton
public class OpenChannelHistoryLoader {

	@Inject
	public OpenChannelHistoryLoader() {
	}

	public void load(String channelsUrl, final MessengerBackendFacade.MessageListQueryResult messageListQueryResult) {
		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			final RestCallResult<RestResponse<MessagesJson>,FunCorpRestError> messages = GarlaVelRestRequest.Messenger.getOpenChannelHistory(channelsUrl);
			// A failed call and a successful call without data get the same answer: a null list.
			if (messages.isSuccessful() && messages.getResult().data != null) {
				MessagesJson messagesJson = messages.getResult().data;
				List<BaseMessage> res = new ArrayList<>();
				for (int i = 0; i < messagesJson.messages.size(); i++) {
					// Each element is turned back into a JSON string so that the Sendbird parser
					// can read it, together with the channel URL.
					BaseMessage msg = SendbirdHiddenSdkMethods.parseMessage(messagesJson.messages.get(i).getAsJsonObject().toString(), channelsUrl);
					// Messages the parser cannot handle come back as null and are skipped, so the
					// list can be shorter than the array, or even empty.
					if (msg != null) {
						res.add(msg);
					}
				}
				messageListQueryResult.onResult(channelsUrl, res, null);
			} else {
				messageListQueryResult.onResult(channelsUrl, null, null);
			}
		});

	}
}
