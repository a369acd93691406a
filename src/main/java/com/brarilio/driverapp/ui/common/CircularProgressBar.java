package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.onDash.acceptDecline.OnCountDownFinishListener;

/**
 * A RelativeLayout that inflates view_count_down_circle and shows either a per-second countdown or
 * a fixed progress value with caller-supplied text.
 */
public class CircularProgressBar extends RelativeLayout {

    private CountDownTimer countDownTimer;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Bind(R.id.progress_number)
    TextView progressNumber;

    private Integer totalSeconds;
    private Integer remainingSeconds;

    private OnCountDownFinishListener onCountDownFinishListener;
    private boolean formatWithMinutes;
    private boolean isFixedProgress;

    public CircularProgressBar(Context context) {
        super(context);
        init(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setProgressDrawable(Drawable progressDrawable) {

        progressBar.setProgressDrawable(progressDrawable);
    }

    public void setProgressNumberSize(int size) {

        progressNumber.setTextSize(size);
    }

    public void setProgressNumberColor(int color) {

        progressNumber.setTextColor(color);
    }

    /**
     * Format the main text with minutes and seconds.
     *
     * @param formatWithMinutes whether to format with minutes and seconds
     */
    public void setFormatWithMinutes(boolean formatWithMinutes) {

        this.formatWithMinutes = formatWithMinutes;
    }

    /**
     * This is used for when you want to have a specific progress value and text value
     * Use setFormatWithMinutes if you want to do time in minutes and seconds
     *
     * @param value value between 0 and 100
     */
    public void setFixedProgress(String text, int value) {
        // This flag is never cleared, so every later start() call returns without starting a
        // timer.
        isFixedProgress = true;
        progressNumber.setText(text);
        progressBar.setProgress(value);
        progressBar.setMax(100);
        // Secondary progress always fills the whole ring behind the primary progress.
        progressBar.setSecondaryProgress(100);
    }

    private void init(Context context) {

        // Inflating with this view as root attaches the layout's children here. ButterKnife.bind
        // must come after, so the bound fields can find those children.
        LayoutInflater.from(context).inflate(R.layout.view_count_down_circle, this);
        ButterKnife.bind(this);
    }

    /**
     * Start the progress. This cannot be used in conjunction with setFixedProgress.
     *
     * You should have totalSeconds, remainingSeconds variables set before calling this method.
     */
    public void start() {
        if (isFixedProgress) {
            return;
        }

        // Either value alone is enough, because the missing one is copied from the other. For
        // example, remaining=30 alone gives total=30, which starts a full ring.
        if (totalSeconds == null && remainingSeconds == null) {
            throw new IllegalStateException("Total seconds or remaining seconds must be defined");
        }
        if (remainingSeconds == null) {
            remainingSeconds = totalSeconds;
        } else if (totalSeconds == null) {
            totalSeconds = remainingSeconds;
        }
        // Remaining equal to total is allowed; the ring then starts full.
        if (remainingSeconds > totalSeconds) {
            throw new IllegalStateException("Total seconds must be greater than remaining seconds");
        }

        startCountDown(totalSeconds, remainingSeconds);
    }

    /**
     * Cancel the count down.
     */
    public void cancel() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * @param total     what you want to be reported as max when the countdown is up
     * @param remaining how many seconds remaining should we start with
     */
    private void startCountDown(int total, int remaining) {

        // Max is the total while progress counts down from remaining, so total=60 and remaining=45
        // starts the ring at 45/60.
        progressBar.setMax(total);

        // The previous timer is cancelled so two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Remaining is in seconds and the timer uses milliseconds with one tick per second, so 90
        // becomes 90000 ms.
        countDownTimer = new CountDownTimer(remaining * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, so a tick at 89600 ms shows 89.
                int progress = (int) millisUntilFinished / 1000;
                progressBar.setProgress(progress);

                if (formatWithMinutes) {
                    // For example, progress 125 shows "2:05".
                    int minutes = progress / 60;
                    int seconds = progress % 60;
                    progressNumber.setText(String.format("%d:%02d", minutes, seconds));
                } else {
                    progressNumber.setText(String.format("%d", progress));
                }
            }

            @Override
            public void onFinish() {
                // The zero state is set here because the timer ends through onFinish rather than
                // through a tick at zero.
                progressNumber.setText("0");
                progressBar.setProgress(0);
                if (onCountDownFinishListener != null) {
                    onCountDownFinishListener.onCountDownFinish();
                }
            }
        };

        countDownTimer.start();
    }

    public void setTotalSeconds(Integer totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setRemainingSeconds(Integer remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }
}
