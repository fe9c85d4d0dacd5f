package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class heartbeat extends Activity
{
    long delayMillis;
    Bundle extras;
    CountDownTimer timer;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getExtras() is null when no extras were passed, so the delay falls back to 0 below.
        extras = getIntent().getExtras();
        if(extras == null)
        {
            delayMillis = 0;
        }
        else
        {
            // Bundle.getLong returns 0 if "rangith" is missing, so both paths give a 0 ms wait by
            // default.
            delayMillis = extras.getLong("rangith");
        }
        // The no-title feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout layout = new RelativeLayout(this);
        TextView message = new TextView(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        message.setText("Please wait, ad is loading..."); // setting the text
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        message.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(message,params);// adding the text

        setContentView(layout);
        // creating and starting timer to show the ad after given milliseconds
        timer = new CountDownTimer(delayMillis, delayMillis){
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish()
            {
                // RESULT_OK is what hridik.onActivityResult checks before it shows the ad. Leaving with
                // Back yields RESULT_CANCELED, so no ad is shown.
                Intent reply = new Intent();
                reply.putExtra("result","");
                setResult(RESULT_OK, reply);
                finish();
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        // A wait left early (Back) ends here, so the timer does not finish a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
