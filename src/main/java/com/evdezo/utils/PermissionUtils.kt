/*
 * Checks external storage read and write permissions and requests both together when either one is
 * missing.
 */
package com.evdezo.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtils {

    private val PERMISSIONS_CAMERA_AND_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Below API 23 the result is always true. Otherwise, false means a request was sent, and the
     * user's answer arrives later in the activity's onRequestPermissionsResult under requestCode.
     */
    fun isGrantExternalRW(activity: Activity, requestCode: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            activity.requestPermissions(PERMISSIONS_CAMERA_AND_STORAGE, requestCode)
            false
        } else true
    }
}
