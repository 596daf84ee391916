/*
 * Requests the camera permission for a fragment through the kpermissions builder and reports a
 * Boolean to the caller. The report is produced in a coroutine scope backed by a supervisor job,
 * so one failed launch does not cancel the scope.
 */
package com.miterio.authenticator.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.miterio.authenticator.core.di.scopes.FragmentScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@FragmentScope
class CameraPermissionManager @Inject constructor(
    private val fragment: Fragment,
    coroutineDispatchers: CoroutineDispatchers,
) {
    private val permissionManagerScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.main)

    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        val request = fragment.permissionsBuilder(
            Manifest.permission.CAMERA,
        ).build()

        permissionManagerScope.launch {
            callback.invoke(isCameraPermissionGranted())
        }

        request.send()
    }

    /**
     * False when the fragment is not attached, because activity is then null and the comparison
     * fails.
     */
    fun isCameraPermissionGranted(): Boolean =
        fragment.activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
