/*
 * Touches on the layout go to a ViewDragHelper, whose callback lets only the main view move and
 * clamps it between its closed and open positions along one axis. On release the callback picks
 * open or closed from fling speed or distance and starts a settle; computeScroll keeps it running
 * frame by frame, and when the helper goes idle the final position sets the opened flag and tells
 * the listener. Measure and layout work out both positions from padding and the secondary view's
 * size, and open()/close() jump or animate to the same targets.
 */
package com.miterio.authenticator.utils.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.miterio.authenticator.R
import kotlin.math.abs

/**
 * A row whose main view (the last child) can be dragged aside to reveal the secondary view (the
 * first child, e.g. edit / delete buttons) at [dragEdge]. In MODE_NORMAL the secondary view stays
 * under the main one; in MODE_SAME_LEVEL it slides in next to it.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * onOpened and onClosed fire only when the state really changes; onSlide fires on every move
     * of the main view with an offset from 0 to 1.
     */
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    private var dragEdge = DRAG_EDGE_RIGHT
    private var mode = MODE_NORMAL
    /**
     * In dp per second; pxPerSecond turns it into pixels before it is compared with the release
     * speed.
     */
    private var flingVelocity = DEFAULT_FLING_VELOCITY
    /**
     * In pixels; the default is 1 dp, e.g. 3 px at density 3.0.
     */
    private var minDistRequestDisallowParent = 0

    private var mainView: View? = null
    private var secondaryView: View? = null

    /**
     * Changed only by setOpenedState, which also notifies the listener.
     */
    private var opened = false
    private var lockDrag = false
    private var swipeListener: SwipeListener? = null

    /**
     * Where the current gesture went down, used to measure how far it has moved.
     */
    private var downX = 0f
    private var downY = 0f

    private val dragHelper: ViewDragHelper

    val isOpened: Boolean
        get() = opened

    val isClosed: Boolean
        get() = !opened

    init {
        // Each attribute falls back to the default when unset; recycle() has to follow the reads.
        context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout, defStyleAttr, 0).apply {
            dragEdge = getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT)
            mode = getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL)
            flingVelocity = getInt(R.styleable.SwipeRevealLayout_flingVelocity, DEFAULT_FLING_VELOCITY)
            minDistRequestDisallowParent = getDimensionPixelSize(
                R.styleable.SwipeRevealLayout_minDistRequestDisallowParent,
                (DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT_DP * resources.displayMetrics.density).toInt()
            )
            recycle()
        }
        // A sensitivity of 1f keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, DragCallback())
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /**
     * A locked layout cannot be dragged; open() and close() still work.
     */
    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) {
        moveTo(open = true, animation = animation)
    }

    fun close(animation: Boolean) {
        moveTo(open = false, animation = animation)
    }

    /**
     * With animation the listener hears about the new state only when the settle ends; without it,
     * the state is set here at once.
     */
    private fun moveTo(open: Boolean, animation: Boolean) {
        // With no child there is nothing to move, so the call does nothing.
        val main = mainView ?: return
        val target = if (open) mainOpenLeft() else mainClosedLeft()
        val targetTop = if (open) mainOpenTop() else mainClosedTop()
        // Before the first layout the view jumps instead of animating, and onLayout later places
        // it from the opened flag.
        if (animation && isLaidOut) {
            dragHelper.smoothSlideViewTo(main, target, targetTop)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // Any settle in progress is stopped first, so it cannot drag the view back after the
            // jump.
            dragHelper.abort()
            // Moves by the difference, e.g. from left 0 to target -200 is an offset of -200.
            main.offsetLeftAndRight(target - main.left)
            main.offsetTopAndBottom(targetTop - main.top)
            placeSecondary()
            setOpenedState(open)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindChildren()
    }

    private fun bindChildren() {
        // The last child is drawn on top, so it is the main view; with a single child there is no
        // secondary view and drags are refused.
        mainView = if (childCount > 0) getChildAt(childCount - 1) else null
        secondaryView = if (childCount > 1) getChildAt(0) else null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are looked up again on each pass, so added or removed views are seen.
        bindChildren()
        var width = 0
        var height = 0
        mainView?.let {
            // The layout's own size is the larger of the two children plus padding.
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            width = it.measuredWidth
            height = it.measuredHeight
        }
        secondaryView?.let {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, it.measuredWidth)
            height = maxOf(height, it.measuredHeight)
        }
        // resolveSize keeps an exact spec's size and caps the wanted size at an at-most spec.
        val measuredWidth = resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec)
        val measuredHeight = resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        // Children that match the parent take the final inner size.
        val innerWidth = measuredWidth - paddingLeft - paddingRight
        val innerHeight = measuredHeight - paddingTop - paddingBottom
        listOfNotNull(mainView, secondaryView).forEach { child ->
            val params = child.layoutParams
            // Only MATCH_PARENT children are measured again, e.g. a 400 px layout with 16 px
            // padding each side gives them 368 px.
            if (params.width == LayoutParams.MATCH_PARENT || params.height == LayoutParams.MATCH_PARENT) {
                val childWidthSpec = if (params.width == LayoutParams.MATCH_PARENT) {
                    MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY)
                }
                val childHeightSpec = if (params.height == LayoutParams.MATCH_PARENT) {
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                }
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        bindChildren()
        val main = mainView ?: return
        // A layout pass during a drag or settle keeps the main view where the finger left it.
        val dragging = dragHelper.viewDragState != ViewDragHelper.STATE_IDLE
        // When no drag or settle is running, the position comes from the opened flag.
        val left = if (dragging) main.left else if (opened) mainOpenLeft() else mainClosedLeft()
        val top = if (dragging) main.top else if (opened) mainOpenTop() else mainClosedTop()
        main.layout(left, top, left + main.measuredWidth, top + main.measuredHeight)
        placeSecondary()
    }

    /**
     * Puts the secondary view at the drag edge; in MODE_SAME_LEVEL it follows the main view.
     */
    private fun placeSecondary() {
        val main = mainView ?: return
        val secondary = secondaryView ?: return
        val w = secondary.measuredWidth
        val h = secondary.measuredHeight
        // Example: in MODE_NORMAL with the right edge, a 400 px wide layout and no padding, a 120
        // px wide secondary sits at 280; in MODE_SAME_LEVEL it starts at the main view's right
        // side instead.
        val (left, top) = if (mode == MODE_SAME_LEVEL) {
            when (dragEdge) {
                DRAG_EDGE_LEFT -> (main.left - w) to main.top
                DRAG_EDGE_TOP -> main.left to (main.top - h)
                DRAG_EDGE_BOTTOM -> main.left to main.bottom
                else -> main.right to main.top
            }
        } else {
            when (dragEdge) {
                DRAG_EDGE_LEFT -> paddingLeft to paddingTop
                DRAG_EDGE_TOP -> paddingLeft to paddingTop
                DRAG_EDGE_BOTTOM -> paddingLeft to (height - paddingBottom - h)
                else -> (width - paddingRight - w) to paddingTop
            }
        }
        secondary.layout(left, top, left + w, top + h)
    }

    /**
     * How far the main view travels between closed and open: the secondary's width for left and
     * right edges, its height otherwise, and 0 without one.
     */
    private fun secondarySize(): Int = secondaryView?.let {
        if (isHorizontal()) it.measuredWidth else it.measuredHeight
    } ?: 0

    private fun isHorizontal() = dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT

    private fun mainClosedLeft() = paddingLeft

    private fun mainClosedTop() = paddingTop

    /**
     * A left edge opens to the right and a right edge to the left, e.g. 0 padding and a 200 px
     * secondary give 200 or -200.
     */
    private fun mainOpenLeft() = when (dragEdge) {
        DRAG_EDGE_LEFT -> paddingLeft + secondarySize()
        DRAG_EDGE_RIGHT -> paddingLeft - secondarySize()
        else -> paddingLeft
    }

    private fun mainOpenTop() = when (dragEdge) {
        DRAG_EDGE_TOP -> paddingTop + secondarySize()
        DRAG_EDGE_BOTTOM -> paddingTop - secondarySize()
        else -> paddingTop
    }

    /**
     * Example: the main view moved 60 px of a 200 px travel gives 0.3; with no travel the offset
     * stays 0 to avoid dividing by zero.
     */
    private fun slideOffset(): Float {
        val main = mainView ?: return 0f
        val size = secondarySize()
        if (size == 0) return 0f
        val moved = if (isHorizontal()) main.left - mainClosedLeft() else main.top - mainClosedTop()
        return (abs(moved).toFloat() / size).coerceIn(0f, 1f)
    }

    private fun setOpenedState(open: Boolean) {
        // Repeat calls with the same state do not notify the listener again.
        if (opened == open) return
        opened = open
        if (open) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
    }

    override fun computeScroll() {
        // While the settle is still running, another frame is asked for so it continues.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A locked layout hands interception back to the ViewGroup default, so its children still
        // get touches.
        if (lockDrag) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The distance is measured only along the drag axis.
                val distance = if (isHorizontal()) abs(event.x - downX) else abs(event.y - downY)
                // Once the drag is long enough, the list around stops taking the gesture.
                if (distance >= minDistRequestDisallowParent) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Every event goes to the helper, and returning true keeps the rest of the gesture coming
        // here.
        dragHelper.processTouchEvent(event)
        return true
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        /**
         * Only the main view is captured, and only when unlocked and a secondary view exists.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !lockDrag && child == mainView && secondaryView != null

        override fun getViewHorizontalDragRange(child: View): Int =
            if (isHorizontal()) secondarySize() else 0

        override fun getViewVerticalDragRange(child: View): Int =
            if (isHorizontal()) 0 else secondarySize()

        /**
         * min and max are taken because the open side can be smaller than the closed one, e.g. a
         * right edge with a 200 px secondary clamps left to -200..0.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            if (!isHorizontal()) return child.left
            val bounds = listOf(mainClosedLeft(), mainOpenLeft())
            return left.coerceIn(bounds.min(), bounds.max())
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            if (isHorizontal()) return child.top
            val bounds = listOf(mainClosedTop(), mainOpenTop())
            return top.coerceIn(bounds.min(), bounds.max())
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Example: right edge, density 2, so the threshold is 600 px/s; a release at -1000
            // px/s opens, while a slow release at offset 0.4 closes.
            val velocity = if (isHorizontal()) xvel else yvel
            // A fling toward the open side opens, one toward the closed side closes; a slow
            // release opens past the middle.
            val openDirection = if (dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_TOP) 1 else -1
            val open = when {
                abs(velocity) >= pxPerSecond(flingVelocity) -> velocity * openDirection > 0
                else -> slideOffset() >= 0.5f
            }
            // Only starts the settle; computeScroll drives the rest, which is why a frame is asked
            // for next.
            dragHelper.settleCapturedViewAt(
                if (open) mainOpenLeft() else mainClosedLeft(),
                if (open) mainOpenTop() else mainClosedTop()
            )
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // In MODE_NORMAL the secondary view stays still, so it is only moved in the same-level
            // mode.
            if (mode == MODE_SAME_LEVEL) placeSecondary()
            swipeListener?.onSlide(this@SwipeRevealLayout, slideOffset())
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                val main = mainView ?: return
                when {
                    // With zero travel the open and closed positions are the same, so the size
                    // check makes that count as closed; a position that matches neither target
                    // leaves the state as it was.
                    main.left == mainOpenLeft() && main.top == mainOpenTop() && secondarySize() > 0 -> setOpenedState(true)
                    main.left == mainClosedLeft() && main.top == mainClosedTop() -> setOpenedState(false)
                }
            }
        }
    }

    /**
     * Converts dp to px by display density, e.g. 300 dp/s at density 2 gives 600 px/s.
     */
    private fun pxPerSecond(dpPerSecond: Int): Float = dpPerSecond * resources.displayMetrics.density

    companion object {
        /**
         * The edges are single bits: 1, 2, 4 and 8.
         */
        const val DRAG_EDGE_LEFT = 0x1
        const val DRAG_EDGE_RIGHT = 0x1 shl 1
        const val DRAG_EDGE_TOP = 0x1 shl 2
        const val DRAG_EDGE_BOTTOM = 0x1 shl 3

        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1

        /**
         * 300 dp per second, used when no flingVelocity attribute is set.
         */
        private const val DEFAULT_FLING_VELOCITY = 300
        private const val DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT_DP = 1
    }
}
