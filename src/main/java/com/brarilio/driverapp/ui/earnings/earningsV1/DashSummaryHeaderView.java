/*
 * A LinearLayout that inflates its own header layout into itself and offers setters that write a
 * title, a subtitle and a detail into three text views. Every constructor runs init, so the text
 * view fields are set as soon as construction returns.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashSummaryHeaderView extends LinearLayout {
    @Bind(R.id.title)
    TextView titleTextView;
    @Bind(R.id.subtitle)
    TextView subtitleTextView;
    @Bind(R.id.detail)
    TextView detailTextView;

    public DashSummaryHeaderView(final Context context) {
        super(context);
        init(context);
    }

    public DashSummaryHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashSummaryHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views as children, which
        // ButterKnife.bind(this) then searches by id.
        LayoutInflater.from(context).inflate(R.layout.view_dash_summary_header_view, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
    }

    /**
     * This overload keeps any styling spans in the builder; the String overload sets plain text.
     */
    public void setDetail(SpannableStringBuilder sb) {
        detailTextView.setText(sb);
    }

    public void setDetail(String title) {
        detailTextView.setText(title);
    }
}
