/*
 * Shows a milestone celebration after a delivery. The fragment inflates and binds its views,
 * injects its presenter and hands it this view plus a listener taken from the host activity or the
 * target fragment. The presenter's lifecycle follows the fragment's, and the presenter calls back
 * into showLoading and showMilestone. Once the milestone image load ends, whether it succeeds or
 * fails, confetti starts after a delay. onDestroyView cancels the load, the pending post and every
 * particle system it started.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Milestone;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.plattysoft.leonids.ParticleSystem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MilestoneCelebrationFragment extends BaseDasherFragment implements MilestoneCelebrationContract.View {
    @Inject
    MilestoneCelebrationPresenter presenter;

    @Bind(R.id.confetti_container)
    ViewGroup confettiContainer;
    @Bind(R.id.emiter_top_right)
    View emitterTopRight;
    @Bind(R.id.emiter_top_left)
    View emitterTopLeft;
    @Bind(R.id.center_image)
    ImageView centerImage;
    @Bind(R.id.celebration_title)
    TextView celebrationTitle;
    @Bind(R.id.celebration_subtitle)
    TextView celebrationSubtitle;
    @Bind(R.id.continue_button)
    Button continueButton;

    private static final long ANIM_DELAY = 500;
    MilestoneCelebrationContract.Listener listener;
    private final List<ParticleSystem> particleSystems = new ArrayList<>();
    private Runnable confettiRunnable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity takes precedence over the target fragment; if neither implements Listener,
        // the field stays null.
        if (context instanceof MilestoneCelebrationContract.Listener) {
            listener = (MilestoneCelebrationContract.Listener) context;
        } else if (getTargetFragment() instanceof MilestoneCelebrationContract.Listener) {
            listener = (MilestoneCelebrationContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_milestone_celebration, container, false);
        ButterKnife.bind(this, rootView);
        // Injection must come before setViewAndListener, which uses the presenter field; listener
        // is already set because onAttach runs before onCreateView.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.setViewAndListener(this, listener);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the request stops Picasso's callback from calling showConfetti after the
        // views are gone.
        Picasso.with(getContext()).cancelRequest(centerImage);
        if (confettiRunnable != null) {
            // confettiRunnable is only set after an image load finishes, so it is null when no
            // image was shown.
            confettiContainer.removeCallbacks(confettiRunnable);
        }
        for (ParticleSystem particleSystem : particleSystems) {
            particleSystem.cancel();
        }
        particleSystems.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.continue_button)
    public void clickContinue() {
        presenter.onClickContinue(new Runnable() {
            @Override
            public void run() {
                // The button is made unclickable right after the presenter call and made clickable
                // again here when the listener completes, unless the fragment is detached by then.
                if (!isDetached()) {
                    continueButton.setClickable(true);
                }
            }
        });
        continueButton.setClickable(false);
    }

    @Override
    public void showLoading(boolean show) {
        showLoadingIndicator(show);
        // Continue stays disabled while loading, so it cannot be pressed before the milestone is
        // known.
        continueButton.setEnabled(!show);
    }

    @Override
    public void showMilestone(Milestone milestone) {
        // Confetti hangs on the image callback, so a milestone without imageUrl shows its text but
        // no confetti.
        if (milestone.imageUrl != null) {
            Picasso.with(getContext()).load(milestone.imageUrl).into(centerImage, new Callback() {
                @Override
                public void onSuccess() {
                    showConfetti();
                }

                @Override
                public void onError() {
                    showConfetti();
                }
            });
        }
        celebrationTitle.setText(milestone.title);
        celebrationSubtitle.setText(milestone.description);
        BILogger.showMileStone(milestone.threshold);
    }

    private void showConfetti() {
        confettiRunnable = new Runnable() {
            @Override
            public void run() {
                emitImgFrom(R.drawable.confetti_red, emitterTopRight);
                emitImgFrom(R.drawable.confetti_pink, emitterTopLeft);
            }
        };
        // ANIM_DELAY delays the confetti by 500 ms. A second call replaces confettiRunnable, so
        // onDestroyView can remove only the latest post.
        confettiContainer.postDelayed(confettiRunnable, ANIM_DELAY);
    }

    private void emitImgFrom(int resource, android.view.View fromTarget) {
        FragmentActivity activity = getActivity();
        // The delayed post can run after the fragment has lost its activity, and in that case
        // nothing is emitted.
        if (activity != null) {
            // Each system holds up to 1000 particles of the drawable, each living 10000 ms, drawn
            // into confetti_container, with speeds from 0.2 to 0.6 at angles from 0 to 180.
            ParticleSystem particleSystem = new ParticleSystem(activity, 1000, resource, 10000, R.id.confetti_container)
                    .setSpeedModuleAndAngleRange(0.2f, 0.6f, 0, 180)
                    .setRotationSpeed(120)
                    .setAcceleration(0.00005f, 90);
            // Emits 50 particles per second from the emitter view until cancelled; the system is
            // kept so onDestroyView can cancel it.
            particleSystem.emit(fromTarget, 50);
            particleSystems.add(particleSystem);
        }
    }
}
