/*
 * Stands in for com.plattysoft.leonids.ParticleSystem of the Leonids particle library (not served
 * by the registry): the members the sign-in result screen calls, doing the same work in a plain
 * form (a view over the activity's content that draws the moving particles).
 */
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Emits up to maxParticles copies of one drawable from an emitter view. Each particle lives
 * timeToLive ms: it starts at a random point of the emitter with a random scale, speed (px per ms)
 * and angle, turns at a random rotation speed (degrees per second), is pulled by the acceleration
 * (px per ms², at an angle) and fades out over the last fade ms.
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();

    private float minScale = 1f, maxScale = 1f;
    private float minSpeed, maxSpeed;
    private int minAngle, maxAngle;
    private float minRotationSpeed, maxRotationSpeed;
    private float accelerationX, accelerationY;
    private long fadeOutMs;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    private ParticleField field;
    private ValueAnimator animator;
    private int[] emitterBounds;
    private float emitRatePerMs;
    private float pendingEmits;
    private long lastTime;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = activity.getResources().getDrawable(drawableRedId, activity.getTheme());
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.minSpeed = speedMin;
        this.maxSpeed = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        double rad = Math.toRadians(angle);
        this.accelerationX = (float) (acceleration * Math.cos(rad));
        this.accelerationY = (float) (acceleration * Math.sin(rad));
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        this.fadeOutMs = millisecondsBeforeEnd;
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    /**
     * Emits particlesPerSecond from the emitter's area until the activity's content view goes
     * away; no more than maxParticles live at once.
     */
    public void emit(View emitter, int particlesPerSecond) {
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        emitterBounds = new int[]{location[0], location[1], location[0] + emitter.getWidth(), location[1] + emitter.getHeight()};
        emitRatePerMs = particlesPerSecond / 1000f;
        ViewGroup parent = activity.findViewById(android.R.id.content);
        field = new ParticleField(activity);
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lastTime = System.currentTimeMillis();
        animator = ValueAnimator.ofInt(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!field.isAttachedToWindow() && activity.isFinishing()) {
                    animation.cancel();
                    return;
                }
                long now = System.currentTimeMillis();
                update(now, now - lastTime);
                lastTime = now;
                field.invalidate();
            }
        });
        animator.start();
    }

    /**
     * Stops the emission and removes the particles.
     */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
        particles.clear();
        if (field != null && field.getParent() != null) {
            ((ViewGroup) field.getParent()).removeView(field);
        }
    }

    private void update(long now, long elapsed) {
        pendingEmits += emitRatePerMs * elapsed;
        while (pendingEmits >= 1f && particles.size() < maxParticles) {
            particles.add(newParticle(now));
            pendingEmits -= 1f;
        }
        if (particles.size() >= maxParticles) {
            pendingEmits = 0;
        }
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            if (now - it.next().start >= timeToLive) {
                it.remove();
            }
        }
    }

    private Particle newParticle(long now) {
        Particle p = new Particle();
        p.start = now;
        // This stub starts each particle at a random point over the emitter's whole area, unlike
        // Leonids, whose emit(View, int) starts every particle at the emitter's centre.
        p.x = emitterBounds[0] + random.nextFloat() * Math.max(1, emitterBounds[2] - emitterBounds[0]);
        p.y = emitterBounds[1] + random.nextFloat() * Math.max(1, emitterBounds[3] - emitterBounds[1]);
        p.scale = minScale + random.nextFloat() * (maxScale - minScale);
        float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        double angle = Math.toRadians(minAngle + random.nextInt(Math.max(1, maxAngle - minAngle + 1)));
        p.speedX = (float) (speed * Math.cos(angle));
        p.speedY = (float) (speed * Math.sin(angle));
        p.rotationSpeed = minRotationSpeed + random.nextFloat() * (maxRotationSpeed - minRotationSpeed);
        return p;
    }

    private static class Particle {
        long start;
        float x, y, scale, speedX, speedY, rotationSpeed;
    }

    private class ParticleField extends View {
        ParticleField(Activity activity) {
            super(activity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = System.currentTimeMillis();
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 24;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 24;
            for (Particle p : particles) {
                long t = now - p.start;
                float x = p.x + p.speedX * t + accelerationX * t * t / 2;
                float y = p.y + p.speedY * t + accelerationY * t * t / 2;
                int alpha = 255;
                long left = timeToLive - t;
                if (fadeOutMs > 0 && left < fadeOutMs) {
                    alpha = (int) (255 * (1 - fadeOutInterpolator.getInterpolation(1 - left / (float) fadeOutMs)));
                }
                canvas.save();
                canvas.translate(x, y);
                canvas.rotate(p.rotationSpeed * t / 1000f);
                canvas.scale(p.scale, p.scale);
                drawable.setBounds(-w / 2, -h / 2, w / 2, h / 2);
                drawable.setAlpha(Math.max(0, Math.min(255, alpha)));
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
