/*
 * Checks once, at class initialization, whether the Mockito JUnit runner class or the app's
 * UITestRunner class can be loaded; any Throwable from Class.forName, such as
 * ClassNotFoundException, yields false.
 */
package app.launch;

public final class TestEnvironment {

    public static final boolean isUiTestRunner = hasUiTestRunner();
    public static final boolean isMockitoRunner = hasMockitoRunner();

    private static boolean hasMockitoRunner() {
        try {
            Class.forName("org.mockito.junit.MockitoJUnitRunner");
            return true;
        }
        catch (Throwable e) {
            return false;
        }
    }

    private static boolean hasUiTestRunner() {
        try {
            Class.forName("mobi.garlavel.UITestRunner");
            return true;
        }
        catch (Throwable e) {
            return false;
        }
    }

}
