package com.melvira.sngs.Utils;

import android.view.View;

public class Utils {

    /**
     * Reports a tap on a list row with the adapter position of that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
