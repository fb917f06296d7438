package libversion;

import androidx.annotation.Nullable;

import runtime.RuntimeInfo;

/**
 * Reports the runtime version.
 */
public final class VersionUtils {
  /**
   * Returns the runtime version, or null when its class is not available.
   */
  @Nullable
  public static String getRuntimeVersion() {
    // NoClassDefFoundError means RuntimeInfo is absent at runtime, which is reported as null.
    try {
      return RuntimeInfo.version.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }

}
