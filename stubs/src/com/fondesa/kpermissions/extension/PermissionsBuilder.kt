// Stand-in for kpermissions' `Fragment.permissionsBuilder(...)` extension.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.builder.PermissionRequestBuilder

fun Fragment.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder =
    PermissionRequestBuilder(this, arrayOf(firstPermission, *otherPermissions))
