/*
 * A rating row widget that inflates its own layout and colours its value, description and icon by
 * the row's rating level. Each constructor ends in init, which inflates the row layout into this
 * view and binds its four child views, so setData can be called right after construction.
 */
package com.brarilio.driverapp.ui.ratings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RatingsRowView extends RelativeLayout {

    @Bind(R.id.rating_value) TextView ratingValue;
    @Bind(R.id.rating_title) TextView ratingTitle;
    @Bind(R.id.rating_description) TextView ratingDescription;
    @Bind(R.id.rating_icon) View ratingIcon;

    public RatingsRowView(Context context) {
        super(context);
        init(context);
    }

    public RatingsRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RatingsRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rating_row, this);
        ButterKnife.bind(this);
    }

    public void setData(final RatingRowData data) {
        // Without a listener, the row gets no click handler from this call.
        setData(data, null);
    }

    public void setData(final RatingRowData data, final RatingsFragment.RatingsOnClickListener ratingsOnClickListener) {
        ratingValue.setText(data.value);
        ratingTitle.setText(data.title);
        ratingDescription.setText(data.description);
        // The description colour is reset first, so a row bound again does not keep red text from
        // an earlier very_low level.
        ratingDescription.setTextColor(getResources().getColor(R.color.DD_DARK_GRAY));

        // Any level not tested here leaves the value colour and icon background as they were. A
        // null ratingLevel throws a NullPointerException at the first equals.
        if (data.ratingLevel.equals("good") || data.ratingLevel.equals("perfect")) {
            ratingValue.setTextColor(getResources().getColor(R.color.green));
            ratingIcon.setBackground(getResources().getDrawable(R.drawable.good));
        } else if (data.ratingLevel.equals("medium")) {
            ratingValue.setTextColor(getResources().getColor(R.color.timeline_orange));
            ratingIcon.setBackground(getResources().getDrawable(R.drawable.caution));
        } else if (data.ratingLevel.equals("low") || data.ratingLevel.equals("very_low") ) {
            ratingValue.setTextColor(getResources().getColor(R.color.red));
            ratingIcon.setBackground(getResources().getDrawable(R.drawable.bad));
            if(data.ratingLevel.equals("very_low")) {
                ratingDescription.setTextColor(getResources().getColor(R.color.red));
            }
        }

        // This check runs after the level colours and overrides them: a row in its grace period is
        // greyed and its icon hidden even when its level is good.
        if (data.inGracePeriod
                || data.ratingLevel.equals("no_data")
                || data.ratingLevel.equals("not_enough_data")) {
            ratingValue.setTextColor(getResources().getColor(R.color.item_description_grey));
            ratingValue.refreshDrawableState();
            ratingDescription.setTextColor(getResources().getColor(R.color.item_description_grey));
            ratingIcon.setVisibility(GONE);
        } else {
            ratingIcon.setVisibility(VISIBLE);
        }

        // A null listener leaves any click handler set by an earlier call in place. The handler
        // passes on the data captured by this call.
        if (ratingsOnClickListener != null) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ratingsOnClickListener.onClick(data);
                }
            });
        }
    }
}
