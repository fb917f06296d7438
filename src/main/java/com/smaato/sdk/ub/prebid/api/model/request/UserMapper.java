/*
 * Builds the OpenRTB user object from user info and optional key-value pairs. Gender and age are
 * sent only when the GDPR data allows that piece of personal data, age is turned into a year of
 * birth using the current year, and the consent string is always attached.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.gdpr.PiiParam;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.core.util.fi.Function;

import java.util.List;
import java.util.Map;

class UserMapper {
    @NonNull
    private final SomaGdprDataSource somaGdprDataSource;
    @NonNull
    private final CurrentTimeProvider currentTimeProvider;

    UserMapper(@NonNull SomaGdprDataSource somaGdprDataSource, @NonNull CurrentTimeProvider currentTimeProvider) {
        this.somaGdprDataSource = Objects.requireNonNull(somaGdprDataSource);
        this.currentTimeProvider = Objects.requireNonNull(currentTimeProvider);
    }

    @NonNull
    private Integer calculateYob(int age) {
        return currentTimeProvider.getCurrentYear() - age;
    }

    @NonNull
    private String mapGender(@NonNull Gender gender) {
        // A null gender throws here, and any value other than the three listed throws
        // IllegalArgumentException.
        switch (Objects.requireNonNull(gender)) {
            case MALE:
                return "M";

            case FEMALE:
                return "F";

            case OTHER:
                return "O";

            default:
                throw new IllegalArgumentException("Unable to parse unknown Gender: %s" + gender.name());
        }
    }

    @NonNull
    private Map<String, String> mapKeyValuePairs(@NonNull KeyValuePairs keyValuePairs) {
        // Each key gets a cs_ prefix and its values are joined with commas, so "sport" with values
        // a and b becomes "cs_sport" mapped to "a,b".
        return Maps.toMap(keyValuePairs.getAllKeyValuePairs().entrySet(),
                (Function<Map.Entry<String, List<String>>, String>) entry -> String.format("cs_%s", entry.getKey()),
                entry -> Joiner.join(",", entry.getValue())
        );
    }

    @NonNull
    public User map(@NonNull UserInfo userInfo, @Nullable KeyValuePairs keyValuePairs) {
        // Gender is null either when usage is not allowed or when the user has set none.
        final String stringGender = somaGdprDataSource.getSomaGdprData().isUsageAllowedFor(PiiParam.GENDER)
                ? Objects.transformOrNull(userInfo.getGender(), this::mapGender)
                : null;
        final Integer yob = somaGdprDataSource.getSomaGdprData().isUsageAllowedFor(PiiParam.AGE)
                ? Objects.transformOrNull(userInfo.getAge(), age -> calculateYob(age))
                : null;
        // Without key-value pairs the map is null rather than empty.
        final Map<String, String> stringKeyValuePairs = Objects.transformOrNull(keyValuePairs, this::mapKeyValuePairs);
        return new User(stringGender, yob, stringKeyValuePairs, userInfo.getKeywords(), somaGdprDataSource.getSomaGdprData().getConsentString());
    }

}
