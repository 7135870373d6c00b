/*
 * Checks runtime permissions and asks for missing ones through the supplied launcher.
 * checkPermissions requests the whole set at once when any permission is missing.
 * checkPermissionsStatus goes one permission at a time and stops at the first missing one: it
 * either requests that one or, when getPermissionStatus reports it blocked, shows a toast pointing
 * to settings. Both return true only when every permission is granted or the device is below API
 * 23.
 */
package com.dordezo.authenticator.etc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import com.dordezo.authenticator.R

class PermissionsHelper(val context: Context, val permReqLauncher: ActivityResultLauncher<Array<String>>) {

    val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)

    val PERMISSIONS_STORAGE = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    val PERMISSION_NOTIFICATIONS =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    val PERMISSIONS_ALL =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ) else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

    /**
     * These are status codes from getPermissionStatus. They differ from
     * PackageManager.PERMISSION_GRANTED, which is 0.
     */
    val DENIED = 1
    val BLOCKED_OR_NEVER_ASKED = 2

    fun checkPermissions(permissions: Array<String>): Boolean {
        var result: Int
        // permissionDenied stays true while every permission checked so far is granted.
        var permissionDenied = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return permissionDenied
        for (perms in permissions) {
            result = ContextCompat.checkSelfPermission(context, perms)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionDenied = false
                break
            }
        }
        // The outcome arrives through the launcher's callback. So false here means a request was
        // started, not that it was refused.
        if (!permissionDenied) permReqLauncher.launch(permissions)
        return permissionDenied
    }

    fun checkPermissionsStatus(permissions: Array<String>): Boolean {
        var result: Int
        var permissionDenied = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return permissionDenied
        for (permission in permissions) {
            val permissionStatus = getPermissionStatus(context, permission)
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                result = PackageManager.PERMISSION_GRANTED
            } else {
                // A blocked or never-asked permission gets a settings hint instead of a request. A
                // DENIED one is requested on its own.
                if (permissionStatus == BLOCKED_OR_NEVER_ASKED) {
                    Toast.makeText(
                        context, R.string.PERMISSION_CHANGE_IN_SETTINGS, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    permReqLauncher.launch(arrayOf(permission))
                }
                result = PackageManager.PERMISSION_DENIED
            }
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionDenied = false
                break
            }
        }
        return permissionDenied
    }

    /**
     * Returns PERMISSION_GRANTED when granted, DENIED when a rationale should be shown, and otherwise
     * BLOCKED_OR_NEVER_ASKED.
     */
    fun getPermissionStatus(context: Context, permission: String): Int {
        val result: Int
        Log.e(
            "PERMISSION_CHECK",
            "${permission}, ${ContextCompat.checkSelfPermission(context, permission)}"
        )
        if (ContextCompat.checkSelfPermission(context, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Below Android 13, POST_NOTIFICATIONS is treated as blocked instead of asking whether
            // a rationale should be shown.
            result = if (!BuildCompat.isAtLeastT() && TextUtils.equals(
                    "android.permission.POST_NOTIFICATIONS",
                    permission
                )
            ) {
                0
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // A rationale is shown only after an earlier refusal, so a first-time or
                    // permanently refused permission maps to BLOCKED_OR_NEVER_ASKED. The context
                    // must be an Activity at this point, or the cast throws.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (context as Activity), permission
                        )
                    ) 1 else 0
                } else {
                    0
                }
            }
            return if (result != 0) DENIED else BLOCKED_OR_NEVER_ASKED
        }
        return PackageManager.PERMISSION_GRANTED
    }

    fun isStoragePermission(): Boolean {
        // From Android 13, storage is reported as available without a check. Below that,
        // READ_EXTERNAL_STORAGE goes through checkPermissionsStatus, which may show a toast or
        // start a request.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) true else checkPermissionsStatus(
            PERMISSIONS_STORAGE
        )
    }
}
