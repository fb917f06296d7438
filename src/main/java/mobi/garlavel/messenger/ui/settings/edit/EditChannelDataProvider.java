/*
 * Holds one draft of a channel's name, avatar URI, description and link between screens.
 * EditChannelSettingsViewModel reads the four values when it is built. It writes them with save
 * before opening another screen, and clears them with reset once a create, update or member change
 * has been sent.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import android.net.Uri;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Data provider for edit channel data.
 */

@Singleton
public class EditChannelDataProvider {
    @Nullable
    public String channelName;
    @Nullable
    public Uri uriPath;
    @Nullable
    public String description;
    @Nullable
    public String link;


    @Inject
    public EditChannelDataProvider() {
    }


    @Nullable
    public String getChannelName() {
        return channelName;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getLink() {
        return link;
    }

    @Nullable
    public Uri getUriPath() {
        return uriPath;
    }

    /**
     * Clears all four values, so a view model built afterwards starts with null fields.
     */
    public void reset() {
        channelName = null;
        uriPath = null;
        description = null;
        link = null;
    }

    public void save(@Nullable String channelName, @Nullable Uri uriPath, @Nullable String description, @Nullable String link) {
        this.channelName = channelName;
        this.uriPath = uriPath;
        this.description = description;
        this.link = link;
    }

}
