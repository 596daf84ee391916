// Stand-in for code-scanner's CodeScannerView: there is no camera here, so the view is a plain
// dark frame where the camera preview would be.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The scanner working with this view (set by CodeScanner), so a test can reach it from the view. */
    var codeScanner: CodeScanner? = null
        internal set

    init {
        setBackgroundColor(Color.BLACK)
    }
}
