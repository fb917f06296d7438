/*
 * Validates and converts open-channel permalinks that all start with one configured base URL.
 * isCorrect checks user input against that prefix, a minimum length and OpenChannelLinkValidator,
 * while the static helpers and trimLink turn full links into the path after the base and back.
 */
package mobi.garlavel.messenger.link;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.messenger.ui.utils.UrlUtils;
import mobi.garlavel.messenger.util.OpenChannelLinkValidator;

@Singleton
public class OpenChannelLinkVerificator {

    /**
     * Read once, when the class is initialised, from the config current at that moment; later
     * config changes do not reach it.
     */
    public static final String BASE_URL =
            ConfigProvider.getCurrentConfig().getServerEndpointsConfig().getCHAT_PERMALINK_URL()
            ;

    public static final int MIN_SIZE = 4;

    public enum Error {
        INCORRECT_SIZE,
        INCORRECT_SYMBOLS,
        EMPTY,
    }

    @Inject
    public OpenChannelLinkVerificator() {
    }

    /**
     * Joins base and path, then lets UrlUtils.appendHttpsScheme put the scheme in front.
     */
    public static String getFullLinkByPermalinkPath(String permalinkPath) {
        return UrlUtils.appendHttpsScheme(BASE_URL + permalinkPath);
    }

    /**
     * Returns null on empty input or input shorter than the base once the scheme is removed;
     * otherwise it returns what follows the first BASE_URL.length() characters of the scheme-less form.
     */
    @Nullable
    public static String getShortLinkByPermalinkPath(String permalinkPath) {
        if (TextUtils.isEmpty(permalinkPath)
                || UrlUtils.getUrlWithoutScheme(permalinkPath).length() < BASE_URL.length()) {
            return null;
        }
        String noSchemeUrl = UrlUtils.getUrlWithoutScheme(permalinkPath);
        return noSchemeUrl.substring(BASE_URL.length());
    }

    /**
     * Returns null when valid. Checks run in order: prefix, empty, length, symbols. For example,
     * BASE_URL followed by "abc" leaves 3 characters, which is fewer than 4, so it gives
     * INCORRECT_SIZE before the symbols are ever checked.
     */
    @Nullable
    public Error isCorrect(String input) {
        if (!input.startsWith(BASE_URL)) {
            return Error.INCORRECT_SYMBOLS;
        }
        input = input.substring(BASE_URL.length());
        if (input.length() == 0) {
            return Error.EMPTY;
        }
        if (input.length() < MIN_SIZE) {
            return Error.INCORRECT_SIZE;
        }
        if (!OpenChannelLinkValidator.isValid(input)) {
            return Error.INCORRECT_SYMBOLS;
        }
        return null;
    }
    
    /**
     * Like getShortLinkByPermalinkPath, but with no scheme stripping, so the input must already
     * begin with the bare base.
     */
    public String trimLink(@Nullable String permalink) {
        if (TextUtils.isEmpty(permalink) || permalink.length() < BASE_URL.length()) {
            return null;
        }
        return permalink.substring(BASE_URL.length());
    }
}
