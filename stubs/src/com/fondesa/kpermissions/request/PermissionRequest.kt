// Stand-in for kpermissions' PermissionRequest, over Android's own runtime-permission request:
// send() asks the system for the permissions not granted yet (nothing when all are granted).
package com.fondesa.kpermissions.request

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionRequest internal constructor(
    private val fragment: Fragment,
    private val permissions: Array<String>,
) {
    fun send() {
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return
        @Suppress("DEPRECATION")
        fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
    }

    private companion object {
        const val REQUEST_CODE = 986
    }
}
