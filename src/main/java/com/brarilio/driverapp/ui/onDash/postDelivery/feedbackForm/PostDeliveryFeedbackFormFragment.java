/*
 * Shows the post-delivery feedback form: a happy or unhappy face toggle, a title, a list of
 * feedback categories, an optional comment and a submit button. onCreate reads the delivery id
 * from the arguments and injects a presenter that uses this fragment as its view. onResume and
 * onPause forward to that presenter, which loads the categories and calls back through
 * onGetFeedbackTypes and showLoading. The isGoodFeedback flag is the shared state: the face clicks
 * set it, and setAdapter, setTitle and toggleFaceImage each pick the good or bad variant from it.
 * Submitting sends the chosen ids to the presenter, and its result goes to the listener found in
 * onAttach.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.PostDeliveryFeedbackCategory;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presentation Layer for the viewing a feedback form after completing a delivery.
 */
public class PostDeliveryFeedbackFormFragment extends BaseDasherFragment implements PostDeliveryFeedbackFormContract.View {
    /**
     * Bundle key under which newInstance stores the delivery id that onCreate reads back.
     */
    private final static String ARG_DELIVERY_ID = "arg_delivery_id";

    @Inject
    PostDeliveryFeedbackFormPresenter mPresenter;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.rating_form_title)
    TextView title;
    @Bind(R.id.happy_feedback)
    ImageView happyFeedback;
    @Bind(R.id.unhappy_feedback)
    ImageView unhappyFeedback;
    @Bind(R.id.loading_indicator)
    ProgressBar loadingIndicator;


    /**
     * Set in onAttach from the host context first, else from the target fragment; stays null if
     * neither implements the listener interface.
     */
    private PostDeliveryFeedbackFormContract.Listener listener;

    /**
     * Picks which category list, title and face images are shown. It starts false, so the form
     * opens on the unhappy side unless setIsGoodFeedback runs before onCreateView.
     */
    private boolean isGoodFeedback;
    private PostDeliveryFeedbackAdapter adapter;
    private String deliveryId;

    /**
     * Both lists are null until onGetFeedbackTypes runs; a face click before then hands null to
     * the adapter.
     */
    private List<PostDeliveryFeedbackCategory> goodFeedbackCategories;
    private List<PostDeliveryFeedbackCategory> badFeedbackCategories;

    /**
     * The id goes into the arguments bundle, which Android keeps when it re-creates the fragment,
     * and onCreate reads it from there.
     */
    public static PostDeliveryFeedbackFormFragment newInstance(String deliveryId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_DELIVERY_ID, deliveryId);
        PostDeliveryFeedbackFormFragment fragment = new PostDeliveryFeedbackFormFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity takes precedence; the target fragment is checked only when the context is
        // not a listener.
        if (context instanceof PostDeliveryFeedbackFormContract.Listener) {
            listener = (PostDeliveryFeedbackFormContract.Listener) context;
        } else if (getTargetFragment() instanceof PostDeliveryFeedbackFormContract.Listener) {
            listener = (PostDeliveryFeedbackFormContract.Listener) getTargetFragment();
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before injection because the module passes this id on to the presenter.
        deliveryId = getArguments().getString(ARG_DELIVERY_ID);

        // Injection happens in onCreate, so mPresenter is set before onCreateView and onResume use
        // it.
        DaggerPostDeliveryFeedbackFormComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .postDeliveryFeedbackFormModule(new PostDeliveryFeedbackFormModule(this, deliveryId))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_delivery_feedback_form, container, false);
        // Fills the @Bind fields, which the adapter setup and setTitle/toggleFaceImage below
        // depend on.
        ButterKnife.bind(this, view);

        adapter = new PostDeliveryFeedbackAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Categories are not loaded yet; the title and faces follow the current isGoodFeedback,
        // and the list is filled later by onGetFeedbackTypes.
        setTitle();
        toggleFaceImage();

        return view;
    }

    @OnClick(R.id.submit_button)
    public void clickSubmit(final View view) {
        BILogger.tapSubmitPostDeliveryRating(deliveryId);
        // The comment box is found on the root view rather than bound; if it is absent, the
        // comment is sent as an empty string.
        EditText commentText = ((EditText) getView().findViewById(R.id.edit_comment));
        String comment = commentText == null ? "" : commentText.getText().toString();

        // A copy, so taps that change the adapter's selection after submitting do not change the
        // list passed to the presenter.
        List<Integer> feedbackChosen = new ArrayList<>(adapter.feedbackChosen);
        // This Runnable travels through the presenter to the host listener, which can run it to
        // make the button clickable again; it does nothing once the fragment is detached.
        mPresenter.onSubmit(isGoodFeedback, feedbackChosen, comment, new Runnable() {
            @Override
            public void run() {
                if (!isDetached()) {
                    view.setClickable(true);
                }
            }
        });
        // Blocks repeat submissions until the Runnable above runs.
        view.setClickable(false);
    }

    @OnClick(R.id.happy_feedback)
    public void clickHappy() {
        showFeedback(true);
    }

    @OnClick(R.id.unhappy_feedback)
    public void clickUnhappy(){
        showFeedback(false);
    }

    //region display UI helpers
    private void toggleFaceImage() {
        Resources resources = getResources();
        if (isGoodFeedback) {
            happyFeedback.setImageDrawable(resources.getDrawable(R.drawable.happy_toggled));
            unhappyFeedback.setImageDrawable(resources.getDrawable(R.drawable.unhappy_untoggled));
        } else {
            happyFeedback.setImageDrawable(resources.getDrawable(R.drawable.happy_untoggled));
            unhappyFeedback.setImageDrawable(resources.getDrawable(R.drawable.unhappy_toggled));
        }
    }

    private void showFeedback(boolean isGoodFeedback) {
        // The field must be set first because all three steps below read it.
        this.isGoodFeedback = isGoodFeedback;
        setAdapter();
        setTitle();
        toggleFaceImage();
    }
    //endregion

    //region view contract
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }


    @Override
    public void onPause() {
        // The presenter pauses before the superclass, mirroring onResume, where it resumes after
        // it.
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onFeedbackSubmitted(@NonNull Runnable onTaskFailed) {
        // Passes the presenter's result to the listener resolved in onAttach, along with the
        // Runnable that re-enables submit.
        listener.onFeedbackSubmitted(onTaskFailed);
    }

    @Override
    public void showLoading(boolean show) {
        // While loading, the list is INVISIBLE so it keeps its space; afterwards the spinner is
        // GONE and takes no space.
        if (show) {
            loadingIndicator.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetFeedbackTypes(List<PostDeliveryFeedbackCategory> goodFeedbackCategories, List<PostDeliveryFeedbackCategory> badFeedbackCategories) {
        // Both lists are kept so that switching faces later can show the other list without
        // another request.
        this.goodFeedbackCategories = goodFeedbackCategories;
        this.badFeedbackCategories = badFeedbackCategories;
        setAdapter();
    }

    private void setAdapter() {
        // Example: after clickHappy, isGoodFeedback is true, so goodFeedbackCategories goes to the
        // adapter.
        List<PostDeliveryFeedbackCategory> feedback = isGoodFeedback ? goodFeedbackCategories : badFeedbackCategories;
        adapter.setFeedback(feedback);
    }

    private void setTitle() {
        int id = isGoodFeedback ? R.string.what_went_well : R.string.what_could_have_gone_better;
        title.setText(getActivity().getResources().getString(id));
    }
    //endregion

    public void setIsGoodFeedback(boolean isGoodFeedback){
        // Only sets the flag and does not refresh the UI; it shows at the next onCreateView or
        // face click.
        this.isGoodFeedback = isGoodFeedback;
    }
}
