/*
 * Builds an AlertDialog holding a platform DatePicker, followed by a 24-hour TimePicker when the
 * time is shown, and reports the confirmed choice to the listener as a FORMAT string. The bounds
 * are parsed once in the constructor. Both the opening position and the confirmed result are
 * clamped into start..end. show reads showTime while building the layout, and the confirm handler
 * reads it again when pressed.
 */
package com.garviro.project_base_config.widget.time;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog that picks a date (and, when shown with the time, hour and minute) between a start and
 * an end time, both "yyyy-MM-dd HH:mm". The listener gets the choice in the same format.
 */
public class CustomDatePicker {

    public interface OnDateSelectedListener {
        /**
         * Declared to throw ParseException so listeners may parse the string back; the confirm
         * handler catches it and prints the trace.
         */
        void onDateSelected(String dateTime) throws ParseException;
    }

    /**
     * The same pattern parses the bounds and the opening time and formats the result, so the
     * listener gets strings shaped like the ones passed in.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final OnDateSelectedListener listener;
    /**
     * Unparsable bounds fall back to epoch 0 for the start and to the current time at construction
     * for the end.
     */
    private final long startMillis;
    private final long endMillis;
    private boolean showTime = false;
    private boolean loop = false;

    public CustomDatePicker(Context context, OnDateSelectedListener listener, String startTime, String endTime) {
        this.context = context;
        this.listener = listener;
        this.startMillis = parse(startTime, 0L);
        this.endMillis = parse(endTime, System.currentTimeMillis());
    }

    /** Shows hour and minute as well as the date. */
    public void setCanShowPreciseTime(boolean show) {
        this.showTime = show;
    }

    /** Whether the wheels wrap around; the platform pickers used here always scroll by calendar. */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Opens the picker at the given "yyyy-MM-dd HH:mm" time. */
    public void show(String time) {
        Calendar calendar = Calendar.getInstance();
        // An unparsable time opens at the end bound; a time before the start opens at the start,
        // one after the end at the end.
        calendar.setTimeInMillis(Math.max(startMillis, Math.min(endMillis, parse(time, endMillis))));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final DatePicker datePicker = new DatePicker(context);
        // Only the date wheel is limited; the time wheel accepts any hour, which is why the
        // confirm handler clamps again.
        datePicker.setMinDate(startMillis);
        datePicker.setMaxDate(endMillis);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // setHour and setMinute exist from API 23; older releases use the setCurrent variants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        } else {
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }
        // The time picker is always built and set, but it only joins the layout when the time is
        // shown.
        if (showTime) {
            layout.addView(timePicker);
        }

        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Without the time wheel the result is midnight of the chosen day.
                        int hour = 0;
                        int minute = 0;
                        if (showTime) {
                            hour = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? timePicker.getHour() : timePicker.getCurrentHour();
                            minute = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? timePicker.getMinute() : timePicker.getCurrentMinute();
                        }
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, minute, 0);
                        // Example: choosing the end day at 23:00 when the end is 18:30 on that day
                        // yields 18:30 of that day.
                        picked.setTimeInMillis(Math.max(startMillis, Math.min(endMillis, picked.getTimeInMillis())));
                        try {
                            listener.onDateSelected(new SimpleDateFormat(FORMAT, Locale.CHINA).format(picked.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .show();
    }

    /**
     * Any failure, such as text that does not match FORMAT, yields the caller's fallback instead
     * of an exception.
     */
    private static long parse(String time, long fallback) {
        try {
            Date date = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
            return date.getTime();
        } catch (Exception e) {
            return fallback;
        }
    }
}
