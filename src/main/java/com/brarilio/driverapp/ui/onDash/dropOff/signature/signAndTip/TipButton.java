/*
 * A radio button styled in code for tip choices. Every constructor ends in the three-argument one,
 * which sets the background drawable, centers the text and applies a color state list, so the text
 * color follows the button's state.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.brarilio.driverapp.R;

public class TipButton extends AppCompatRadioButton {

    public TipButton(Context context) {
        this(context, null, 0);
    }

    public TipButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.price_button_background);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColorStateList(getContext(),
                R.color.tip_suggestion_button_text_color ));
    }
}
