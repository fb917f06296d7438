package mobi.garlavel.analytics.inner.json.properties;

import qt.c_2;

public class OnboardingProperty {
    @c_2("screen")
    private String mScreen;

    /**
     * Stores the screen value as given, without any check.
     */
    public OnboardingProperty(String screen) {
        mScreen = screen;
    }
}
