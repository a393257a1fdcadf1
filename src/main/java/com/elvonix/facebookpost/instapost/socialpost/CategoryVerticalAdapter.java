/*
 * Shows categories as a list. Each row shows its name on one of five gradient backgrounds, chosen
 * by position. Tapping a row stores the category id in shared preferences under prefIdKey and
 * opens Images_Activity with the same id as an extra. That stored id is what the horizontal
 * category row on the next screen highlights.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvonix.facebookpost.instapost.socialpost.model.Category;

import java.util.List;

public final class CategoryVerticalAdapter extends RecyclerView.Adapter {
    Context context;
    List<Category> categories;
    public CategoryVerticalAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }
    @Override
    public CategoryVerticalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_vertical_item, parent, false);
        return new CategoryVerticalHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryVerticalHolder holder = (CategoryVerticalHolder) viewHolder;
        String name=categories.get(position).name;
        holder.nameView.setText(name);
        //setting to the gradient color background

        int colors[] = {R.drawable.green_bg, R.drawable.purpal_bg,R.drawable.pink_bg,R.drawable.orange_bg,R.drawable.sky_bg};
        // The backgrounds repeat every five rows. Position 7 gives 7 % 5 = 2, which is the pink
        // background.
        holder.container.setBackgroundResource(colors[position%5]);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the list when the row is tapped, at the position captured
                // when it was bound.
                int id=categories.get(position).id;
                SharedPreferences categoryPreference = context.getApplicationContext().getSharedPreferences(AppConstants.categoryKey,Context.MODE_PRIVATE);
                SharedPreferences.Editor spedit = categoryPreference.edit();
                spedit.putInt(AppConstants.prefIdKey, id);
                // apply writes in the background. The intent below carries the id as well, so the
                // next screen gets it from the extra.
                spedit.apply();
                Intent intent = new Intent(context, Images_Activity.class);
                intent.putExtra(AppConstants.prefIdKey, id);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Holds the row's container, which takes the background and the click, and its name text.
     */
    public final class CategoryVerticalHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        TextView nameView;
        public CategoryVerticalHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.linearll);
            nameView = itemView.findViewById(R.id.category_name);
        }
    }
}
