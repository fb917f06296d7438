/*
 * Decides whether the device shows signs of root or hooking frameworks by running a fixed list of
 * checks, each a no-argument method that returns true when it finds a sign. The checks read build
 * tags, the output of getprop and which su, files at known paths, /proc/mounts, this process's
 * memory maps and the installed packages through the injected Context. isDeviceRooted runs them in
 * list order and stops at the first true. The two process-based checks report their errors to
 * SoftAssert and then count as not rooted.
 */
package mobi.garlavel.analytics.inner.rootstatus

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import co.`milavia`.bricks.SoftAssert
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import javax.inject.Inject

class RootChecker @Inject constructor(
    private val context: Context
) {

    /**
     * Returns true as soon as any check returns true, and false only after all eleven return
     * false, so reordering checks changes which of them run, including those that start processes.
     */
    fun isDeviceRooted(): Boolean {
        for (rootCheck in checks) {
            val rootDetected = rootCheck.invoke()
            if (rootDetected) {
                return true
            }
        }

        return false
    }

    private fun errorReader(process: Process): BufferedReader {
        return BufferedReader(InputStreamReader(process.errorStream))
    }

    private fun openUtf8Reader(file: File): BufferedReader {
        return InputStreamReader(FileInputStream(file), Charsets.UTF_8).buffered()
    }

    private fun inputReader(process: Process): BufferedReader {
        return BufferedReader(InputStreamReader(process.inputStream))
    }

    /**
     * A missing tag string counts as rooted, as does any tag containing test-keys or dev-keys;
     * after that, "release-keys" gives false and any tag set without it gives true.
     */
    private fun hasTestKeysBuildTag(): Boolean {
        var tags = Build.TAGS

        if (tags == null) {
            return true
        }

        if (tags.contains("test-keys")) {
            return true
        }

        if (tags.contains("dev-keys")) {
            return true
        }

        return !tags.contains("release-keys")
    }

    private fun hasBusyboxInPath(): Boolean {
        for (path in POSSIBLE_SU_PATCHES) {
            val busybox = File(path, "busybox")

            if (busybox.exists()) {
                return true
            }
        }

        return false
    }


    private fun hasSystemPropertyPatches(): Boolean {
        // Configure the map with the system properties to look for
        val trivialKeys: MutableMap<String, String> = HashMap()
        trivialKeys[DEBUGGABLE_KEY] = BAD_DEBUGGABLE_VALUE
        trivialKeys[SECURE_KEY] = BAD_SECURE_VALUE

        // Complex keys count only when present with the bad value; they are never removed, so
        // their absence does not matter.
        val complexKeys: MutableMap<String, String> = HashMap()
        complexKeys[SYS_INITD_KEY] = BAD_SYS_INITD_VALUE
        complexKeys[SERVICE_ADB_ROOT_KEY] = BAD_SERVICE_ADB_ROOT_VALUE

        var result = false
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec("getprop")
            // Stderr is read to the end before stdout; any error output is thrown, caught below
            // and reported, leaving result false.
            errorReader(process).useLines { lines ->
                if (hasLines(lines)) {
                    throw RuntimeException(lines.toString())
                }
            }

            inputReader(process).useLines { lines ->
                lines.forEach { line ->
                    val split: List<String> = line.split(":")
                    // A line "[ro.secure]: [0]" yields key "[ro.secure]" and value "[0]", which
                    // returns true; a line with no colon yields the whole line as both key and
                    // value.
                    val key: String = split.first().trim()
                    val value: String = split.last().trim()

                    if (trivialKeys[key] != null) {
                        if (value == trivialKeys[key]) {
                            // Because forEach and useLines are inline, this return leaves
                            // hasSystemPropertyPatches itself; the reader is still closed and
                            // finally still destroys the process.
                            return true
                        } else {
                            // Removing a key seen with a harmless value is what lets the final
                            // emptiness check flag only keys that getprop never printed.
                            trivialKeys.remove(key)
                        }
                    } else if (complexKeys[key] != null) {
                        if (value == complexKeys[key]) {
                            return true
                        }
                    } else if (key.contains(OS_BUILD_SELINUX) && value == OS_BUILD_SELINUX_BAD_VALUE) {
                        return true
                    }
                }
            }

            // A trivial key that was not reported at all also counts as suspicious
            result = trivialKeys.isNotEmpty()
        } catch (e: Exception) {
            SoftAssert.fail("cant get system properties", e)
        } finally {
            process?.destroy()
        }

        return result
    }

    private fun hasXposedFiles(): Boolean {
        for (exposedPatch in POSSIBLE_EXPOSED_PATCHES) {
            if (File(exposedPatch).exists()) {
                return true
            }
        }

        return false
    }

    private fun hasHookingLibsInMaps(): Boolean {
        val patches: MutableList<String> = ArrayList()
        patches.add("com.saurik.substrate")
        patches.add("XposedBridge.jar")
        patches.add("edxp.jar")

        // These are the memory mappings of this app's own process, so a hit means a named hooking
        // library is loaded into it.
        val mapsFile = File("/proc/" + android.os.Process.myPid() + "/maps");

        openUtf8Reader(mapsFile).useLines {  lines ->
            lines.forEach { line ->
                if (patches.any { line.contains(it) }) {
                    return true
                }
            }
        }

        return false

    }



    /**
     * Collects the whole sequence to test it, so the sequence is consumed and cannot be read
     * again.
     */
    private fun hasLines(sequence: Sequence<String>): Boolean {
        return sequence.toList().isNotEmpty()
    }

    private fun hasMagiskResetprop(): Boolean {
        val file = File("/data/magisk/resetprop")

        return file.exists()
    }

    private fun hasRootAppInstalled(): Boolean {
        val packageManager = context.packageManager

        for (rootApp in KNOWN_ROOT_APPS_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the return means this root app is present.
                packageManager.getPackageInfo(rootApp, 0)

                return true
            } catch (e: PackageManager.NameNotFoundException) {
                // package is not installed, check the next one
            }
        }

        return false
    }

    private fun hasSuBinary(): Boolean {
        for (pathDir in POSSIBLE_SU_PATCHES) {
            if (File(pathDir, "su").exists()) {
                return true
            }
        }

        return false
    }

    /**
     * True when which su prints anything on stdout; only when it prints nothing is stderr read,
     * and error text there is reported to SoftAssert while the result stays false.
     */
    private fun hasWhichSu(): Boolean {
        var result = false
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec("which su")
            inputReader(process).use { reader ->
                result = hasLines(reader.lineSequence())
            }

            if (!result) {
                errorReader(process).useLines { lines ->
                    if (hasLines(lines)) {
                        throw RuntimeException(lines.toString())
                    }
                }
            }
        } catch (e: Exception) {
            SoftAssert.fail("cant execute which su", e)
        } finally {
            process?.destroy()
        }

        return result
    }

    private fun hasSuperuserApk(): Boolean {
        return File("/system/app/Superuser.apk").exists()
    }

    private fun hasWritableSystemMount(): Boolean {
        val mountsFile = File("/proc/mounts")

        if (!mountsFile.canRead()) {
            return false
        }

        openUtf8Reader(mountsFile).use { reader ->
            for (line in reader.lineSequence()) {
                val split: List<String> = line.split(" ")

                // For "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" the field "/system" equals a
                // listed path and "rw" appears, so this returns true; fields are compared whole,
                // so "/system_ext" does not match, while "rw" is searched in the entire line.
                if (split.filter { READ_ONLY_PATCHES.contains(it) }.isNotEmpty() && line.contains("rw")) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Holds only bound method references, so declaring it after the methods is harmless; its order
     * is the run order in isDeviceRooted.
     */
    private val checks: List<() -> Boolean> = listOf(
        this::hasTestKeysBuildTag,
        this::hasSystemPropertyPatches,
        this::hasWhichSu,
        this::hasSuperuserApk,
        this::hasSuBinary,
        this::hasMagiskResetprop,
        this::hasBusyboxInPath,
        this::hasXposedFiles,
        this::hasWritableSystemMount,
        this::hasHookingLibsInMaps,
        this::hasRootAppInstalled
    )

    companion object {
        // Directories probed for su and busybox; each is joined with the file name through
        // File(parent, child).
        private val POSSIBLE_SU_PATCHES: List<String> = listOf(
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/su/xbin/",
            "/su/bin/",
            "/magisk/.core/bin/",
            "/system/usr/we-need-root/",
            "/system/xbin/"
        )

        private val POSSIBLE_EXPOSED_PATCHES = listOf(
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so",
            "/system/xposed.prop",
            "/cache/recovery/xposed.zip",
            "/system/framework/XposedBridge.jar",
            "/system/bin/app_process64_xposed",
            "/system/bin/app_process32_xposed",
            "/magisk/xposed/system/lib/libsigchain.so",
            "/magisk/xposed/system/lib/libart.so",
            "/magisk/xposed/system/lib/libart-disassembler.so",
            "/magisk/xposed/system/lib/libart-compiler.so",
            "/system/bin/app_process32_orig",
            "/system/bin/app_process64_orig",
            "/system/lib/libmemtrack_real.so",
            "/system/lib64/libmemtrack_real.so",
            "/system/lib/libriru_edxp.so",
            "/system/lib64/libriru_edxp.so",
            "/system/lib/libwhale.edxp.so",
            "/system/lib64/libwhale.edxp.so",
            "/system/framework/edxp.jar"
        )

        private val READ_ONLY_PATCHES = listOf(
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
        )

        private val KNOWN_ROOT_APPS_PACKAGES = listOf(
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
        )

        // Keys and values keep their square brackets because they are compared with the trimmed
        // halves of each getprop line.
        @Deprecated("")
        const val DEBUGGABLE_KEY = "[ro.debuggable]";
        @Deprecated("")
        const val BAD_DEBUGGABLE_VALUE = "[1]";

        @Deprecated("")
        const val SECURE_KEY = "[ro.secure]";
        @Deprecated("")
        const val BAD_SECURE_VALUE = "[0]";

        @Deprecated("")
        const val SYS_INITD_KEY = "[sys.initd]";
        @Deprecated("")
        const val BAD_SYS_INITD_VALUE = "[1]";

        @Deprecated("")
        const val SERVICE_ADB_ROOT_KEY = "[service.adb.root]";
        @Deprecated("")
        const val BAD_SERVICE_ADB_ROOT_VALUE = "[1]";

        @Deprecated("")
        const val OS_BUILD_SELINUX = "ro.build.selinux";
        @Deprecated("")
        const val OS_BUILD_SELINUX_BAD_VALUE = "[0]";
    }
}
