package mobi.garlavel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.americasbestpics";
  public static final String BUILD_TYPE = "signed";
  public static final String FLAVOR = "americabpv";
  public static final int VERSION_CODE = 1181457;
  public static final String VERSION_NAME = "8.38.11";
  public static final boolean ALPHA_BUILD = false;
  public static final String APP_ID = "mobi.garlavel";
  public static final String[] APP_LINK_SCHEMES = new String[] {
      "americabpv"
  };
  public static final String APP_LINK_SCHEME = "americabpv";
  public static final String ONE_LINK_APP_HOST = "deeplink.app.example";
  public static final String ONE_LINK_PATH_PREFIX = "YOUR_ONELINK_TEMPLATE_ID";
  public static final String MARKETING_VERSION_NAME = "8.38.11";
  public static final boolean DEBUG_VIEW = false;
  public static final boolean IS_DEBUG_PANEL_ENABLED = false;
  public static final String DEFAULT_APPLINK_SCHECME = "garlavel";
  public static final String DYNAMIC_LINK_HOST = "dynamic.app.example";
  public static final String USER_AGENT_PROJECT_NAME = "AmericaBPV";
  public static final String USER_AGENT_VERSION_NAME = "8.38.11";
}
