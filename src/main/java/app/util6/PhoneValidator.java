/*
 * Checks a country code and a local number against basic format rules and a 15-digit limit on the
 * two combined.
 */
package app.util6;

public class PhoneValidator {

    public static boolean isValidPhoneNumber(String countryCode, String phoneNumber) {
        // The code must be '+' followed by digits, such as "+44"; the '+' is stripped further
        // down, before the digits are counted.
        if (!countryCode.matches("\\+[0-9]+")) {
            return false;
        }
        // Drops parentheses, '|', '-' and whitespace, so "(555) 123-4567" becomes "5551234567";
        // with "+1" that totals 11 digits.
        phoneNumber = phoneNumber.replaceAll("[\\(\\)||-]|\\s", "");
        countryCode = countryCode.replaceAll("(?:\\D)", "");
        if (!phoneNumber.matches("[0-9]+")) return false;
        if (countryCode.length() < 1) return false;
        if (phoneNumber.length() < 1) return false;
        if (phoneNumber.length() + countryCode.length() > 15) return false;
        return true;
    }
}
