/*
 * Once start() is called, counts down 120 seconds in one-second ticks, keeping timerView disabled
 * and labelled with the remaining seconds, then re-enables it.
 */
package com.qualatia.yys.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.qualatia.yys.R;

public class ResendCodeTimer extends CountDownTimer {
    private TextView timerView;
    private Context context;

    public ResendCodeTimer(Context context,TextView timerView){
        super(120 * 1000,1000);
        this.context = context;
        this.timerView = timerView;
    }

    @Override
    public void onFinish() {
        timerView.setEnabled(true);
        // The text color set during ticks stays after the countdown finishes.
        timerView.setText(StringUtils.getString(R.string.resendcode));


    }

    @Override
    public void onTick(long millisUntilFinished) {
        timerView.setEnabled(false);
        // For example, 119500 ms left shows the resend label followed by "(119)".
        String time = StringUtils.getString(R.string.resendcode)+"("+millisUntilFinished / 1000+")";
        timerView.setText(time);
        timerView.setTextColor(context.getResources().getColor(R.color.authcodeText));
    }
}
