/*
 * Validates text typed into auth forms and returns an AuthErrorType for e-mail, nickname, password
 * and password confirmation. Each check first applies the shared emptiness test and then applies
 * its own rules in a fixed order. The first rule that fails decides the result, and NONE means the
 * input passed.
 */
package co.milavia.auth.util;

import android.text.TextUtils;

import co.milavia.bricks.utils.TextInputUtils;

import java.util.regex.Pattern;

public class AuthHelper {
    public static final String OAUTH_ERROR_INVALID_GRANT = "invalid_grant";

    public enum AuthErrorType {
        NULL,
        EMPTY,
        TOO_SHORT,
        BUSY,
        INVALID,
        NONE,
        REMOTE_CHECK,
        NO_DIGITS,
        NO_LETTERS,
        NOT_CHECKED,
        CONFIRM
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both give EMPTY. A string of only spaces
     * is not empty and gives NONE.
     */
    public static AuthErrorType checkCommonError(String s) {
        if (TextUtils.isEmpty(s)) {
            return AuthErrorType.EMPTY;
        }
        return AuthErrorType.NONE;
    }

    /**
     * An empty or null confirmation gives NONE, so a mismatch shows only once the user has typed
     * something. For example, pass "abc" with confirmation "" gives NONE, and with confirmation
     * "abd" gives CONFIRM. TextUtils.equals handles nulls itself.
     */
    public static AuthErrorType checkConfirmPass(String pass, String confirmation) {
        if (!TextUtils.isEmpty(confirmation) && !TextUtils.equals(pass, confirmation)) {
            return AuthErrorType.CONFIRM;
        }
        return AuthErrorType.NONE;
    }

    public static AuthErrorType checkMail(String s) {
        // The emptiness check must run first, because it keeps a null string away from the
        // matcher.
        AuthErrorType authErrorType = checkCommonError(s);
        if (authErrorType != AuthErrorType.NONE) {
            return authErrorType;
        }

        Pattern pattern = TextInputUtils.emailPattern;
        // matches() tests the whole string against the pattern, not a substring search.
        if (!pattern.matcher(s).matches()) {
            return AuthErrorType.INVALID;
        }

        return AuthErrorType.NONE;
    }

    public static AuthErrorType checkNick(String s) {
        AuthErrorType authErrorType = checkCommonError(s);
        if (authErrorType != AuthErrorType.NONE) {
            return authErrorType;
        }
        // The length rule runs before the pattern, so "abc" gives TOO_SHORT even if it would also
        // fail the pattern.
        if (s.length() < 4) {
            return AuthErrorType.TOO_SHORT;
        }

        Pattern pattern = TextInputUtils.nickPattern;
        if (!pattern.matcher(s).matches()) {
            return AuthErrorType.INVALID;
        }

        return AuthErrorType.NONE;
    }


    /**
     * Checks run in this order: empty, fewer than 6 characters, digits pattern, letters pattern.
     * For example, "abcdef" passes the length test and then returns whatever the digits pattern
     * decides.
     */
    public static AuthErrorType checkPass(String s) {
        AuthErrorType authErrorType = checkCommonError(s);
        if (authErrorType != AuthErrorType.NONE) {
            return authErrorType;
        }
        if (s.length() < 6) {
            return AuthErrorType.TOO_SHORT;
        }

        Pattern digitsPattern = TextInputUtils.passDigitsPattern;
        if (!digitsPattern.matcher(s).matches()) {
            return AuthErrorType.NO_DIGITS;
        }

        Pattern lettersPattern = TextInputUtils.passLettersPattern;
        if (!lettersPattern.matcher(s).matches()) {
            return AuthErrorType.NO_LETTERS;
        }
        return AuthErrorType.NONE;
    }
}
