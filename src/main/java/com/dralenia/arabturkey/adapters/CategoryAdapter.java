/*
 * Feeds a RecyclerView with one cell per category. onCreateViewHolder inflates a cell. The holder
 * binds its views, sets the font and sends taps to the listener. onBindViewHolder then fills the
 * cell by index from both the list and ImageAssets. The caller's list is kept by reference, so its
 * current size is always the item count.
 */
package com.dralenia.arabturkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.data.ImageAssets;
import com.dralenia.arabturkey.model.Words;

import java.util.ArrayList;

/**
 * Shows one cell per category: the icon at the same position in ImageAssets and the category name.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Receives the tapped cell's adapter position.
     */
    public interface OnCategoryClickListener {
        void OnCategoryClicked(int position);
    }

    ArrayList<Words> mCategories = new ArrayList<>();
    Context context;
    OnCategoryClickListener mListener;

    public CategoryAdapter(Context context, OnCategoryClickListener listener, ArrayList<Words> mCategories) {
        this.context = context;
        this.mListener = listener;
        this.mCategories = mCategories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_item, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Icons are matched by position alone, so the drawable list in ImageAssets must line up
        // with mCategories index by index and be at least as long.
        holder.category_icon.setImageResource(ImageAssets.getCategoryDrawables().get(position));
        holder.category_name.setText(mCategories.get(position).getArabianMeaning());
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.category_icon)
        ImageView category_icon;
        @BindView(R.id.category_name)
        TextView category_name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is read from assets again for every holder created; context is the
            // adapter's field, set in the constructor.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/AraHamahHoms-Regular.ttf");
            category_name.setTypeface(font);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and the
            // listener receives that value unchanged.
            mListener.OnCategoryClicked(getAdapterPosition());
        }
    }
}
