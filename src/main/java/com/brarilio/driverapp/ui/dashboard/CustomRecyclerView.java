/*
 * A RecyclerView whose height can be capped from a layout attribute. Every constructor reads the
 * cap once through init. onMeasure then turns any positive cap into an AT_MOST height spec before
 * the normal measuring runs.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.brarilio.driverapp.R;

/**
 * Custom recycler view to allow for setting a max height
 */
public class CustomRecyclerView extends RecyclerView {
    /**
     * -1 means no cap. It stays -1 when the view is built from code without attributes or when the
     * layout omits the attribute.
     */
    private int maxHeight = -1;

    public CustomRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);

        // Index 0 is the first attribute of the CustomRecyclerView styleable, and the current
        // value of -1 is the default when the layout leaves it out.
        maxHeight = array.getInteger(0, maxHeight);

        // The platform requires a TypedArray to be recycled once its values have been read.
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMeasureSpec = heightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced outright rather than combined with the cap. For
            // example, a cap of 400 lets content grow up to 400 pixels and no taller.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
