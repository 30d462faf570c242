package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.WorkManBean;
import com.garviro.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked staff in one row above the groups of the staff picker. It shows the screen's own list
 * of picked staff (not a copy), so a refresh shows each change the screen makes. Tapping one
 * unpicks them: their group (told by bindGroup, in the order of workLists) loses its "all" tick
 * and its grid is refreshed.
 */
public class RepairManGridAdapter extends BaseListAdapter<WorkManBean.DataBean.WorksBean.StaffBean> {
    private final List<WorkManBean.DataBean.WorksBean> workLists;
    private final List<GridView> groupGrids = new ArrayList<>();
    private final List<SmoothCheckBox> groupChooseAll = new ArrayList<>();

    public RepairManGridAdapter(Context context, int layoutId, List<WorkManBean.DataBean.WorksBean> workLists,
                                List<WorkManBean.DataBean.WorksBean.StaffBean> selectedStaff) {
        super(context, layoutId);
        this.workLists = workLists;
        this.items = selectedStaff;
    }

    /** Shows the given list itself (the screen's picked staff). */
    @Override
    public void setData(List<WorkManBean.DataBean.WorksBean.StaffBean> data, boolean replace) {
        items = data;
        notifyDataSetChanged();
    }

    /** The next group's grid and its "all" box. */
    public void bindGroup(GridView grid, SmoothCheckBox chooseAll) {
        groupGrids.add(grid);
        groupChooseAll.add(chooseAll);
    }

    @Override
    protected void convert(View view, final WorkManBean.DataBean.WorksBean.StaffBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_selected_repair_man_name)).setText(item.getReal_name());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsSelected(false);
                items.remove(item);
                for (int i = 0; i < groupGrids.size(); i++) {
                    List<WorkManBean.DataBean.WorksBean.StaffBean> staff = workLists.get(i).getStaff();
                    if (staff != null && staff.contains(item)) {
                        groupChooseAll.get(i).setChecked(false);
                        ((BaseAdapter) groupGrids.get(i).getAdapter()).notifyDataSetChanged();
                    }
                }
                // The row is as wide as its people, one column each (as the screen sizes it).
                GridView row = (GridView) v.getParent();
                ViewGroup.LayoutParams params = row.getLayoutParams();
                params.width = row.getColumnWidth() * items.size();
                row.setLayoutParams(params);
                row.setNumColumns(items.size());
                notifyDataSetChanged();
            }
        });
    }
}
