/*
 * Hosts two comment tabs, all comments and comments with pictures, each an
 * EvaluateListViewFragment given its own endpoint. Tab titles show the counts passed in the
 * "commentSums" argument array, and the cancel button pops the back stack.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;

public class EvaluateViewPagerFragment extends BaseViewPagerFragment implements View.OnClickListener, View.OnTouchListener {

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view =inflater.inflate(R.layout.evaluate_viewpager_fragment,null);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.setOnTouchListener(this);
        return  view;
    }

    //返回按妞点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Consumes touches only on the root id, so they do not fall through to views beneath this
        // fragment.
        return  view.getId()==R.id.evaluate_fragment_All;
    }

    @Override
    public void setPagerAdapter(NewsPagerAdapter adapter) {
        // The arguments must hold a "commentSums" array with at least two entries: index 0 for all
        // comments and index 1 for comments with pictures.
        String[] commentSums = getArguments().getStringArray("commentSums");
        adapter.addTab("全部评价(" + commentSums[0] + ")", EvaluateListViewFragment.class, buildArgs("http://s.repairshop.example/api/data_center/comments/comm"));
        adapter.addTab("有图评价(" + commentSums[1]+ ")", EvaluateListViewFragment.class, buildArgs("http://s.repairshop.example/api/data_center/comments/comm_pic"));
        // Tell the pager that tabs were added.
        adapter.notifyDataSetChanged();
    }

}
