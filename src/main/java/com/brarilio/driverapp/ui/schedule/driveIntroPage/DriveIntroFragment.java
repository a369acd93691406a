/*
 * Shows the drive onboarding screen as a passive view. It binds its views, builds its component to
 * receive a presenter, and hands every click to that presenter, which calls back into the render,
 * expand, collapse, video and dialog methods. FAQ rows are addressed by their index among
 * faqSectionLayout's children, so positions must match the order renderFaqQuestions added them.
 * Whether an answer is open is read from the view itself, by checking whether that row's answer
 * container has children.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog.FindLocalOfficeDialog;

import java.util.List;

import javax.inject.Inject;

public class DriveIntroFragment extends BaseDasherFragment implements DriveIntroContract.View {

    private static final String DRIVE_VIDEO_URL =
            "https://media.example/drive/drive-onboarding.mp4";

    @Inject
    DriveIntroContract.Presenter presenter;

    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    
    @Bind(R.id.faq_questions)
    LinearLayout faqSectionLayout;

    @Bind(R.id.get_supplied_button)
    Button getSuppliedButton;
    
    public static DriveIntroFragment newInstance() {
        return new DriveIntroFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drive_intro, container, false);
        // Binding must happen before injection and presenter.onCreate, because onCreate calls
        // renderFaqQuestions, which reads faqSectionLayout.
        ButterKnife.bind(this, view);
        // A new component and a new presenter are built on every onCreateView, with this fragment
        // passed as the presenter's view.
        DaggerDriveIntroComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .driveIntroModule(new DriveIntroModule(this))
                .build()
                .inject(this);
        presenter.onCreate();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields when the view is destroyed, so view methods must not be
        // called afterwards.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void renderFaqQuestions(@NonNull List<String> data) {
        // Clearing first lets a repeat render replace the rows instead of appending to them, which
        // keeps child index i equal to list index i.
        faqSectionLayout.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            String question = data.get(i);
            // Copied to a final local so the listener reports its own row's index. For example,
            // the third question reports 2.
            final int position = i;
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_drive_faq_section, faqSectionLayout, false);
            LinearLayout faqQuestionLayout = (LinearLayout) layout.findViewById(R.id.faq_question_layout);
            faqQuestionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onClickFaqSection(position);
                }
            });
            TextView questionTextView = (TextView) layout.findViewById(R.id.faq_question);
            questionTextView.setText(question);
            faqSectionLayout.addView(layout);
            // This must run after addView, because setCaratImageView finds the row through
            // getChildAt(i). Every row starts collapsed, showing the down arrow.
            setCaratImageView(i, R.drawable.arrow_down);
        }

        faqSectionLayout.requestLayout();
    }

    @Override
    public void expandFaqAnswer(final int position, @LayoutRes int layout) {
        LinearLayout answerSectionLayout = getAnswerSectionLayout(position);
        setCaratImageView(position, R.drawable.arrow_up);

        // The answer container is passed only to supply layout params. With attachToRoot set to
        // false, nothing is added until addView below.
        View answerSection =
                LayoutInflater.from(getContext()).inflate(layout, answerSectionLayout, false);

        // The answer container must carry a LayoutTransition from its layout, or
        // getLayoutTransition returns null. The listener is registered before addView so that it
        // catches the transition addView starts.
        answerSectionLayout.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                /*
                 Scroll the view so the question is the top of the view
                 This is achieved by getting the y values of the scroll and question layouts and calculating the delta
                 We then call the scroll view's scrollBy function with our delta
                */

                // Get the y value of the question layout
                int[] questionLocation = {0, 0};
                // Positions are measured after the transition ends, once the answer has its final
                // size. For example, a question top at screen y 900 and a scroll view top at y 200
                // give a scroll of 700 pixels down. A negative delta scrolls up.
                getQuestionSectionLayout(position).getLocationOnScreen(questionLocation);

                // Get the y value of the full scroll view
                int[] scrollViewLocation = {0, 0};
                scrollView.getLocationOnScreen(scrollViewLocation);

                // Calculate the number of pixels we need to scroll
                int scrollDelta = questionLocation[1] - scrollViewLocation[1];

                // Scroll the y axis by the delta amount such that question section is at the top of the scroll view
                scrollView.scrollBy(0, scrollDelta);

                // Remove this transition listener so we do not adjust the scroll on every layout change
                transition.removeTransitionListener(this);
            }
        });

        // Adding the child starts the transition whose end triggers the scroll above. From here
        // on, isFaqAnswerExpanded reports true for this row.
        answerSectionLayout.addView(answerSection);
    }

    @Override
    public void collapseFaqAnswer(int position) {
        LinearLayout answerLayout = getAnswerSectionLayout(position);
        setCaratImageView(position, R.drawable.arrow_down);
        // Removing the answer views marks the row as collapsed, because isFaqAnswerExpanded counts
        // children.
        answerLayout.removeAllViews();
    }

    @Override
    public boolean isFaqAnswerExpanded(int position) {
        LinearLayout answerLayout = getAnswerSectionLayout(position);
        // A row counts as expanded when its answer container has at least one child. For a
        // position outside the rendered rows, getChildAt returns null and this call throws.
        return answerLayout.getChildCount() > 0;
    }

    @Override
    public void showGettingSuppliedDialog() {
        FindLocalOfficeDialog dialog = FindLocalOfficeDialog.newInstance();
        dialog.show(getFragmentManager(), FindLocalOfficeDialog.TAG);
    }

    @Override
    public void playVideo() {
        Uri videoUri = Uri.parse(DRIVE_VIDEO_URL);
        Intent intent = new Intent(Intent.ACTION_VIEW, videoUri);
        // setDataAndType attaches the MP4 MIME type so video players match the intent. If no
        // activity matches, startActivity throws ActivityNotFoundException.
        intent.setDataAndType(videoUri, "video/mp4");
        startActivity(intent);
    }

    @OnClick(R.id.drive_video_view_holder)
    public void onClickDriveVideo() {
        presenter.onClickVideoView();
    }


    @OnClick(R.id.get_supplied_button)
    void onClockGetSupplied() {
        presenter.onClickGetSupplied();
    }

    /**
     * This requires that the row at position has already been added and contains the carat image.
     * It is used both on initial render and on each toggle.
     */
    private void setCaratImageView(int position, @DrawableRes int imageId) {
        ImageView faqSectionCarat = (ImageView) faqSectionLayout.getChildAt(position).findViewById(R.id.faq_section_carat);
        faqSectionCarat.setImageDrawable(ContextCompat.getDrawable(getContext(), imageId));
    }

    /**
     * Each row holds a question layout and an answer container, and both lookups search only
     * inside the row at position.
     */
    private LinearLayout getAnswerSectionLayout(int position) {
        return (LinearLayout) faqSectionLayout.getChildAt(position).findViewById(R.id.faq_answer_layout);
    }

    private LinearLayout getQuestionSectionLayout(int position) {
        return (LinearLayout) faqSectionLayout.getChildAt(position).findViewById(R.id.faq_question_layout);
    }
}
