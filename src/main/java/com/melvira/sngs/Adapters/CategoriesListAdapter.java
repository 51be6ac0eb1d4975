package com.melvira.sngs.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.melvira.sngs.Models.Category;
import com.melvira.sngs.R;
import com.melvira.sngs.Utils.Utils;

/**
 * Lists categories and subcategories from a cursor. Taps are forwarded to clickListener with the
 * adapter position.
 */
public class CategoriesListAdapter extends CursorRecyclerAdapter<CategoriesListAdapter.ViewHolderMain> {



    private Fragment FragmentRef;
    Utils.OnItemClickListener clickListener;
    Context c;


    public CategoriesListAdapter(Context c, Cursor cursor, Fragment fragment) {
        super(cursor);
        this.c = c;
        // Icons are created from this fragment's activity at bind time, so binding happens while
        // the fragment is attached.
        FragmentRef = fragment;


    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Your holder should contain and initialize a member variable
        // for any view that will be set as you render a row
        CardView CardView;
        ImageView CategoryIcon;
        TextView Arrow, CategoryName;


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolderMain(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);




            CardView = itemView.findViewById(R.id.card_view);
            CategoryIcon = itemView.findViewById(R.id.IvCategoryImage);
            CategoryName = itemView.findViewById(R.id.TvCategoryName);

            // The card, not the inner views, receives taps for the whole row.
            CardView.setOnClickListener(this);




        }



        @Override
        public void onClick(View v) {
            // The listener must be set through setOnItemClickListener before any card is tapped;
            // it is not null-checked here.
            clickListener.onItemClick(v, getAdapterPosition());

        }
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {






            // Inflate the custom layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);

            // Return a new holder instance
            return new ViewHolderMain(itemView);

    }

    @Override
    public void onBindViewHolder(final CategoriesListAdapter.ViewHolderMain holder, Cursor cursor) {



            // The icon depends on the parent category id. An id above 1 (for example 2) gets the
            // list icon for a subcategory. An id of 1 or less (for example 0 or 1) gets the tasks
            // icon for a main category.
            Category thiscategory = Category.fromCursor(cursor);

            holder.CategoryName.setText(thiscategory.getCategoryName());

        // Show different icons for main category and subcategory
        if (thiscategory.getParentCategoryID() > 1L){

            // Subcategory icon
            holder.CategoryIcon.setImageDrawable(new IconDrawable(FragmentRef.getActivity(), FontAwesomeIcons.fa_list_ul).colorRes(R.color.TextColor));
        }
        else{

            // Category icon
            holder.CategoryIcon.setImageDrawable(new IconDrawable(FragmentRef.getActivity(), FontAwesomeIcons.fa_tasks).colorRes(R.color.TextColor));

        }






    }



    public void setOnItemClickListener(Utils.OnItemClickListener clickListener){

        this.clickListener=clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Add differing list item layouts supported by this adapter
        int DATAPART = 1;
        // Only one row layout exists; the returned constant never varies by position.
        return  DATAPART;
    }



}
