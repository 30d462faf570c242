/*
 * Fills the four view fields of a FunctionCheckedFragment from its inflated layout and clears them
 * again on unbind. During bind it also attaches click listeners to the cancel and next views; each
 * listener gets this binder and the target.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garviro.R;

public class FunctionCheckedFragment$$ViewBinder<T extends FunctionCheckedFragment> implements ButterKnife.ViewBinder<T> {
    public FunctionCheckedFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The cancel view is kept in a local variable because the same object is both cast into
        // the field and given the click listener; findRequiredView fails if the id is absent.
        View view = finder.findRequiredView(source, R.id.cancel, "field \'cancel\' and method \'onClick\'");
        target.cancel = (TextView)finder.castView(view, R.id.cancel, "field \'cancel\'");
        view.setOnClickListener(new CancelClickListener7(this, target));
        target.lvFunctionChecked = (ListView)finder.castView(finder.findRequiredView(source, R.id.lv_function_checked, "field \'lvFunctionChecked\'"), R.id.lv_function_checked, "field \'lvFunctionChecked\'");
        view = finder.findRequiredView(source, R.id.btn_next, "field \'btnNext\' and method \'onClick\'");
        target.btnNext = (Button)finder.castView(view, R.id.btn_next, "field \'btnNext\'");
        view.setOnClickListener(new NextClickListener(this, target));
        target.FunctionCheckedAll = (LinearLayout)finder.castView(finder.findRequiredView(source, R.id.Function_Checked_All, "field \'FunctionCheckedAll\'"), R.id.Function_Checked_All, "field \'FunctionCheckedAll\'");
    }

    @Override
    public void unbind(T target) {
        // Only the four field references are cleared; the listeners set during bind stay on the
        // views.
        target.cancel = null;
        target.lvFunctionChecked = null;
        target.btnNext = null;
        target.FunctionCheckedAll = null;
    }
}
