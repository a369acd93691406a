/*
 * Wraps the view's initial text in a leading-margin span that indents it and paints either a
 * bullet or an "N." numeral beside the first line of each paragraph. Each constructor that
 * receives attributes reads the marker type and index from the ListItemTextView styleable before
 * addNumber runs, because addNumber builds the span from those two fields.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import com.brarilio.driverapp.R;

/**
 * Draws list items with bullet/numeral in span
 */
public class ListItemTextView extends AppCompatTextView {

    /**
     * 0 draws a bullet; any other value draws the index as a numeral.
     */
    private int typeNumber;
    private int indexNumber;

    public ListItemTextView(Context context) {
        super(context);
        addNumber();
    }

    public ListItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        addNumber();
    }

    public ListItemTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        addNumber();
    }

    private void initAttrs(Context context, AttributeSet attrs){
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ListItemTextView, 0, 0);
        try{
            // The indices are positions within R.styleable.ListItemTextView: position 1 gives the
            // type and position 0 the index, and both default to 0, which means a bullet.
            typeNumber = typedArray.getInteger(1,0);
            indexNumber = typedArray.getInteger(0,0);
        }finally {
            typedArray.recycle();
        }
    }


    private void addNumber(){
        CharSequence text = getText();
        // Empty or null text gets no span, and only text present at construction is wrapped; text
        // set afterwards through setText is not wrapped here.
        if(TextUtils.isEmpty(text)) return;
        SpannableString spannableString = new SpannableString(text);
        // Margin values are in pixels: 24 to the marker's centre plus a 32 gap, so every line of
        // the text, wrapped ones included, is indented by 56.
        spannableString.setSpan(new ListItemIndentSpan(24,32,typeNumber,indexNumber),0,text.length(),0);
        setText(spannableString);
    }

    private class ListItemIndentSpan implements LeadingMarginSpan{

        private final int leadWidth;
        private final int gapWidth;
        private int type;
        private final int index;

        ListItemIndentSpan(int leadWidth, int gapWidth, int type, int index) {
            this.leadWidth = leadWidth;
            this.gapWidth = gapWidth;
            this.type = type;
            this.index = index;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            return leadWidth+gapWidth;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
            // Only paragraph-first lines get a marker, and the Paint is shared with text
            // rendering, so its style and typeface are restored afterwards.
            if (first) {
                final Paint.Style oriStyle = p.getStyle();
                final Typeface oriTypeFace = p.getTypeface();
                p.setStyle(Paint.Style.FILL);
                p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                String indexString = "";
                if(type == 0){
                    indexString += "\u2022"; // unicode for bullet point
                }
                else {
                    indexString =  String.format("%d.", index);
                }
                final float bulletWidth = p.measureText(indexString);
                // The marker is centred on x + leadWidth * dir, so with x = 0, dir = 1 and a
                // 10-pixel bullet it starts at 19, and its baseline is bottom minus the font
                // descent.
                c.drawText(indexString, x + leadWidth * dir - bulletWidth / 2, bottom - p.descent(), p);
                p.setStyle(oriStyle);
                p.setTypeface(oriTypeFace);
            }
        }
    }

}
