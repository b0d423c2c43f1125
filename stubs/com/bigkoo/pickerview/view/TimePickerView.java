// Stand-in for PickerView (com.contrarywind:Android-PickerView, not served): a dialog with the
// platform DatePicker (and a TimePicker when hours or minutes are asked for), limited to the
// builder's range; the submit button calls the listener with the chosen Date.
package com.bigkoo.pickerview.view;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        final Calendar initial = Calendar.getInstance();
        if (options.startDate != null && initial.before(options.startDate)) {
            initial.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && initial.after(options.endDate)) {
            initial.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(options.context);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH), null);
        content.addView(datePicker);
        // Only the hour and minute flags change the layout: the date picker is always shown
        // whatever type[0] to type[2] say, and the seconds flag is never read, unlike PickerView,
        // which shows one wheel for each true flag.
        final TimePicker timePicker = options.type[3] || options.type[4] ? new TimePicker(options.context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(initial.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        final AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(content)
                .setPositiveButton(options.submitText != null ? options.submitText : "确定", null)
                .setNegativeButton(options.cancelText != null ? options.cancelText : "取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds and milliseconds come from the clone of initial, which is the current
                // time clamped to the range, because this dialog has no seconds field.
                Calendar chosen = (Calendar) initial.clone();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (timePicker != null) {
                    chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                    chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                }
                dialog.dismiss();
                options.listener.onTimeSelect(chosen.getTime(), v);
            }
        });
    }
}
