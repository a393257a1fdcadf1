package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Splash_Activity extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    private final Handler handler = new Handler();
    private Runnable startHome;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // After 5000 ms, HomeActivity is started and the splash is finished. Leaving earlier
        // cancels the callback, and coming back waits the 5000 ms again.
        startHome = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash_Activity.this,HomeActivity.class));
                finish();
            }
        };
        handler.postDelayed(startHome,5000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(startHome);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(startHome,5000);
    }
}
