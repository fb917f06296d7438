package mobi.garlavel.messenger.repository.country;

import co.milavia.bricks.DontObfuscate;

import java.util.List;

import qt.c_2;

/**
 * Starts null; nothing here creates an empty list.
 */
@DontObfuscate
public class CountryCodes {

    @c_2("country_codes")
    public List<Country> mCountryCodes;
}
