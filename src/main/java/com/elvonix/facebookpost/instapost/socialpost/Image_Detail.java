/*
 * Loads the picture at the URL passed as the "IMAGES" extra into detail_image; Glide fetches it in
 * the background and sets the drawable when it arrives.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the picture whose URL ImageAdapter passes as the extra "IMAGES".
 */
public class Image_Detail extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        Glide.with(this).load(getIntent().getStringExtra("IMAGES")).into((ImageView) findViewById(R.id.detail_image));
    }
}
