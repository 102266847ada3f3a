/*
 * Binds CategoryItem rows to the item_category layout, styling each from its own selected flag.
 * The flags live in the caller's list, which the constructor keeps by reference, so the click
 * handler's writes are seen by whoever owns that list. After a tap, exactly one item in the list
 * is marked selected.
 */
package com.belnolia.exampledemo.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.callback.CategorySelectCallback;
import com.belnolia.exampledemo.model.category.CategoryItem;

import java.util.List;

/**
 * The category strip: one row a category, the selected one highlighted. A tap selects the row and
 * passes its id to the callback.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Used only to look up the drawables and colours for the two row styles.
     */
    Context context;
    List<CategoryItem> categories;
    CategorySelectCallback callback;

    /**
     * Caches the name TextView so binding does not search the row each time.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public CategoryHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_name);
        }
    }

    public CategoryAdapter(List<CategoryItem> categories, Context context, CategorySelectCallback callback) {
        this.categories = categories;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new CategoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        final CategoryItem category = categories.get(position);
        holder.nameView.setText(category.name);
        if (category.selected) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.shape_button));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_trans));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.colorBack));
        }
        // The listener captures this row's item rather than its position, so the tap acts on the
        // item that was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (CategoryItem item : categories) {
                    item.selected = false;
                }
                category.selected = true;
                // Rebinds every row, so the row highlighted before loses its style; refreshing
                // only the tapped row would leave two rows highlighted.
                notifyDataSetChanged();
                // The callback runs after the flags change, so it sees the new selection.
                callback.onCategorySelected(category.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
