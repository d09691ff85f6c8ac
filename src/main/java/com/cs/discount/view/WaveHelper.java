/*
 * Builds one AnimatorSet of three ValueAnimators, each pushing its value into a WaveView setter on
 * every frame. The shift runs linearly from 0 to 1 in 1 s and repeats forever. The water level
 * rises once from 0 to 0.5 over 10 s, slowing as it goes. The amplitude runs from 0.0001 to 0.05
 * and back every 5 s, forever. playTogether starts all three at once, and because two of them
 * repeat forever the set runs until cancel().
 */
package com.cs.discount.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a WaveView: the waves move sideways without end, the water rises from the bottom to the
 * middle, and the waves swell and calm in turn. start() shows the waves and runs the animation,
 * cancel() stops it where it is.
 */
public class WaveHelper {

    private final WaveView mWaveView;
    private final AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;
        List<Animator> animators = new ArrayList<>();

        // A shift of 1 is one full sine period in WaveView.drawWave, so each restart at 0 joins
        // smoothly with the previous run's end.
        ValueAnimator shift = ValueAnimator.ofFloat(0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        shift.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mWaveView.setWaveShiftRatio((Float) animation.getAnimatedValue());
            }
        });
        animators.add(shift);

        // Runs only once, so after 10 s the water stays at half height while the shift and
        // amplitude keep moving.
        ValueAnimator level = ValueAnimator.ofFloat(0f, 0.5f);
        level.setDuration(10000);
        level.setInterpolator(new DecelerateInterpolator());
        level.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mWaveView.setWaterLevelRatio((Float) animation.getAnimatedValue());
            }
        });
        animators.add(level);

        ValueAnimator amplitude = ValueAnimator.ofFloat(0.0001f, 0.05f);
        amplitude.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes every other repeat run back down, so the waves swell over 5 s and calm
        // over the next 5 s; 0.05 is a ratio of the view height.
        amplitude.setRepeatMode(ValueAnimator.REVERSE);
        amplitude.setDuration(5000);
        amplitude.setInterpolator(new LinearInterpolator());
        amplitude.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mWaveView.setAmplitudeRatio((Float) animation.getAnimatedValue());
            }
        });
        animators.add(amplitude);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void start() {
        // The view draws no waves until this flag is set, so without it the animated values would
        // never show.
        mWaveView.setShowWave(true);
        mAnimatorSet.start();
    }

    public void cancel() {
        // Cancel leaves each value where it is, so the view keeps its last frame.
        mAnimatorSet.cancel();
    }
}
