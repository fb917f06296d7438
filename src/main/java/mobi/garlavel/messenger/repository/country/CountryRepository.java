/*
 * Keeps the country list in memory, with lookup by exact code and case-insensitive substring
 * search by name. save replaces the whole list. CountryCodesLoader uses isEmpty to decide whether
 * a network fetch is needed.
 */
package mobi.garlavel.messenger.repository.country;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountryRepository {

    private final List<Country> countries = new ArrayList<>();

    @Inject
    public CountryRepository() {
    }

    @Nullable
    public Country fetch(String countryCode) {
        for (Country country : countries) {
            // Exact, case-sensitive comparison; returns the first country with that code, or null
            // when none matches or nothing has been saved.
            if (country.code.equals(countryCode)) {
                return country;
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return countries.isEmpty();
    }

    public void save(List<Country> countryCodes) {
        countries.clear();
        countries.addAll(countryCodes);
    }

    public List<Country> search(@Nullable String query) {
        List<Country> result = new ArrayList<>();
        // A null or empty query returns every stored country. The result is a new list in every
        // case, so callers cannot alter the stored one through it.
        if (TextUtils.isEmpty(query)) {
            result.addAll(countries);
        } else {
            for (Country country : countries) {
                // Case-insensitive substring match: "ger" matches "Germany" and also "Algeria".
                boolean containsQuery = country.name.toLowerCase().contains(query.toLowerCase());
                if (containsQuery) {
                    result.add(country);
                }
            }
        }
        return result;
    }

}
