/*
 * Gson model whose country_codes JSON array is read into a list of Country entries.
 */
package mobi.garlavel.messenger.repository.country;

import co.milavia.bricks.DontObfuscate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class CountryCodes {

    @SerializedName("country_codes")
    public List<Country> mCountryCodes;
}
