/*
 * Opens the transfer-codes guide from settings and checks its list. The adapter must hold 19
 * items, and a sample of header and card titles taken from different sections must appear among
 * the texts shown. Each row is scrolled into view before it is read.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TransferCodesFragmentTest {

    @Test
    fun theGuideListsItsHeadersAndCards() {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fsTransferCodes).performClick()
        TestApp.idle()
        assertEquals(R.id.transferCodesFragment, TestApp.navController(activity).currentDestination?.id)

        val list = activity.findViewById<RecyclerView>(R.id.ftcRV)
        // 19 is the total count of headers and cards in the guide.
        assertEquals(19, list.adapter!!.itemCount)
        // RecyclerView binds only the rows near the visible area. Each position is therefore
        // scrolled to, and the looper is idled, before its view holder is read; the !! fails if
        // the row is still not bound.
        val shown = (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            TestApp.idle(200)
            TestApp.texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // The texts are matched as whole entries, and each failure message names the title that is
        // missing.
        listOf(
            R.string.transfer_info_title, R.string.transfer_header_1, R.string.transfer_title_1_1,
            R.string.transfer_title_2_2, R.string.transfer_header_3, R.string.transfer_title_3_3,
        ).forEach { assertTrue(activity.getString(it), activity.getString(it) in shown) }
    }
}
