package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.ListHelper;
import com.garviro.bean.Person;

/**
 * Customers to put in a group, sorted by name: the initial over the first of each letter, the
 * name, and a check box (the row's ListHelper tag gives the screen the box).
 */
public class PersonAdapter extends BaseListAdapter<Person> {

    public PersonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, Person item, int position) {
        ListHelper helper = ListHelper.get(view);
        String initial = item.getPinyin() == null || item.getPinyin().isEmpty() ? "" : item.getPinyin().substring(0, 1).toUpperCase();
        String previous = position == 0 || items.get(position - 1).getPinyin() == null || items.get(position - 1).getPinyin().isEmpty()
                ? null : items.get(position - 1).getPinyin().substring(0, 1).toUpperCase();
        TextView letter = (TextView) helper.getView(R.id.tv_letter);
        letter.setVisibility(initial.equals(previous) ? View.GONE : View.VISIBLE);
        letter.setText(initial);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((CheckBox) helper.getView(R.id.check)).setChecked(item.check);
    }
}
