/*
 * Holds one app-wide LiveData with the channel the user has open, wrapped in a Resource whose
 * state is success, loading, empty or error. A caller picks the channel by URL or by permalink. By
 * URL, it reads the local ORM copy first and then refreshes it from the backend. By permalink, it
 * reads the local copy and then asks the link checker whether the open channel exists and whether
 * the user is in it. The mediator also listens to the repository's channel list, so each list
 * update replaces the value with the matching fresh model; resetCurrentChannel empties it again.
 */
package mobi.garlavel.messenger.ui.chats;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.log.Logger;
import co.milavia.bricks.extras.utils.ThreadsUtils;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.repository.ResourceResult;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.permalink.OpenChannelLinkChecker;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.channels.ChannelOrmRepository;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@Singleton
public class CurrentChannelProvider {

    private static final Logger LOGGER = new Logger().withTagByClass(CurrentChannelProvider.class);

    private final MessengerBackendFacade backendFacade;
    /**
     * A mediator, so the attach methods can set it directly while the channel-list source added in
     * the constructor also feeds it; callers only ever see it as read-only LiveData.
     */
    private final MediatorLiveData<Resource<ChannelModel>> currentChannel = new MediatorLiveData<>();
    private final ChannelRepositoryFacade channelRepositoryFacade;
    private final ChannelOrmRepository channelOrmRepository;
    private final ChannelsHandler channelsHandler;
    private final OpenChannelLinkChecker linkChecker;
    @Nullable
    private Observer<Resource<CreatedOpenChannel>> linkStateObserver;

    @Inject
    public CurrentChannelProvider(MessengerBackendFacade backendFacade,
                                  ChannelRepositoryFacade channelRepositoryFacade,
                                  ChannelOrmRepository channelOrmRepository,
                                  ChannelsHandler channelsHandler,
                                  OpenChannelLinkChecker linkChecker) {
        this.backendFacade = backendFacade;
        this.channelRepositoryFacade = channelRepositoryFacade;
        this.channelOrmRepository = channelOrmRepository;
        this.channelsHandler = channelsHandler;
        this.linkChecker = linkChecker;
        // MediatorLiveData observes its sources only while it has active observers, so list
        // updates reach ChannelsListObserver only while someone observes getCurrentChannel().
        currentChannel.addSource(channelRepositoryFacade.getChannelsList(), new ChannelsListObserver());
    }

    /**
     * Only the assertion message below uses this; it gives the GroupChannel custom type, or
     * "unknown" for other channel kinds or a null or empty type.
     */
    private static String getChannelCustomType(BaseChannel channel) {
        String customType = (channel instanceof GroupChannel) ?
                ((GroupChannel) channel).getCustomType() : null;
        return TextUtils.isEmpty(customType) ? "unknown" : customType;
    }

    public void attachToChannelByChannelUrl(@Nullable String channelUrl) {
        LOGGER.log("attachToChannel, channelUrl: " + channelUrl);

        // A null or empty URL becomes an error with no data, and no lookup or network call is
        // made.
        if (TextUtils.isEmpty(channelUrl)) {
            currentChannel.setValue(Resource.error(null));
        } else {
            ResourceResult<List<ChannelModel>> resourceResult = channelOrmRepository.fetchData(channelUrl);
            // When the ORM lookup has no data, the value is posted as empty and the backend is
            // never asked; postValue applies it on a later main-thread pass, not at once.
            if (!resourceResult.hasData()) {
                currentChannel.postValue(Resource.empty(null));
                return;
            }
            List<ChannelModel> channelModel = resourceResult.getResult();
            LOGGER.log("attachToChannel, channelModel: " + channelModel);
            // A cached model shows at once as success while the refresh runs; without one the
            // state stays loading until the callback arrives.
            if (channelModel != null && channelModel.size() > 0) {
                currentChannel.setValue(Resource.success(channelModel.get(0)));
            } else {
                currentChannel.setValue(Resource.loading(null));
            }
            LOGGER.log("attachToChannel, load");
            backendFacade.loadChannel(channelUrl, (channel, e) -> {
                if (e == null) {
                    // onNewChannels turns the loaded channel into stored models; an empty result
                    // fails the assertion and then publishes empty.
                    final List<ChannelModel> resultChannelModel = channelsHandler.onNewChannels(Collections.singletonList(channel));
                    LOGGER.log("attachToChannel, onLoaded, channelModel: " + resultChannelModel);
                    if (resultChannelModel.isEmpty()) {
                        Assert.fail("Can't load current channel. CustomType = " + getChannelCustomType(channel));
                    }
                    // setValue has to run on the main thread, so the update is posted there.
                    ThreadsUtils.postOnMainThread(() -> {
                        if (resultChannelModel.isEmpty()) {
                            currentChannel.setValue(Resource.empty(null));
                        } else {
                            currentChannel.setValue(Resource.success(resultChannelModel.get(0)));
                        }
                    });
                } else {
                    LOGGER.logException("attachToChannel, onLoaded e: ", e);
                    // On failure the cached model, if there was one, stays as the error's data, so
                    // observers still have the channel they already showed.
                    currentChannel.postValue(Resource.error(channelModel != null && channelModel.size() > 0 ? channelModel.get(0) : null));
                }
            });
        }
    }

