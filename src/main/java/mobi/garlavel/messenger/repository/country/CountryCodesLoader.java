/*
 * Loads the country list for search and publishes filtered results as LiveData resources. Once
 * CountryRepository holds data, search answers from it directly. While the repository is empty,
 * search starts one network request and keeps only the latest query on the pending callback. On
 * success the callback saves the list into the repository and posts the filtered result. On
 * failure or a missing body it posts an error. pendingCallback is shared state: it is set when a
 * request starts and cleared in both callbacks, so a later search on a still-empty repository
 * starts a new request.
 */
package mobi.garlavel.messenger.repository.country;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.subscribe.ActivitySubscriber;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class CountryCodesLoader {

    private final ActivitySubscriber subscriber;
    private final MutableLiveData<Resource<List<Country>>> countriesLiveData;
    private final CountryRepository repository;
    /**
     * Non-null while a request is outstanding; search checks it so that repeated queries during
     * loading do not send more requests.
     */
    @Nullable
    private CountryCodesCallback pendingCallback;

    @Inject
    public CountryCodesLoader(ActivitySubscriber activitySubscriber, CountryRepository countryRepository) {
        subscriber = activitySubscriber;
        repository = countryRepository;
        countriesLiveData = new MutableLiveData<>();
    }

    public LiveData<Resource<List<Country>>> getCountries() {
        return countriesLiveData;
    }

    public void search(@Nullable String query) {
        if (repository.isEmpty()) {
            // A request already in flight only gets the latest query
            if (pendingCallback == null) {
                pendingCallback = new CountryCodesCallback();
                pendingCallback.setSearchQuery(query);

                GarlaVelRestRequest.Messenger.getCountryCodes(subscriber, "CountryCodesLoader", pendingCallback);
            } else {
                pendingCallback.setSearchQuery(query);
            }
        } else {
            // postValue hands the value to the main thread, so a second post before delivery
            // replaces this one and observers see only the latest result.
            countriesLiveData.postValue(Resource.success(repository.search(query)));
        }
    }

    private class CountryCodesCallback extends GarlaVelRestCallback<CountryCodes, TaskSubscriber> {

        @Nullable
        private String searchQuery;

        @Override
        public void onSuccessResponse(TaskSubscriber subscriber, int id, RestResponse<CountryCodes> response) {
            super.onSuccessResponse(subscriber, id, response);

            // Cleared before the body check; when data is null the repository stays empty, so the
            // next search sends a fresh request.
            pendingCallback = null;

            if (response.data != null) {
                // Replaces any previously stored countries, then filters by the last query set.
                // For example, search("g") followed by search("ge") during the request filters by
                // "ge".
                repository.save(response.data.mCountryCodes);
                countriesLiveData.postValue(Resource.success(repository.search(searchQuery)));
            } else {
                // Error carries null data, so observers get no country list, not even an empty
                // one.
                countriesLiveData.postValue(Resource.error(null));
            }
        }

        @Override
        public void onErrorResponse(TaskSubscriber subscriber, int id, @Nullable FunCorpRestError error) {
            super.onErrorResponse(subscriber, id, error);

            countriesLiveData.postValue(Resource.error(null));

            pendingCallback = null;
        }

        public void setSearchQuery(@Nullable String searchQuery) {
            this.searchQuery = searchQuery;
        }
    }

}
