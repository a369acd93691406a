/*
 * Inflates the prompt layout on each view creation and keeps references to its parts. Each setter
 * writes one part and sets that part's visibility from the value it was given, so a null or empty
 * value hides the part instead of leaving a blank. The progress methods change only the bar and
 * the buttons' enabled state. Text and listeners are left alone, so the same actions can be
 * offered again after dismissProgress.
 */
package com.brarilio.driverapp.ui.common;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarilio.driverapp.R;

/**
 * A prompt with a title, an optional image, a primary and a secondary text, and up to two
 * actions. Subclasses call super.onCreateView first and then fill the parts through the setters;
 * a part given no text stays hidden.
 */
public class ActionPromptDialog extends BaseDialogFragment {

    /**
     * Every view field is null until onCreateView runs, and the setters and progress methods use
     * these fields without checks, so they may only be called after super.onCreateView.
     */
    private TextView titleView;
    private ImageView primaryImageView;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private Button primaryActionButton;
    private Button secondaryActionButton;
    private ProgressBar progressBar;

    /**
     * Callbacks of a yes/no prompt, implemented by the host activity or the target fragment.
     */
    public interface Listener {
        void onActionYes();

        void onActionNo();

        @DrawableRes
        int getImageResId();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change, so this constructor must stay.
     */
    public ActionPromptDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded instead of shown as a dialog. The
        // no-title feature must be requested before the dialog's content is set, which happens
        // after onCreateView.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // attachToRoot is false because the fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_action_prompt, container, false);
        titleView = (TextView) view.findViewById(R.id.action_prompt_title);
        primaryImageView = (ImageView) view.findViewById(R.id.action_prompt_image);
        primaryTextView = (TextView) view.findViewById(R.id.action_prompt_primary_text);
        secondaryTextView = (TextView) view.findViewById(R.id.action_prompt_secondary_text);
        primaryActionButton = (Button) view.findViewById(R.id.action_prompt_primary_button);
        secondaryActionButton = (Button) view.findViewById(R.id.action_prompt_secondary_button);
        progressBar = (ProgressBar) view.findViewById(R.id.action_prompt_progress);
        return view;
    }

    public void setTitle(@Nullable String title) {
        setText(titleView, title);
    }

    public void setPrimaryText(@Nullable String text) {
        setText(primaryTextView, text);
    }

    public void setSecondaryText(@Nullable String text) {
        setText(secondaryTextView, text);
    }

    /**
     * Only null hides the image; any drawable, even an empty one, leaves it visible.
     */
    public void setPrimaryImageView(@Nullable Drawable drawable) {
        primaryImageView.setImageDrawable(drawable);
        primaryImageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The listener is set even when the text is empty, but the button is then gone and cannot be
     * tapped.
     */
    public void setPrimaryAction(@Nullable String text, @Nullable View.OnClickListener listener) {
        setAction(primaryActionButton, text, listener);
    }

    public void setSecondaryAction(@Nullable String text, @Nullable View.OnClickListener listener) {
        setAction(secondaryActionButton, text, listener);
    }

    /**
     * Shows the progress indicator in place of the actions, so they cannot be tapped twice.
     */
    public void showProgress() {
        // The buttons stay visible and are only disabled. dismissProgress enables both again,
        // whatever their enabled state was before showProgress.
        progressBar.setVisibility(View.VISIBLE);
        primaryActionButton.setEnabled(false);
        secondaryActionButton.setEnabled(false);
    }

    public void dismissProgress() {
        progressBar.setVisibility(View.GONE);
        primaryActionButton.setEnabled(true);
        secondaryActionButton.setEnabled(true);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the view. A single space has
     * length 1, counts as text and stays visible.
     */
    private static void setText(TextView textView, @Nullable String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Text, listener and visibility are set together, so null text clears an earlier action: the
     * button hides and its old listener is replaced by the given one.
     */
    private static void setAction(Button button, @Nullable String text,
                                  @Nullable View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
