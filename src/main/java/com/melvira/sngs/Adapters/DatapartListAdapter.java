package com.melvira.sngs.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Models.DataPart;
import com.melvira.sngs.R;

/**
 * Renders every part of a data entry from a cursor. Each field is shown only when its value is
 * non-null.
 */
public class DatapartListAdapter extends CursorRecyclerAdapter<DatapartListAdapter.ViewHolderMain> {



    /**
     * Used to resolve image file names to drawable resources inside this app's package.
     */
    Context c;


    public DatapartListAdapter(Context c, Cursor cursor) {
        super(cursor);
        this.c = c;


    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {

        // Your holder should contain and initialize a member variable
        // for any view that will be set as you render a row
        ImageView DatapartImage;
        TextView Header, SubHeader, Content;


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolderMain(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);




            DatapartImage = itemView.findViewById(R.id.IvImage);
            Header = itemView.findViewById(R.id.TvHeader);
            SubHeader = itemView.findViewById(R.id.TvSubHeader);
            Content = itemView.findViewById(R.id.TvContent);




        }




    }

    @Override
    public DatapartListAdapter.ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {






            // Inflate the custom layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.datapart_list_item, parent, false);

            // Return a new holder instance
            return new ViewHolderMain(itemView);

    }

    @Override
    public void onBindViewHolder(final ViewHolderMain holder, Cursor cursor) {



            // Reads the row at the cursor's current position.
            DataPart thisdatapart = DataPart.fromCursor(cursor);

            // A recycled row may still show the previous part's fields.
            holder.DatapartImage.setVisibility(View.GONE);
            holder.Header.setVisibility(View.GONE);
            holder.SubHeader.setVisibility(View.GONE);
            holder.Content.setVisibility(View.GONE);

            // Assign image
        if (thisdatapart.getImageFile() !=null){

            // Set image ID
            int id = c.getResources().getIdentifier(thisdatapart.getImageFile(), "drawable", c.getPackageName());

            // getIdentifier returns 0 when no drawable has that name. For example, an image file
            // value of "map" resolves only if res/drawable contains a resource named map.
            if (id != 0){ // Image exists
                holder.DatapartImage.setImageDrawable(ContextCompat.getDrawable(c, id));
                holder.DatapartImage.setVisibility(View.VISIBLE);
            }

        }


            // Assign Texts

            if(thisdatapart.getHeader() !=null){
                holder.Header.setText(thisdatapart.getHeader());
                holder.Header.setVisibility(View.VISIBLE);
            }
            if (thisdatapart.getSubHeader()!=null){
                holder.SubHeader.setText(thisdatapart.getSubHeader());
                holder.SubHeader.setVisibility(View.VISIBLE);

            }
            if (thisdatapart.getContent()!=null){
                // Content holds HTML markup and is converted to styled text before display.
                holder.Content.setText(Html.fromHtml(thisdatapart.getContent()));
                holder.Content.setVisibility(View.VISIBLE);

            }









    }




    @Override
    public int getItemViewType(int position) {
        // Add differing list item layouts supported by this adapter
        int DATAPART = 1;
        // A single view type means every row uses datapart_list_item.
        return  DATAPART;
    }



}
