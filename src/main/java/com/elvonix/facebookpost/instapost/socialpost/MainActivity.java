/*
 * Main screen with a toolbar and a navigation drawer. The toolbar's home button opens the drawer,
 * and the back key closes it when it is open. Each drawer entry starts an in-app activity, opens a
 * URL from the resources with ACTION_VIEW, or shares a plain-text message through a chooser. The
 * drawer toggle listens for the drawer opening and closing, and it is synced once after it is
 * registered.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    String appUrl;
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only with the drawer closed does it fall through to
        // the default behaviour.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Showing the home button makes its tap arrive in onOptionsItemSelected as
        // android.R.id.home, which opens the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // The side-menu icon replaces the default up arrow.
        toolbar.setNavigationIcon(R.drawable.ic_sidemenu);
        drawerLayout = findViewById(R.id.drawer);
        final ActionBarDrawerToggle barDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(barDrawerToggle);

        // Aligns the toggle's indicator with the drawer's current state, which cannot be read
        // until the layout has been set.
        barDrawerToggle.syncState();

        // The rate and share entries both append the package name to this prefix to form the store
        // link.
        appUrl = getResources().getString(R.string.app_url);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId())
                {
                    case R.id.nav_home:
                       startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        break;
                    case R.id.nav_about:
                        startActivity(new Intent(getApplicationContext(), About_Activity.class));
                        break;

                    case R.id.nav_feedback:
                        startActivity(new Intent(getApplicationContext(), Feedback_Activity.class));
                        break;
                    case R.id.nav_moreapp:
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.devloper_url))));
                        break;
                    case R.id.nav_policy:
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.polcy))));
                        break;
                    case R.id.nav_rate:
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(appUrl+"com.elvonix.facebookpost.instapost.socialpost")));
                        break;
                    case R.id.nav_share:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Only text is sent, namely a short message followed by the same store
                        // link used for rating.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Please Download This App \n \n "+getResources().getString(R.string.app_url)+"com.elvonix.facebookpost.instapost.socialpost");
                        shareIntent.setType("text/plain");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share This App"));
                        break;
                }
                // Returning false leaves the tapped entry unchecked in the drawer. The drawer is
                // not closed here.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled here; every other item falls through to super.
        if (item.getItemId() == android.R.id.home){
            // open the drawer at the start edge
            // The layout must contain a drawer child with start gravity. Otherwise the menu
            // button throws.
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }
}
