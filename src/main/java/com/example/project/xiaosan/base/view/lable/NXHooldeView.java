package com.example.project.xiaosan.base.view.lable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * 加入购物车时飞向角标的小红点
 * The dot moves along a quadratic Bezier curve from the start point to the end point. The
 * points are in the coordinates of the parent the view is added to (match_parent there).
 */
public class NXHooldeView extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final int RADIUS = 10;
    private static final long DURATION = 600;
    // How far the control point sits above the higher of the two ends, in px.
    private static final int ARC_HEIGHT = 200;

    private Paint paint;
    private Point startPosition;
    private Point endPosition;
    private Point currentPosition;
    private OnEndAnimListener onEndAnimListener;

    public NXHooldeView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    /**
     * 起点
     */
    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
        // Until the animation starts the dot sits at the start.
        this.currentPosition = startPosition;
    }

    /**
     * 终点
     */
    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void setOnEndAnimListener(OnEndAnimListener onEndAnimListener) {
        this.onEndAnimListener = onEndAnimListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentPosition != null) {
            canvas.drawCircle(currentPosition.x, currentPosition.y, RADIUS, paint);
        }
    }

    /**
     * 开始贝塞尔曲线动画
     */
    public void startBeizerAnimation() {
        // The control point lies halfway across, above both ends, so the dot rises then falls.
        Point controlPoint = new Point((startPosition.x + endPosition.x) / 2,
                Math.min(startPosition.y, endPosition.y) - ARC_HEIGHT);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPosition, endPosition);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束，移除自己再通知
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(NXHooldeView.this);
                }
                if (onEndAnimListener != null) {
                    onEndAnimListener.onEndAnimMounth();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        currentPosition = (Point) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * 二阶贝塞尔曲线：B(t) = (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2
     */
    private static class BezierEvaluator implements TypeEvaluator<Point> {
        private Point controlPoint;

        BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            float u = 1 - t;
            int x = (int) (u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x);
            int y = (int) (u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y);
            return new Point(x, y);
        }
    }

    /**
     * 动画结束回调
     */
    public interface OnEndAnimListener {
        void onEndAnimMounth();
    }
}
