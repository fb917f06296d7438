package mobi.garlavel.messenger.repository.country;

import co.milavia.bricks.DontObfuscate;

import qt.c_2;

/**
 * Plain holder; both public fields start out null.
 */
@DontObfuscate
public class Country {

    @c_2("code")
    public String code;

    @c_2("name")
    public String name;
}
