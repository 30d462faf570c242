/*
 * Adds suggestion picking to the search box: setting its listener also routes the suggestion
 * list's item clicks to that listener.
 */
package com.garviro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

/** The search box of the project/parts search page: a picked suggestion goes to the listener. */
public class SearchViewMaintenance extends SearchView {

    public SearchViewMaintenance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload, not the base setter, attaches the item-click handler; a listener set through
     * the base method alone leaves picks unhandled.
     */
    public void setSearchViewListener(final SearchViewMaintenanceListener listener) {
        super.setSearchViewListener(listener);
        tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the suggestion list itself along with the usual adapter-view arguments.
                listener.onItemClick(tips, parent, view, position, id);
            }
        });
    }
}
