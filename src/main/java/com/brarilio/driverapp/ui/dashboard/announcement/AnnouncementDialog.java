/*
 * Shows one Announcement in an alert dialog. newInstance stores the announcement as a parcelable
 * argument, and onCreateDialog reads it back, inflates the layout, fills it through setView and
 * wraps it in an AlertDialog with a dismiss button. Because the announcement lives in the
 * arguments, a fragment the system recreates can build the same dialog again. A missing
 * announcement is logged, and the layout is left unfilled.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.models.Announcement;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AnnouncementDialog extends DialogFragment {

    /**
     * Set by the app component in the constructor; used only to report a missing announcement.
     */
    @Inject PapertrailManager papertrailManager;

    public final static String TAG = AnnouncementDialog.class.getSimpleName();

    private static final String ARG_KEY_ANNOUNCEMENT = "ARG_KEY_ANNOUNCEMENT";

    private Announcement announcement;

    @Bind(R.id.announcement_creation_date)
    TextView creationDateView;
    @Bind(R.id.announcement_title)
    TextView titleView;
    @Bind(R.id.announcement_image)
    ImageView imageView;
    @Bind(R.id.announcement_body)
    TextView bodyView;

    public AnnouncementDialog() {
        // Injection runs in the no-argument constructor, which the framework also calls when it
        // recreates the fragment, so papertrailManager is set before onCreateDialog runs.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public static AnnouncementDialog newInstance(Announcement announcement) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_KEY_ANNOUNCEMENT, announcement);

        AnnouncementDialog fragment = new AnnouncementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Cleared first so that, without arguments, the dialog does not keep an announcement from
        // an earlier call.
        announcement = null;
        if (args != null) {
            announcement = args.getParcelable(ARG_KEY_ANNOUNCEMENT);
        }
        FragmentActivity activity = getActivity();
        // Inflated with a null parent because the AlertDialog provides the container; because of
        // that, the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_announcement, null);
        setView(view, announcement);

        return new AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
                .setView(view)
                .setPositiveButton(R.string.dismiss, null)
                .create();
    }

    private void setView(View view, Announcement announcement) {
        if (announcement == null) {
            String error = "Unable to set announcement dialog view because announcement is null.";
            Log.e(TAG, error);
            papertrailManager.logError(error);
            return;
        }
        BILogger.viewAnnouncement(announcement);

        // Binding happens only after the null check, so with no announcement the view fields stay
        // null and the layout keeps its defaults.
        ButterKnife.bind(this, view);

        creationDateView.setText(DateHelper.monthAndDayString(announcement.creationTime));
        titleView.setText(announcement.title);
        bodyView.setText(announcement.body);

        if (announcement.imageUrl != null && !announcement.imageUrl.isEmpty()) {
            // Before the first draw, the image height is set to its measured width, which makes it
            // square. The listener removes itself first, so this runs only once.
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                    imageView.getLayoutParams().height = imageView.getMeasuredWidth();
                    imageView.requestLayout();

                    return true;
                }
            });
            // Picasso loads the URL asynchronously and shows icon1024 while it loads and if the
            // load fails.
            Picasso.with(view.getContext())
                    .load(announcement.imageUrl)
                    .placeholder(R.drawable.icon1024)
                    .error(R.drawable.icon1024)
                    .into(imageView);

            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

}
