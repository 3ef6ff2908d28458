/*
 * Draws one red dot whose position is interpolated by updateRunnable, which reposts itself every
 * 16 ms and calls invalidate so that onDraw paints the dot at (dotX, dotY). To start a move,
 * fromX, fromY, toX, toY and startTime must be set, running set to true, and updateRunnable
 * posted. Clearing running stops the loop at its next run. reset and onSizeChanged only place the
 * dot at its start point and never start a move.
 */
package com.draveren.radar.camera.prank.viewmodel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radar's signal dot. While running it moves from (fromX, fromY) to (toX, toY) in duration ms
 * counted from startTime, redrawn by updateRunnable; showDot hides it without stopping it. reset()
 * puts it back at its start, which lies towards the lower left of the view, its end at the centre.
 */
public class MovingDotView extends View {
    public boolean running;
    public boolean showDot = true;
    public long startTime;
    public float fromX;
    public float fromY;
    public float toX;
    public float toY;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float duration = 2000.0f;
    public float dotX;
    public float dotY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Elapsed time over duration, capped at 1 so the dot stops exactly on the target; for
            // example, 1000 ms into the default 2000 gives 0.5, halfway along.
            float fraction = Math.min(1.0f, (System.currentTimeMillis() - startTime) / duration);
            dotX = fromX + (toX - fromX) * fraction;
            dotY = fromY + (toY - fromY) * fraction;
            invalidate();
            // Once fraction reaches 1 the runnable stops reposting, leaving the dot drawn at (toX,
            // toY).
            if (fraction < 1.0f) {
                postDelayed(this, 16L);
            }
        }
    };

    public MovingDotView(Context context) {
        super(context);
        this.paint.setColor(Color.RED);
    }

    public MovingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.RED);
    }

    public void reset() {
        // For a 400 by 800 view, the start is (100, 600) and the end is (200, 400).
        this.startX = getWidth() * 0.25f;
        this.startY = getHeight() * 0.75f;
        this.endX = getWidth() * 0.5f;
        this.endY = getHeight() * 0.5f;
        this.dotX = this.startX;
        this.dotY = this.startY;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped while running, so a resize does not snap a moving dot back to its start.
        if (!this.running) {
            reset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.showDot) {
            // The radius scales with width but never drops below 6 px; a 400 px wide view gives
            // 400 / 30, about 13.3.
            canvas.drawCircle(this.dotX, this.dotY, Math.max(6.0f, getWidth() / 30.0f), this.paint);
        }
    }
}
