/*
 * Shows categories as a horizontal row. The selected category gets a white background and black
 * text, and the others are transparent with white text. The selection starts from the id stored in
 * shared preferences under prefIdKey, which Images_Activity writes before it creates this adapter.
 * Tapping a different category stores its id in the same preferences and opens Images_Activity
 * with that id as an extra. It then asks for a full rebind so the old highlight is cleared.
 * Tapping the category that is already selected only restyles its row.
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

public final class CategoryHorizontalAdapter extends RecyclerView.Adapter {
    List<Category> categories;
    Context context;
    int selectedId;
    public CategoryHorizontalAdapter(Context context, List<Category> categories, int selectedId) {
        this.categories = categories;
        this.context = context;
        this.selectedId = selectedId;
        // the saved selection replaces the passed id
        this.selectedId = context.getApplicationContext().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE).getInt(AppConstants.prefIdKey, 0);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }
    @Override
    public CategoryHorizontalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categoty_horizontal_item, parent, false);
        return new CategoryHorizontalHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CategoryHorizontalHolder holder = (CategoryHorizontalHolder) viewHolder;
        // Rows are recycled, so both branches set the background and the text colour. Otherwise a
        // reused row could keep the highlight of an earlier category.
        if (categories.get(position).id == selectedId) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.white_bg));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row is highlighted at once, before the check below, so tapping the
                // current selection still restyles it.
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.white_bg));
                holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
                // Example: with selectedId 3, tapping the row with id 5 stores 5 and launches
                // Images_Activity for 5. The rebind then leaves only that row highlighted.
                if (categories.get(position).id != selectedId) {
                    selectedId = categories.get(position).id;
                    SharedPreferences categoryPreference = context.getApplicationContext().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spedit = categoryPreference.edit();
                    spedit.putInt(AppConstants.prefIdKey, selectedId);
                    spedit.apply();

                    // The id goes both into preferences and into the extra. Images_Activity reads
                    // the extra and stores it again.
                    Intent intent=new Intent(context,Images_Activity.class);
                    intent.putExtra(AppConstants.prefIdKey,selectedId);
                    context.startActivity(intent);

                    // The full rebind is what removes the highlight from the previously selected
                    // row, which the click handler never touches directly.
                    notifyDataSetChanged();
                    notifyItemChanged(position);
                }
            }
        });
        holder.titleView.setText(categories.get(position).name);
    }
    /**
     * Looks up the title and container views once per inflated row, so binding can restyle them
     * without searching again.
     */
    public final class CategoryHorizontalHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout container;

        public CategoryHorizontalHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_text);
            container = itemView.findViewById(R.id.category_ll);
        }
    }
}
