/*
 * Supplies ViewPager pages for a list of adverts. Each page is inflated from pager_item. Its image
 * is loaded with Glide from a server path built from the advert's id and image name. Tapping
 * either the button or the image opens the advert's link with ACTION_VIEW. The pager builds and
 * attaches a page through instantiateItem, matches it through isViewFromObject and detaches it
 * through destroyItem, so all three need the page root to be a RelativeLayout. The advert list is
 * kept as passed, and its size is the page count.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.elvonix.facebookpost.instapost.socialpost.model.Advert;

import java.util.ArrayList;

public final class AdvertisePagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    private ArrayList<Advert> adverts;
    public AdvertisePagerAdapter(Context context, ArrayList<Advert> adverts) {
        this.context = context;
        this.adverts = adverts;
        // The inflater is looked up once here and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return adverts.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object the pager tracks for each page is the view that instantiateItem returned, so
        // identity comparison is enough. A page root that is not a RelativeLayout makes this cast
        // throw.
        return (view == ((RelativeLayout) object));
    }
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Inflating our custom layout using inflater object
        View view = inflater.inflate(R.layout.pager_item, container, false);
        Button button = view.findViewById(R.id.pager_btn);
        ImageView imageView = view.findViewById(R.id.pager_imageView);
        String advertimage = adverts.get(position).image;
        int id = adverts.get(position).id;
        // The address is the url string resource followed by advertiseimage/<id>/<image>. For id 7
        // and image a.jpg it ends in advertiseimage/7/a.jpg. centerCrop fills the view and crops
        // the overflow.
        Glide.with(context).load(context.getString(R.string.url) + "advertiseimage/" + id + "/" + advertimage).centerCrop().into(imageView);
        //Adding view to the ViewPager
        container.addView(view);
        // Both listeners open this same link, appended to the app_url resource.
        final String link =  adverts.get(position).link;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open advert link on click
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.app_url)+link)));
            }
        });
        //for advert image too
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open advert link
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.app_url)+link)));
            }
        });
        //finally returning view
        return view;
    }
    // Removes the page from the container for the given position.
    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        // the page view is a RelativeLayout
        container.removeView((RelativeLayout) o);
    }
}
