/*
 * Turns a list of TimeInterval items into spinner rows, each showing the item's dateTimeString in
 * the spinner_item_text view of the view_spinner_item layout. The closed spinner and the dropdown
 * both build rows through getRowView, and the dropdown then pads the text on every side.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.TimeInterval;

import java.util.List;

public class TimePickerAdapter extends ArrayAdapter<TimeInterval> {

    /**
     * Padding for each side of the dropdown text; setPadding takes raw pixels, so how large it
     * looks depends on screen density.
     */
    private static final int PADDING = 20;

    public TimePickerAdapter(Context context, List<TimeInterval> data) {
        // The simple_spinner_item layout given to the superclass is not used by either view method
        // here, because both inflate view_spinner_item through getRowView.
        super(context, android.R.layout.simple_spinner_item, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = getRowView(position, convertView, parent);
        TextView tv = (TextView) row.findViewById(R.id.spinner_item_text);
        tv.setPadding(PADDING, PADDING, PADDING, PADDING); // padding in dropdown
        return row;
    }

    /**
     * Reuses convertView when the list supplies one and otherwise inflates a row that is not
     * attached to parent. The text is set on every call because a recycled row still shows the
     * value of the item it last held.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_spinner_item, parent, false);
        }
        TimeInterval timeInterval = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.spinner_item_text);

        tv.setTextColor(getContext().getResources().getColor(R.color.self_help_text_enabled)); // text style
        tv.setText(timeInterval.dateTimeString);
        return convertView;
    }

}
