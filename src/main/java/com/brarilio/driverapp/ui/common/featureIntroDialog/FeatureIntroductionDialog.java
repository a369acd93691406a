/*
 * Shows a one-off feature introduction as a dialog: a title, an optional header line and a
 * swipeable set of pages, each with optional text and image. Callers build it through Builder or
 * newInstance, which validate input and pack it into the fragment's arguments. onCreate unpacks
 * the arguments, and onCreateView inflates the layout, binds views and hands the pages to
 * FeatureDescriptionPageAdapter. Pressing the got-it button tells the Listener found in onAttach,
 * then dismisses the dialog. Pages travel as Parcelable DescriptionPage objects so the arguments
 * survive fragment recreation.
 */
package com.brarilio.driverapp.ui.common.featureIntroDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class FeatureIntroductionDialog extends DialogFragment {

    public static final String TAG = "FeatureIntroductionDialog";
    /**
     * Argument keys; newInstance writes and onCreate reads with the same three constants, so the
     * two sides must stay paired.
     */
    private static final String ARG_FEATURE_INTRO = "ARG_FEATURE_INTRO";
    private static final String ARG_FEATURE_TITLE = "ARG-FEATURE-TITLE";
    private static final String ARG_DESCRIPTION_PAGES = "ARG-DESCRIPTION_PAGES";

    @Bind(R.id.feature_intro) TextView featureHeader;
    @Bind(R.id.feature_name) TextView featureName;
    @Bind(R.id.pager) ViewPager viewPager;
    @Bind(R.id.indicator) CirclePageIndicator circlePageIndicator;
    @Bind(R.id.got_it_button) Button gotItButton;

    // Arguments
    @Nullable
    String featureIntro;
    String featureTitle;
    List<DescriptionPage> descriptionPages;

    //Listener
    private Listener listener;

    //Factory
    public static FeatureIntroductionDialog newInstance(final @Nullable String headerText, final @NonNull String title,
                                                        final @NonNull List<DescriptionPage> descriptionPages) {
        Bundle args = new Bundle();
        // Rejects a null or empty title and an empty page list; for example, a Builder given a
        // title but no addPage call throws here. headerText may be null.
        if(TextUtils.isEmpty(title) || descriptionPages.size() == 0) {
            throw new IllegalArgumentException("FeatureIntroductionDialog requires feature title and at least 1 page " +
                    "of description.");
        }
        args.putString(ARG_FEATURE_INTRO, headerText);
        args.putString(ARG_FEATURE_TITLE, title);
        // Copies into an ArrayList because Bundle stores only an ArrayList of parcelables, while
        // the caller's list can be any List.
        args.putParcelableArrayList(ARG_DESCRIPTION_PAGES, new ArrayList<>(descriptionPages));
        FeatureIntroductionDialog fragment = new FeatureIntroductionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    //Lifecycle methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        DoorDashApp.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        Bundle args = getArguments();
        // A missing or null header comes back as null, which onCreateView treats as no header.
        featureIntro = args.getString(ARG_FEATURE_INTRO, null);
        featureTitle = args.getString(ARG_FEATURE_TITLE, null);
        descriptionPages = args.getParcelableArrayList(ARG_DESCRIPTION_PAGES);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_feature_introduction, container, false);
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new FeatureDescriptionPageAdapter(descriptionPages));
        // ViewPager treats limits below one as one, so neighbouring pages are still kept as usual.
        viewPager.setOffscreenPageLimit(0);
        // Dots appear only for two or more pages; with one page the indicator is hidden, since
        // there is nothing to swipe to.
        if(descriptionPages.size() > 1) {
            circlePageIndicator.setViewPager(viewPager);
        } else {
            circlePageIndicator.setVisibility(View.GONE);
        }
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: if neither the host nor the target implements
                // Listener, the button only dismisses the dialog.
                if(listener != null) {
                    listener.onClickDone();
                }
                dismiss();
            }
        });
        featureName.setText(featureTitle);
        // An empty or null header leaves the text from the layout in place rather than blanking
        // it.
        if(!TextUtils.isEmpty(featureIntro)) {
            featureHeader.setText(featureIntro);
        }
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity (the attached context) wins over the target fragment; if neither
        // implements Listener, the field stays null.
        if(context instanceof Listener) {
            listener = (Listener) context;
        } else if(getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener stops the dialog from calling into a host it is no longer attached
        // to.
        this.listener = null;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window title and asks for full width, with the height fitting the content.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the full-width layout again after the dialog has started, so the window spans
        // the screen width once shown.
        this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //Page adapter
    public class FeatureDescriptionPageAdapter extends PagerAdapter {

        /**
         * Supplies one inflated page view per DescriptionPage; the list is the dialog's own, so
         * getCount tracks its size.
         */
        private List<DescriptionPage> descriptionPages;

        public FeatureDescriptionPageAdapter(final List<DescriptionPage> descriptionPages) {
            this.descriptionPages = descriptionPages;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            DescriptionPage page = descriptionPages.get(position);
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View view = inflater.inflate(R.layout.view_feature_description_page, container, false);
            ImageView image = (ImageView) view.findViewById(R.id.feature_description_image);
            TextView text = (TextView) view.findViewById(R.id.feature_description_text);

            // A null image id or a null description hides that view, so a page can be text-only or
            // image-only.
            if(page.imageResourceId != null) {
                image.setVisibility(View.VISIBLE);
                image.setImageResource(page.imageResourceId);
            } else {
                image.setVisibility(View.GONE);
            }

            if(page.description != null) {
                text.setVisibility(View.VISIBLE);
                text.setText(page.description);
            } else {
                text.setVisibility(View.GONE);
            }

            // The inflated view itself is the page key returned to ViewPager; it is matched later
            // in isViewFromObject and removed in destroyItem.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return descriptionPages.size();
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Identity check, which works because instantiateItem returns the page view as its
            // key.
            return view == object;
        }
    }

    //Interface
    public interface Listener {
        void onClickDone();
    }

    //Builder
    public static class Builder {

        String header;
        String title;
        /**
         * Pages start empty, so build() fails in newInstance unless addPage was called at least
         * once; the title must also be set.
         */
        List<DescriptionPage> pages = new ArrayList<>();

        public Builder() {

        }

        public Builder header(final String header) {
            this.header = header;
            return this;
        }

        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        public Builder addPage(final String description, final Integer imageResourceId) {
            pages.add(new DescriptionPage(description, imageResourceId));
            return this;
        }

        public FeatureIntroductionDialog build() {
            return FeatureIntroductionDialog.newInstance(header, title, pages);
        }
    }

    //Page
    public static class DescriptionPage implements Parcelable {
        /**
         * Holds one page's text and drawable id, either of which may be null.
         */
        final String description;
        final Integer imageResourceId;

        public DescriptionPage(final String description, final Integer imageResourceId) {
            this.description = description;
            this.imageResourceId = imageResourceId;
        }

        public DescriptionPage(Parcel parcel) {
            // Reads in the order writeToParcel writes: image id first, then description. readValue
            // and writeValue carry a null Integer, which a plain int field could not.
            this.imageResourceId = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.description = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(imageResourceId);
            dest.writeString(description);
        }

        /**
         * Creator that Bundle uses to rebuild the pages from the arguments parcel.
         */
        public static final Parcelable.Creator<DescriptionPage> CREATOR =
                new Parcelable.Creator<DescriptionPage>() {
                    @Override
                    public DescriptionPage createFromParcel(final Parcel source) {
                        return new DescriptionPage(source);
                    }

                    @Override
                    public DescriptionPage[] newArray(int size) {
                        return new DescriptionPage[size];
                    }
                };
    }
}
