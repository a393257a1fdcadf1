package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.e;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Hosts the toolbar, the side drawer and the navigation menu that links to the other screens and
 * to external pages.
 */
public class MainActivity extends e {
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    String appUrl;
    @Override
    public void onBackPressed() {
        // When the drawer check is true, Back is consumed by the drawer call. Only otherwise does
        // the activity get the default Back handling.
        if (drawerLayout.b()) {
            drawerLayout.a();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        a(toolbar);
        g().a().a(true);
        g().a().a();
        toolbar.setNavigationIcon(R.drawable.ic_sidemenu);
        drawerLayout = (DrawerLayout)findViewById(R.id.drawer);
        final b_2 barDrawerToggle = new b_2(this, drawerLayout);
        drawerLayout.a(barDrawerToggle);

        // The toggle state is set from the same drawer check used for the content description
        // below, so the icon and its description agree.
        barDrawerToggle.b(barDrawerToggle.b.b()?1:0);
        if(barDrawerToggle.d){
            androidx.appcompat.b.a.d arrowDrawable = barDrawerToggle.c_3;
            int contentDescRes = barDrawerToggle.b.b() ? barDrawerToggle.f : barDrawerToggle.e;
            // The flag is set right after logging, so this warning is written at most once for
            // this toggle.
            if(!barDrawerToggle.g && !barDrawerToggle.a.c()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
                        " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");

                barDrawerToggle.g = true;
            }
            barDrawerToggle.a.a(arrowDrawable, contentDescRes);

        }

        appUrl = getResources().getString(R.string.app_url);
        navigationView = (NavigationView)findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem item) {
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
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.devloper_url))));
                        break;
                    case R.id.nav_policy:
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.polcy))));
                        break;
                    case R.id.nav_rate:
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(appUrl+"com.elvonix.facebookpost.instapost.socialpost")));
                        break;
                    case R.id.nav_share:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        // The share text uses the same app_url prefix and package name as the rate
                        // link.
                        shareIntent.putExtra("android.intent.extra.TEXT", "Please Download This App \n \n "+getResources().getString(R.string.app_url)+"com.elvonix.facebookpost.instapost.socialpost");
                        shareIntent.setType("text/plain");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share This App"));
                        break;
                }
                // Returning false means the tapped item is not shown as selected in the drawer.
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
        if (item.getItemId() == android.R.id.home){
            // open the drawer at the start edge
            View drawerView = drawerLayout.a(8388611);
            // The layout must contain a drawer child with start gravity (8388611 is
            // Gravity.START). Otherwise the menu button throws.
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.b(8388611));
            }
            drawerLayout.e(drawerView);
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }
}
