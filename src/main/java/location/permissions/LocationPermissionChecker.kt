package location.permissions

import android.Manifest
import android.content.Context
import app.util2.PermissionUtils

/**
 * Хелпер для проверки разрешений на доступ к локации
 *
 * context - контекст приложения или активности
 */
class LocationPermissionChecker(private val context: Context) {

    /**
     * Проверяет, предоставлено ли разрешение на получение приблизительной локации
     */
    private fun isCoarseLocationGranted(): Boolean {
        // Single-permission check through hasAllPermissions; it feeds hasLocationPermission only.
        return PermissionUtils.hasAllPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Checks the same permission as isCoarseLocationGranted but through isPermissionGranted; it
     * feeds the "any" check only.
     */
    private fun isCoarseLocationGrantedCompat(): Boolean {
        return PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Проверяет, предоставлено ли разрешение на получение точной локации
     */
    private fun isFineLocationGranted(): Boolean {
        return PermissionUtils.hasAllPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun isFineLocationGrantedCompat(): Boolean {
        return PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun isFineLocationGrantedAny(): Boolean {
       return isFineLocationGrantedCompat()
    }

    /**
     * True when at least one of fine or coarse location is granted.
     */
    private fun isAnyLocationGranted(): Boolean {
        return isFineLocationGrantedAny() || isCoarseLocationGrantedCompat()
    }

    /**
     * Проверяет, предоставлены ли разрешения и на точную, и на приблизительную локацию
     *
     * @return true, если предоставлены оба разрешения
     */
    fun hasLocationPermission(): Boolean {
        // Both must be granted: holding only coarse, or only fine, returns false.
        return isFineLocationGranted() && isCoarseLocationGranted()
    }

    /**
     * Проверяет, есть ли любое разрешение на локацию (точную или приблизительную)
     *
     * @return true, если есть хотя бы одно из них
     */
    fun hasAnyLocationPermission(): Boolean {
        return isAnyLocationGranted()
    }
}
