/*
 * Turns a TextView into a countdown label. Each tick disables clicks and shows the whole seconds
 * left, such as "59S" for 59,999 ms. At the end the view shows "重新获取" and is clickable again.
 */
package com.garviro.project_base_config.utill;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SmsCountDownTimer extends CountDownTimer {
    private TextView textView;
    public SmsCountDownTimer(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        textView = tv;
    }
    @Override
    public void onTick(long millisUntilFinished) {
    	textView.setClickable(false);
    	textView.setText(millisUntilFinished / 1000 + "S");
          textView.setTextColor(0xffffffff);
    	  SpannableString sp = new SpannableString(textView.getText().toString());
          // Colors the first two characters, which always exist because the text is at least one
          // digit and "S".
          sp.setSpan(new ForegroundColorSpan(0xffffffff), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          textView.setText(sp);
    }

    @Override
    public void onFinish() {
    	textView.setText("重新获取");
        textView.setClickable(true);
        textView.setTextColor(0xffffffff);
    }
}
