/*
 * Shows feedback categories as checkable rows in a RecyclerView and records which category ids are
 * checked. The last row uses a separate layout with a comment field that appears while that row is
 * checked; all other rows use the plain layout. Checked state lives in the adapter's id set, not
 * in the views, so recycled holders read it back on each bind. setFeedback replaces the list and
 * drops chosen ids that are no longer listed. Clicking a row toggles both the set and the
 * checkbox.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.PostDeliveryFeedbackCategory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostDeliveryFeedbackAdapter extends RecyclerView.Adapter<PostDeliveryFeedbackAdapter.PostDeliveryViewHolder> {

    /**
     * View type for the final row, which uses the layout with a comment field.
     */
    public static final int SOMETHING_ELSE_TYPE = 1;
    public static final int COMMON_RATING_CHOICES_TYPE = 2;

    private List<PostDeliveryFeedbackCategory> postDeliveryFeedbacks;

    /**
     * Holds category ids, not positions, so selections follow the categories through rebinding and
     * list replacement.
     */
    Set<Integer> feedbackChosen = new HashSet<>();

    public void setFeedback(List<PostDeliveryFeedbackCategory> postDeliveryFeedbacks) {
        this.postDeliveryFeedbacks = postDeliveryFeedbacks;
        // Replaces the list, keeps only the chosen ids that it still shows and redraws every row.
        Set<Integer> shownIds = new HashSet<>();
        if (postDeliveryFeedbacks != null) {
            for (PostDeliveryFeedbackCategory category : postDeliveryFeedbacks) {
                shownIds.add(category.id);
            }
        }
        feedbackChosen.retainAll(shownIds);
        notifyDataSetChanged();
    }

    @Override
    public PostDeliveryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SOMETHING_ELSE_TYPE) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_something_else_item, parent, false);

            return new PostDeliveryViewHolder(rootView, true);
        }

        View rootView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_item, parent, false);
        return new PostDeliveryViewHolder(rootView, false);
    }

    @Override
    public void onBindViewHolder(PostDeliveryViewHolder holder, int position) {
        // Binding first sets the checkbox from the id set, so the visibility check below sees the
        // current choice.
        holder.bind(postDeliveryFeedbacks.get(position));

        // The last item carries a comment field that is shown only while it is checked
        if (getItemViewType(position) == SOMETHING_ELSE_TYPE) {
            EditText editText = (EditText) holder.itemView.findViewById(R.id.edit_comment);
            if (holder.checkBox.isChecked()) {
                editText.setVisibility(View.VISIBLE);
            } else {
                // Rebinding an unchecked final row uses GONE, while the click path hides with
                // INVISIBLE, which keeps its space.
                editText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setFeedback runs.
        return postDeliveryFeedbacks == null ? 0 : postDeliveryFeedbacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets SOMETHING_ELSE_TYPE: with 4 items position 3, with 1 item
        // position 0. An empty list has no positions to ask about.
        int lastItemIndex = getItemCount();
        if (lastItemIndex <= 0 || position != lastItemIndex - 1) {
            return COMMON_RATING_CHOICES_TYPE;
        }

        return SOMETHING_ELSE_TYPE;
    }

    /**
     * Inner class, so it reaches the adapter's feedbackChosen set directly.
     */
    class PostDeliveryViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.checkbox_row)
        View row;

        @Bind(R.id.check_box)
        CheckBox checkBox;

        @Bind(R.id.description)
        TextView textView;

        /**
         * Set from the view type at creation and used only to decide whether a comment field
         * exists.
         */
        boolean isSomethingElse;

        PostDeliveryViewHolder(final View itemView, boolean isSomethingElse) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.isSomethingElse = isSomethingElse;
        }

        public void bind(final PostDeliveryFeedbackCategory postDeliveryFeedback) {
            textView.setText(postDeliveryFeedback.nameToShow);
            checkBox.setChecked(feedbackChosen.contains(postDeliveryFeedback.id));
            // The listener is replaced on each bind, so it always acts on the category currently
            // shown in this holder.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decides from the state before the toggle, updates the set and the comment
                    // field, and flips the checkbox last.
                    if (!checkBox.isChecked()) {
                        feedbackChosen.add(postDeliveryFeedback.id);
                        showComment(true);
                    } else {
                        feedbackChosen.remove(postDeliveryFeedback.id);
                        showComment(false);
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }

        /*
		 * if isShow is true, set visibility to visible, else
		 * set visibility to invisible
		 */
        public void showComment(boolean isShow) {
            // Plain rows have no comment field, so the lookup below runs only for the final row.
            if (!isSomethingElse) {
                return;
            }

            ((EditText) itemView.findViewById(R.id.edit_comment)).setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