    public void attachToChannelByPermalink(@Nullable String permalink) {
        LOGGER.log("attachToChannelByPermalink, permalink: " + permalink);

        if (TextUtils.isEmpty(permalink)) {
            currentChannel.setValue(Resource.error(null));
        } else {
            // The permalink path is expanded to the full link for the ORM lookup, while the
            // checker below gets BASE_URL plus the raw permalink.
            ResourceResult<List<ChannelModel>> resourceResult = channelOrmRepository.fetchDataByPermalink(OpenChannelLinkVerificator.getFullLinkByPermalinkPath(permalink));
            List<ChannelModel> channelModel = resourceResult.getResult();
            LOGGER.log("attachToChannel, channelModel: " + channelModel);
            if (channelModel != null && channelModel.size() > 0) {
                currentChannel.setValue(Resource.success(channelModel.get(0)));
            } else {
                currentChannel.postValue(Resource.loading(null));
            }
            // A one-shot observer: it skips null and loading states and removes itself on the
            // first final state; a later call or a reset removes a listener still pending.
            if (linkStateObserver != null) {
                linkChecker.getState().removeObserver(linkStateObserver);
            }
            linkStateObserver = new Observer<Resource<CreatedOpenChannel>>() {
                @Override
                public void onChanged(@Nullable Resource<CreatedOpenChannel> openChannelResource) {
                    if (openChannelResource == null || Resource.isLoading(openChannelResource)) {
                        return;
                    }
                    linkChecker.getState().removeObserver(this);
                    linkStateObserver = null;
                    if (Resource.isSuccessWithData(openChannelResource)) {
                        // A member goes through attachToChannelByChannelUrl to load the full
                        // channel; otherwise the checker's data is mapped to a model, stored in
                        // the repository and published as success.
                        if (openChannelResource.data.isInChannel) {
                            attachToChannelByChannelUrl(openChannelResource.data.channelUrl);
                        } else {
                            ChannelModel channelModel = ChannelsUtils.mapToChannelModel(openChannelResource.data);
                            channelRepositoryFacade.add(Collections.singletonList(channelModel));
                            currentChannel.postValue(Resource.success(channelModel));
                        }
                    } else {
                        // A failed check that still carries data removes the stored channel with
                        // that permalink before the error is published.
                        if (Resource.isDataNotNull(openChannelResource)) {
                            channelRepositoryFacade.removeByPermalink(openChannelResource.data.permalink);
                        }
                        currentChannel.setValue(Resource.error(null));
                    }
                }
            };
            linkChecker.getState().observeForever(linkStateObserver);
            // The check starts only after the observer is registered.
            linkChecker.check(OpenChannelLinkVerificator.BASE_URL + permalink);
        }
    }

    public LiveData<Resource<ChannelModel>> getCurrentChannel() {
        return currentChannel;
    }

    /**
     * On each successful list update, and only while the current value holds a channel, it finds
     * that channel by URL in the new list and publishes the result as success.
     */
    public class ChannelsListObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override
        public void onChanged(@Nullable Resource<List<ChannelModel>> listResource) {
            if (!Resource.isSuccessWithData(listResource)) {
                return;
            }
            Resource<ChannelModel> currentChannelResource = currentChannel.getValue();
            if (!Resource.isDataNotNull(currentChannelResource)) {
                return;
            }

            String channelUrl = currentChannelResource.data.realmGet$mUrl();
            //noinspection ConstantConditions impossible
            if (channelUrl != null) {
                ChannelModel newChannel = ChannelsUtils.findChannel(listResource.data, channelUrl);
                currentChannel.setValue(Resource.success(newChannel));
            }
        }
    }

    /**
     * The link checker is always cleared; the value becomes empty only if one exists and is not
     * already empty, so observers are not told about the same empty state again.
     */
    public void resetCurrentChannel() {
        if (linkStateObserver != null) {
            linkChecker.getState().removeObserver(linkStateObserver);
            linkStateObserver = null;
        }
        linkChecker.clear();
        if (currentChannel.getValue() == null) {
            return;
        }
        if (Resource.isEmpty(currentChannel.getValue())) {
            return;
        }
        currentChannel.setValue(Resource.empty(null));
    }
}
