package p.haeg.adapter;

/**
 * Possible results of the permission check.
 */
public enum PermissionCheckResult  {
    /**
     * The INTERNET permission is missing
     */
    MISSING_INTERNET_PERMISSION,

    /**
     * The external storage permission is missing
     */
    MISSING_EXTERNAL_STORAGE_PERMISSION,

    /**
     * All the checked permissions are granted
     */
    HAVE_ALL_PERMISSIONS;
}
