package com.melvira.sngs.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.melvira.sngs.Models.DataPart;
import com.melvira.sngs.R;
import com.melvira.sngs.Utils.Utils;

/**
 * Shows bookmarked data parts as cards from a cursor. A tap on a card is reported to clickListener
 * with the adapter position of that row.
 */
public class BookmarksListAdapter extends CursorRecyclerAdapter<BookmarksListAdapter.ViewHolderMain> {



    private Fragment FragmentRef;
    Utils.OnItemClickListener clickListener;
    Context c;


    public BookmarksListAdapter(Context c, Cursor cursor, Fragment fragment) {
        super(cursor);
        this.c = c;
        // The fragment's activity, not c, is the context used to build the bookmark icon during
        // binding, so rows are bound while this fragment is attached.
        FragmentRef = fragment;


    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Your holder should contain and initialize a member variable
        // for any view that will be set as you render a row
        CardView CardView;
        ImageView BookMarkIcon;
        TextView Header;


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolderMain(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);




            CardView = itemView.findViewById(R.id.card_view);
            BookMarkIcon = itemView.findViewById(R.id.IvBookmarkImage);
            Header = itemView.findViewById(R.id.TvHeader);

            // The whole card is the click target, so a tap anywhere on the row reaches onClick.
            CardView.setOnClickListener(this);




        }



        @Override
        public void onClick(View v) {
            // setOnItemClickListener must be called before the first tap, because the listener is
            // used here without a null check.
            clickListener.onItemClick(v, getAdapterPosition());

        }
    }

    @Override
    public BookmarksListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {






            // Inflate the custom layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_list_item, parent, false);

            // Return a new holder instance
            return new ViewHolderMain(itemView);

    }

    @Override
    public void onBindViewHolder(final BookmarksListAdapter.ViewHolderMain holder, Cursor cursor) {



            // The cursor is already moved to this row, so fromCursor reads the current position.
            DataPart thisdatapart = DataPart.fromCursor(cursor);


            // Label fallback: the header if present, otherwise the subheader, otherwise the
            // content rendered from HTML markup.
            if(thisdatapart.getHeader() !=null){
                holder.Header.setText(thisdatapart.getHeader());
            }
            else if (thisdatapart.getSubHeader()!=null){
                holder.Header.setText(thisdatapart.getSubHeader());

            }
            else{
                holder.Header.setText(Html.fromHtml(thisdatapart.getContent()));

            }

            // Show bookmark icon
            holder.BookMarkIcon.setImageDrawable(new IconDrawable(FragmentRef.getActivity(), MaterialIcons.md_bookmark).colorRes(R.color.TextColor));







    }



    /**
     * Replaces any earlier listener; ViewHolders read the field at click time, so rows that are
     * already bound pick up the new one.
     */
    public void setOnItemClickListener(Utils.OnItemClickListener clickListener){

        this.clickListener=clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Add differing list item layouts supported by this adapter
        int DATAPART = 1;
        // There is a single row type, so onCreateViewHolder ignores viewType and always inflates
        // bookmark_list_item.
        return  DATAPART;
    }



}
