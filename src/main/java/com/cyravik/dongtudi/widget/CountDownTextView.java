/*
 * Runs a countdown by reposting one Runnable that reads the remaining time from endTime on each
 * tick, so a late tick never drifts the shown value. endTime is the only running state: nonzero
 * means counting, and setNormalText, performClick and onAttachedToWindow all check it. Configure
 * with the setters before startCountDown; setCloseKeepCountDown needs the view's id already set,
 * because the stored key joins the context's class name with getId().
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 获取验证码倒计时按钮. Shows the normal text; startCountDown(n) counts n interval units down,
 * showing prefix + remaining + suffix (for example "59S"), and puts the normal text back at the end.
 * The setters chain. With setCountDownClickable(false) a click during the countdown does nothing.
 * With setCloseKeepCountDown(true) the end time is kept in preferences, so a screen opened again
 * before the end goes on with the same countdown.
 */
public class CountDownTextView extends AppCompatTextView {

    private static final String PREFS = "CountDownTextView";

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable = true;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    /** End of the running countdown on the SystemClock.elapsedRealtime scale, 0 when idle. */
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime keeps counting while the wall clock is changed, so the remaining
            // time is unaffected by clock changes.
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                endTime = 0;
                setText(normalText);
                // Removes the stored end so a screen opened later does not resume a finished
                // countdown.
                prefs().edit().remove(prefsKey()).apply();
                return;
            }
            long unit = intervalUnit.toMillis(1);
            // Rounds up so the first tick shows the full count: 59,400 ms left with 1,000 ms units
            // gives 60, not 59.
            long count = (left + unit - 1) / unit;
            setText(countDownPrefix + (showFormatTime ? format(count * unit) : String.valueOf(count)) + countDownSuffix);
            // Waits only until the next unit boundary: 59,400 ms left waits 400 ms, after which
            // 59,000 remains and 59 is shown; exactly on a boundary a whole unit is waited.
            long next = left % unit;
            postDelayed(this, next == 0 ? unit : next);
        }
    };

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        if (endTime == 0) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix;
        countDownSuffix = suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        if (closeKeepCountDown && endTime == 0) {
            // A countdown kept from an earlier screen goes on where it is.
            long left = prefs().getLong(prefsKey(), 0) - System.currentTimeMillis();
            if (left > 0) {
                // Converts the remaining wall-clock millis to the elapsedRealtime scale that the
                // tick reads.
                endTime = SystemClock.elapsedRealtime() + left;
                removeCallbacks(tick);
                post(tick);
            }
        }
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public void startCountDown(long time) {
        long millis = intervalUnit.toMillis(time);
        endTime = SystemClock.elapsedRealtime() + millis;
        if (closeKeepCountDown) {
            // Stored on System.currentTimeMillis, since elapsedRealtime restarts from zero after a
            // reboot.
            prefs().edit().putLong(prefsKey(), System.currentTimeMillis() + millis).apply();
        }
        removeCallbacks(tick);
        // Any pending tick is removed first so a restart does not run two chains, then the first
        // tick runs at once so the count shows immediately.
        tick.run();
    }

    @Override
    public boolean performClick() {
        // While counting with clicks disabled, returns false without reaching any click listener.
        if (endTime != 0 && !countDownClickable) {
            return false;
        }
        return super.performClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes ticking after reattach; detaching removed the callbacks but endTime still says
        // where the count stands.
        if (endTime != 0) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so a detached view does not keep posting itself.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private String format(long millis) {
        long s = millis / 1000;
        // 3,725 seconds gives 01:02:05; 125 seconds gives 02:05, with hours shown only from one
        // hour up.
        return s >= 3600 ? String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String prefsKey() {
        // The key joins the context's class name with the view id, so it is per screen class and
        // view id.
        return getContext().getClass().getName() + getId();
    }
}
