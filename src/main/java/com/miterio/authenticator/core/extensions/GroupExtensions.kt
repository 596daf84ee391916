/*
 * Applies one click listener, or null to clear it, to every view the Group references.
 */
package com.miterio.authenticator.core.extensions

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}
