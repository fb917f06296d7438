/*
 * Gives the UI the country list and country search by passing both straight to the injected
 * CountryCodesLoader. It keeps no state of its own besides that loader.
 */
package mobi.garlavel.messenger.ui.registration.country;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.country.Country;
import mobi.garlavel.messenger.repository.country.CountryCodesLoader;
import mobi.garlavel.messenger.repository.livedata.Resource;

public class CountrySelectorViewModel extends ViewModel {

	private final CountryCodesLoader loader;

	@Inject
	public CountrySelectorViewModel(CountryCodesLoader loader) {
		this.loader = loader;
	}

	/**
	 * Returns the loader's LiveData as is, so observers see whatever the loader posts.
	 */
	public LiveData<Resource<List<Country>>> getCountries() {
		return loader.getCountries();
	}

	/**
	 * A null query is forwarded unchanged; the loader decides how to treat it.
	 */
	public void search(@Nullable String query) {
		loader.search(query);
	}
}
