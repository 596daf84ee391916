// Stand-in for Mozilla Android Components (browser-toolbar): the address bar. In display mode it
// shows the page address (a tap switches to edit mode); in edit mode the typed text is committed
// with the keyboard's Go / Enter and handed to the url commit listener.
package mozilla.components.browser.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import mozilla.components.browser.toolbar.display.DisplayToolbar
import mozilla.components.browser.toolbar.edit.EditToolbar
import mozilla.components.ui.icons.R as iconsR

/**
 * Unlike the library's toolbar there is no back press handling, so edit mode ends only through a
 * commit the listener accepts or a displayMode call.
 */
class BrowserToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The library's listener also has onCancelEditing, called when editing is dismissed; this stub
     * has no such callback.
     */
    interface OnEditListener {
        fun onStartEditing() = Unit
        fun onStopEditing() = Unit
        fun onTextChanged(text: String) = Unit
    }

    private val displayUrlView = TextView(context).apply {
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
    }
    private val editUrlView = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_GO
        inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_URI
        visibility = View.GONE
    }
    private val browserActions = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val menuView = ImageButton(context).apply {
        setImageResource(iconsR.drawable.mozac_ic_menu)
        setBackgroundColor(0)
    }

    val display: DisplayToolbar = DisplayToolbar(displayUrlView, browserActions, menuView)
    val edit: EditToolbar = EditToolbar(editUrlView)

    private var urlCommitListener: ((String) -> Boolean)? = null
    private var editListener: OnEditListener? = null
    private var editing = false

    /**
     * The address shown in display mode.
     */
    var url: CharSequence = ""
        set(value) {
            field = value
            displayUrlView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val urlContainer = FrameLayout(context).apply {
            addView(displayUrlView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(editUrlView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        }
        addView(urlContainer, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(browserActions, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(menuView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        displayUrlView.setOnClickListener { editMode() }
        editUrlView.setOnEditorActionListener { _, actionId, event ->
            val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                commit()
                true
            } else {
                false
            }
        }
        editUrlView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (editing) editListener?.onTextChanged(s?.toString().orEmpty())
            }
        })
    }

    /**
     * [listener] gets the committed text; returning true switches back to display mode.
     */
    fun setOnUrlCommitListener(listener: (String) -> Boolean) {
        urlCommitListener = listener
    }

    fun setOnEditListener(listener: OnEditListener) {
        editListener = listener
    }

    fun setSearchTerms(searchTerms: String) {
        editUrlView.setText(searchTerms)
        editUrlView.setSelection(editUrlView.text.length)
    }

    /**
     * Takes a ready view, whereas the library's toolbar takes a Toolbar.Action and binds its view
     * itself.
     */
    fun addBrowserAction(view: View) {
        browserActions.addView(view)
    }

    fun editMode() {
        if (editing) return
        editing = true
        editUrlView.setText(url)
        editUrlView.selectAll()
        displayUrlView.visibility = View.GONE
        editUrlView.visibility = View.VISIBLE
        editUrlView.requestFocus()
        editListener?.onStartEditing()
    }

    fun displayMode() {
        if (!editing) return
        editing = false
        editUrlView.visibility = View.GONE
        displayUrlView.visibility = View.VISIBLE
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(editUrlView.windowToken, 0)
        editListener?.onStopEditing()
    }

    private fun commit() {
        val text = editUrlView.text.toString()
        if (text.isBlank()) return
        if (urlCommitListener?.invoke(text) != false) displayMode()
    }
}
