package com.brarilio.driverapp.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.PapertrailManager;

import javax.inject.Inject;

/**
 * Base fragment that tracks at most one alert dialog and one progress dialog, and closes both when
 * its view is destroyed.
 */
public abstract class BaseDasherFragment extends Fragment {
    private static final String TAG = BaseDasherFragment.class.getSimpleName();

    @VisibleForTesting
    public AlertDialog alertDialog;
    @VisibleForTesting
    public ProgressDialog progressDialog;
    private ViewGroup progressBar;

    @Inject
    PapertrailManager paperTrailManager;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are tied to the activity window, so none is left open past the view that opened
        // it.
        dismissMessage();
        hideProgress();
        progressBar = null;
    }

    /**
     * Displays a warning dialog
     * @param title The title of the message
     * @param message Body of the message
     * @param onClickListener Hook on to the Ok button of the message
     */
    public void showMessage(String title, String message,
                            DialogInterface.OnClickListener onClickListener) {
        // Closes any alert already showing, so only the latest one is tracked.
        dismissMessage();

        // The dialog cannot be cancelled
        alertDialog = new android.app.AlertDialog.Builder(this.getContext(), R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Dismisses message.
     */
    protected void dismissMessage() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    public void showError(String message, DialogInterface.OnClickListener onClickListener) {
        showMessage(getString(R.string.error), message, onClickListener);
    }

    public void showError(String message) {
        showMessage(getString(R.string.error), message, null);
    }

    /**
     * Display the progress indicator
     *
     * @param message The message to display alongside the indicator
     */
    public void showProgress(String message) {
        if (getActivity() == null) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            // Indeterminate and cancelable. Back can close it while progressDialog stays set, so
            // hideProgress checks isShowing.
            progressDialog = ProgressDialog.show(this.getContext(), "", message, true, true);
        }
    }

    /**
     * Display the progress indicator
     *
     * @param messageId The message string id to display alongside the indicator
     */
    public void showProgress(@StringRes int messageId) {
        // getString needs an attached fragment. When detached, the empty text is passed on and
        // showProgress returns anyway.
        String message = getActivity() == null ? "" : getString(messageId);
        showProgress(message);
    }

    /**
     * Hide the progress indicator
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showLoadingIndicator(boolean show) {
        if (getActivity() == null) {
            return;
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup parent = (ViewGroup) this.getView();
        if (progressBar == null) {
            // Inflating with a parent attaches the layout and returns the parent, so the bar is
            // then found by id. It is inflated once per view and reused.
            progressBar = (ViewGroup) inflater.inflate(R.layout.progress_bar, parent);
            progressBar = (ViewGroup) progressBar.findViewById(R.id.load_progress);
        }
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void updateView() {
        // Subclasses may override to refresh their views
    }

    public void hideKeyboard() {
        // Must be called while attached; a null activity throws here.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
