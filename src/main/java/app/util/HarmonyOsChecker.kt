/*
 * Returns true only when reflection finds BuildEx.getOsBrand reporting Harmony, ignoring case, and
 * Build.DISPLAY contains the given build text; any throwable yields false.
 */
package app.util

import android.os.Build

object HarmonyOsChecker {

    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)?.toString()
            osBrand.equals("Harmony", ignoreCase = true) && Build.DISPLAY.contains("2.0.0.270")
        } catch (throwable: Throwable) {
            false
        }
    }
}
