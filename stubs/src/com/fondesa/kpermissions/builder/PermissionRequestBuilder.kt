// Stand-in for kpermissions' PermissionRequestBuilder.
package com.fondesa.kpermissions.builder

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder internal constructor(
    private val fragment: Fragment,
    private val permissions: Array<String>,
) {
    fun build(): PermissionRequest = PermissionRequest(fragment, permissions)
}
