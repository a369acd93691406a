/*
 * Draws one dot per page, sized from the screen density, and keeps its own current page in step
 * with a bound ViewPager. setViewPager registers this view as the pager's page-change listener,
 * and onPageSelected updates the page and redraws. Every pager callback is also passed on to the
 * listener set through setOnPageChangeListener. The page count is read from the adapter on each
 * measure and draw, so notifyDataSetChanged must be called after the count changes to get a new
 * measure.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.brarilio.driverapp.R;

/**
 * A row of circles under a ViewPager: one per page, the current page's filled, the others
 * outlined.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Both paints use the same colour; the filled one marks the current page and the outlined one
     * marks the others.
     */
    private final Paint pageFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 4dp and the gap is 6dp, converted to pixels once here. At density 2 that is
     * 8px and 12px.
     */
    private final float radius;
    private final float spacing;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 6 * density;

        int color = ContextCompat.getColor(context, R.color.page_indicator);
        pageFillPaint.setStyle(Paint.Style.FILL);
        pageFillPaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(color);
    }

    /**
     * Returns zero when nothing is bound or the pager has no adapter. onDraw then draws nothing,
     * and onMeasure asks for a width of only the padding plus one pixel.
     */
    private int getPageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = getPageCount();
        if (count == 0) {
            return;
        }
        // If the adapter shrank below the current page, the last page is selected instead.
        // setCurrentItem invalidates the view, so the row is drawn on the next pass, not this one.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        // Circles are placed one diameter plus one gap apart, and the row is centred in the padded
        // width. With count 3, radius 8 and spacing 12: step is 28 and totalWidth is 48+24=72. In
        // a 200px content width with no padding, startX is (200-72)/2+8=72, so the centres are at
        // 72, 100 and 128.
        final float step = 2 * radius + spacing;
        final float totalWidth = count * 2 * radius + (count - 1) * spacing;
        final float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final float startX = getPaddingLeft() + (contentWidth - totalWidth) / 2 + radius;
        final float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            if (i == currentPage) {
                canvas.drawCircle(cx, cy, radius, pageFillPaint);
            } else {
                // The outline radius is reduced by half the stroke width so the stroke's outer
                // edge lines up with the filled circle's edge and both look the same size.
                canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2, strokePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The width matches the drawn row. Math.ceil and the extra pixel keep rounding from
        // clipping the last circle. resolveSize lets an exact or at-most parent spec override this
        // size.
        int desiredWidth = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * 2 * radius + Math.max(0, count - 1) * spacing + 1);
        int desiredHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so this listener is never added to it twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // currentPage is also set here directly, not left to onPageSelected, because the pager may
        // not call back, for example when the item is already the current one.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll and scroll-state callbacks are only passed on; the dots change on selection, not
        // while a swipe is in progress.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
