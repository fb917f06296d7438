/*
 * Checks whether the installed package carries the expected signing certificate. It hashes each
 * certificate with sha256 and compares the result to the injected app_sign_hash string. init must
 * run first, on a worker thread; until then isAppSignedWrong returns null.
 */
package mobi.garlavel.analytics.inner

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

import androidx.annotation.WorkerThread

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import mobi.garlavel.util.MessageDigestUtils

/**
 * Util class to read app signature
 */
@Singleton
class AppSigningHolder @Inject constructor(
    private val context: Context,
    @Named("app_sign_hash") private val appSingHash: String
) {
    private var appSignedWrong: Boolean? = null

    @Suppress("DEPRECATION")
    @SuppressLint("PackageManagerGetSignatures")
    private fun readSignatures(packageManager: PackageManager): Array<Signature> {
        val packageName = context.packageName
        // API 28 and later read the signers from signingInfo, while older versions use the
        // deprecated signatures field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            packageInfo.signingInfo.apkContentsSigners
        } else {
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            packageInfo.signatures
        }
    }

    @WorkerThread
    fun init(){
        val packageManager = context.packageManager
        val signatures = readSignatures(packageManager)

        // A single matching certificate is enough to mark the signature as correct.
        signatures.forEach {signature ->
            if(MessageDigestUtils.sha256(signature.toByteArray()) == appSingHash) {
                appSignedWrong = false
            }
        }

        // Set to true only when no certificate matched; a false value set above is kept.
        if(appSignedWrong == null){
            appSignedWrong = true
        }
    }

    fun isAppSignedWrong(): Boolean? {
        return appSignedWrong
    }
}
