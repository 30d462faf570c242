/*
 * Builds the profile page. It picks a role icon from the stored login info and starts two GET
 * requests, one for staff info and one for comment counts, both tagged with this fragment. Tapping
 * a row either opens a fragment stacked over realcontent_parent, with a back-stack entry, or
 * starts an activity. onDestroyView cancels the tagged requests so their callbacks do not run
 * against a destroyed view.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.bean.LoginInfoBean;
import com.garviro.ui.CeshiActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class MeFragmnet extends android.support.v4.app.Fragment implements View.OnClickListener,
        View.OnTouchListener
{
    TextView nameView;

    /**
     * The comment counts start at "0", "0". The comment screen receives whatever the array holds
     * at the moment its row is tapped.
     */
    String[] commentSums = new String[]{"0", "0"};

    TextView identityView;
    private ImageView logView;
    private String role;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.me_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        View staffinfo = view.findViewById(R.id.list_1);
        View comment = view.findViewById(R.id.list_2);
        View test = view.findViewById(R.id.list_3);
        logView = (ImageView) view.findViewById(R.id.log);
        updateRoleIcon();
        view.findViewById(R.id.meAll).setOnTouchListener(this);
        nameView = (TextView) view.findViewById(R.id.name);
        identityView  = (TextView) view.findViewById(R.id.identity);
        staffinfo.setOnClickListener(this);
        comment.setOnClickListener(this);
        test.setOnClickListener(this);
        logView.setOnClickListener(this);

        loadStaffInfo("http://s.shop.example/api/data_center/privateinfo/staff_info");
        loadCommentCounts("http://s.shop.example/api/data_center/comments/comm_nums");
    }

    /**
     * Chooses the icon by role. A missing role or "店长" shows dianzhang, and "销售" shows xiaoshou.
     * An empty role or "技工" shows jigong, and any other non-empty role leaves the layout's own
     * image in place.
     */
    public void updateRoleIcon()
    {
        Gson gso = new Gson();
        LoginInfoBean loginInfo = gso.fromJson(PreferenceHelper.readString(getActivity(), "LoginInfo",
                "Info", null), LoginInfoBean.class);
        // When no login info is stored, Gson returns null here, and role keeps its earlier value,
        // which is null on the first call.
        if (gso.fromJson(PreferenceHelper.readString(getActivity(), "LoginInfo",
                "Info", null), LoginInfoBean.class) != null)
        {
            role = loginInfo.getData().getStaff_info().getRole();
        }
        System.out.println("0000"+role);
        if (role != null)
        {
            if (!role.equals("店长"))
            {
                if (role.equals("销售"))
                {
                    logView.setImageResource(R.drawable.xiaoshou);
                } else if ((role.length() != 0 && role != null) && !role.equals("技工"))
                {

                } else
                {
                    logView.setImageResource(R.drawable.jigong);
                }
            } else
            {
                logView.setImageResource(R.drawable.dianzhang);
            }
        } else
        {
            logView.setImageResource(R.drawable.dianzhang);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Each case adds the new fragment on top of realcontent_parent rather than replacing
            // it, so this page stays underneath and comes back on pop.
            case R.id.log:
                android.support.v4.app.Fragment fragment = new ExitFragmnet();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.realcontent_parent, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.list_1:
                android.support.v4.app.Fragment staffFragment = new StaffViewPagerFragment();
                FragmentTransaction staffTransaction = getFragmentManager().beginTransaction();
                staffTransaction.add(R.id.realcontent_parent, staffFragment);
                staffTransaction.addToBackStack(null);
                staffTransaction.commit();
                break;
            case R.id.list_2:
                //在评论界面展示相应的评论数
                Fragment commentFragment = new EvaluateViewPagerFragment();
                Bundle bundle = new Bundle();
                // The counts reach EvaluateViewPagerFragment as an argument array under
                // "commentSums".
                bundle.putStringArray("commentSums", commentSums);

                FragmentTransaction commentTransaction = getFragmentManager().beginTransaction();
                commentFragment.setArguments(bundle);
                commentTransaction.add(R.id.realcontent_parent, commentFragment);
                commentTransaction.addToBackStack(null);
                commentTransaction.commit();
                break;
            case R.id.list_3:
                startActivity(new Intent(getContext(), CeshiActivity.class));
                break;

        }
    }

    private void loadCommentCounts(String commUrl)
    {
        // The request is tagged with this fragment so that onDestroyView can cancel it.
        OkHttpUtils.get()
                .tag(this)
                .url(commUrl)
                .build()
                .execute(new CommentNumsCallback(this));
    }

    private void loadStaffInfo(String staffInfoUrl)
    {
        OkHttpUtils.get()
                .tag(this)
                .url(staffInfoUrl)
                .build()
                .execute(new StaffInfoCallback(this));
    }

    @Override
    public void onDestroyView()
    {
        // Cancelling first stops CommentNumsCallback and StaffInfoCallback from being given work
        // after the view is torn down.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The root view consumes every touch so that taps do not pass through to the fragments
        // stacked beneath this one.
        switch (v.getId())
        {
            case R.id.meAll:
                return true;

        }
        return false;
    }
}
