/*
 * Row view that shows a label, a value and an icon, inflated into itself from a layout by each
 * constructor through init. setRowData fills the two texts. If a listener is given, the whole row
 * becomes clickable; if not, the icon is hidden.
 */
package com.brarilio.driverapp.ui.earnings;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PayDetailInfoRow extends LinearLayout {

    @Bind(R.id.label) TextView labelView;
    @Bind(R.id.value) TextView valueView;
    @Bind(R.id.icon) View iconView;

    public PayDetailInfoRow(Context context) {
        super(context);
        init(context);
    }

    public PayDetailInfoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayDetailInfoRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views under the row, so
        // ButterKnife.bind(this) can then find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_pay_detail_info_v0, this);
        ButterKnife.bind(this);
    }

    public void setRowData(String label, String value, @Nullable OnClickListener listener) {
        labelView.setText(label);
        valueView.setText(value);
        if (listener == null) {
            // INVISIBLE keeps the icon's space, so rows with and without a listener keep their
            // values aligned.
            iconView.setVisibility(View.INVISIBLE);
        }
        else {
            setOnClickListener(listener);
        }
    }
}
