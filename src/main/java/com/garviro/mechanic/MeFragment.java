/*
 * Shows the signed-in staff member's profile page, with a role icon read from the cached login
 * JSON and rows that open the performance, evaluation and exit screens. onViewCreated binds the
 * views, sets the icon, wires click listeners on the five rows and the icon, and then asks
 * HttpRequest for staff info with StaffInfoCallback. Each tap replaces the realcontent_parent
 * container with a new fragment and adds the transaction to the back stack, so Back returns here.
 * onDestroy cancels OkHttp calls tagged with this fragment.
 */
package com.garviro.mechanic;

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
import com.garviro.http.HttpRequest;
import com.garviro.fragment.EvaluateViewPagerFragment;
import com.garviro.fragment.ExitFragmnet;
import com.zhy.http.okhttp.OkHttpUtils;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class MeFragment extends Fragment implements View.OnClickListener,View.OnTouchListener{
    private ImageView roleIcon;
    /**
     * Passed unchanged to EvaluateViewPagerFragment; this class never assigns it, so it stays null
     * unless something outside sets it.
     */
    String[] commentSums;
    /**
     * Kept between calls: if the stored login info is missing, updateRoleIcon reuses whatever role
     * the field already held.
     */
    private String role=null;
    TextView nameView;
    TextView identityView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML layout params of the root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.mechanic_me_fragment, null);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        nameView = (TextView) view.findViewById(R.id.name);
        identityView = (TextView) view.findViewById(R.id.identity);
        View todayAchievement = view.findViewById(R.id.list_0);

        // The root swallows touches through onTouch, so they don't reach views behind it.
        view.findViewById(R.id.meAll).setOnTouchListener(this);
        View yesterdayAchievement = view.findViewById(R.id.list_1);
        View thisWeekAchievement = view.findViewById(R.id.list_2);
        View thisMonthAchievement = view.findViewById(R.id.list_3);
        View evaluate = view.findViewById(R.id.list_4);
        roleIcon = (ImageView) view.findViewById(R.id.log);
        updateRoleIcon();
        todayAchievement.setOnClickListener(this);
        yesterdayAchievement.setOnClickListener(this);
        thisWeekAchievement.setOnClickListener(this);
        thisMonthAchievement.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        roleIcon.setOnClickListener(this);
        // Requested each time the view is created, not once per fragment instance.
        requestStaffInfo("http://s.carservice.example/api/data_center/privateinfo/staff_info");
    }
    public void updateRoleIcon(){
        Gson gson = new Gson();

        // The same preference string is parsed twice: the first parse supplies the role, and the
        // second feeds the null check. A missing preference makes Gson return null, which skips
        // the role update.
        LoginInfoBean loginInfo = gson.fromJson(PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null),LoginInfoBean.class);
        if(gson.fromJson(PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null),LoginInfoBean.class)!=null){
            role = loginInfo.getData().getStaff_info().getRole();
        }
        System.out.println("0000" + role);
        // Icon choice, traced: a null role or "店长" gives dianzhang, "销售" gives xiaoshou, and "" or
        // "技工" gives jigong. Any other text leaves the icon as it was.
        if (role != null && !role.equals("店长")) {
            if (role.equals("销售")) {
                roleIcon.setImageResource(R.drawable.xiaoshou);
            } else if (role.length() == 0 || role == null || role.equals("技工")) {
                roleIcon.setImageResource(R.drawable.jigong);
            }
        } else {
            roleIcon.setImageResource(R.drawable.dianzhang);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttp calls tagged with this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void requestStaffInfo(String url) {
        HttpRequest.request(this, (url), null, new StaffInfoCallback(this));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.log: {
                ExitFragmnet exitfragment = new ExitFragmnet();
                FragmentTransaction fragmentTransaction = getFragmentManager()
                        .beginTransaction();
                fragmentTransaction.replace(R.id.realcontent_parent,
                        exitfragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
            break;
            // Row-to-period mapping: list_0 sends "yestoday", list_1 sends "today", list_2 sends
            // "week" and list_3 sends "month". The NAME argument carries a matching label string.
            case R.id.list_1: {
                AchievementsFragment achievementsFragment = new AchievementsFragment();
                FragmentTransaction achievementsFT = getFragmentManager()
                        .beginTransaction();
                Bundle args = new Bundle();
                args.putString("param1", "today");
                args.putString("NAME", "今日绩效");
                achievementsFragment.setArguments(args);
                achievementsFT.replace(R.id.realcontent_parent,
                        achievementsFragment);
                achievementsFT.addToBackStack(null);
                achievementsFT.commit();
                break;
            }
            case R.id.list_2: {
                AchievementsFragment achievementsFragment = new AchievementsFragment();
                FragmentTransaction achievementsFT = getFragmentManager()
                        .beginTransaction();
                Bundle args = new Bundle();
                args.putString("param1", "week");
                args.putString("NAME", "本周绩效");
                achievementsFragment.setArguments(args);
                achievementsFT.replace(R.id.realcontent_parent,
                        achievementsFragment);
                achievementsFT.addToBackStack(null);
                achievementsFT.commit();
                break;
            }
            case R.id.list_3: {
                AchievementsFragment achievementsFragment = new AchievementsFragment();
                FragmentTransaction achievementsFT = getFragmentManager()
                        .beginTransaction();
                Bundle args = new Bundle();
                args.putString("param1", "month");
                args.putString("NAME", "本月绩效");
                achievementsFragment.setArguments(args);
                achievementsFT.replace(R.id.realcontent_parent,
                        achievementsFragment);
                achievementsFT.addToBackStack(null);
                achievementsFT.commit();
                break;
            }
            case R.id.list_0: {
                AchievementsFragment achievementsFragment = new AchievementsFragment();
                FragmentTransaction achievementsFT = getFragmentManager()
                        .beginTransaction();
                Bundle args = new Bundle();
                args.putString("param1", "yestoday");
                args.putString("NAME", "昨日绩效");
                achievementsFragment.setArguments(args);
                achievementsFT.replace(R.id.realcontent_parent,
                        achievementsFragment);
                achievementsFT.addToBackStack(null);
                achievementsFT.commit();
                break;
            }
            // commentSums is passed as it stands at tap time, null included.
            case R.id.list_4: {
                EvaluateViewPagerFragment evaluateFragment = new EvaluateViewPagerFragment();
                Bundle args = new Bundle();
                args.putStringArray("commentSums", commentSums);
                FragmentTransaction evaluateFT = getFragmentManager().beginTransaction();
                evaluateFragment.setArguments(args);
                evaluateFT.replace(R.id.realcontent_parent,
                        evaluateFragment);
                evaluateFT.addToBackStack(null);
                evaluateFT.commit();
                break;
            }
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // true consumes every touch on meAll; other views get false, so their normal handling
        // continues.
        if(R.id.meAll==v.getId()){
            return true;
        }
        return false;
    }

}
