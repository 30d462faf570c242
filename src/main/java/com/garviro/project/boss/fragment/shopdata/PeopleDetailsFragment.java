/*
 * Shows one staff member's ability and monthly results, fetched from the server for the staff id,
 * year and month given in the fragment arguments. loadData first shows the member's rank from the
 * position argument. It then calls requestAbility, which posts the query while the state layout
 * shows loading. handleAbilityResponse switches to content, checks for a "200" code and parses the
 * body with Gson into staffAbility. bindAbilityData then spreads that data over the avatar, task
 * progress, achievement figures, a star rating and a five-value ability chart.
 */
package com.garviro.project.boss.fragment.shopdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentPeopleDetailsBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.ValueBean;
import com.garviro.project.boss.bean.urlbean.StaffAbilityBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class PeopleDetailsFragment extends BaseFragment {

    private FragmentPeopleDetailsBinding binding;
    /**
     * bindAbilityData runs only right after this is assigned from a successful response.
     */
    private StaffAbilityBean staffAbility;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people_details, container, false);
        bindClickEvents();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Positions 0 to 2 get their own images instead of a number; any other position shows its
        // 1-based rank as text, e.g. position 4 shows "5".
        if (getArguments().getInt("position") == 0) {
            binding.peopleDetailsImage.setImageResource(R.drawable.ic_one);
            binding.peopleDetailsImage.setVisibility(View.VISIBLE);
            binding.peopleDetailsIcon.setVisibility(View.INVISIBLE);
        } else if (getArguments().getInt("position") == 1) {
            binding.peopleDetailsImage.setImageResource(R.drawable.ic_two);
            binding.peopleDetailsImage.setVisibility(View.VISIBLE);
            binding.peopleDetailsIcon.setVisibility(View.INVISIBLE);
        } else if (getArguments().getInt("position") == 2) {
            binding.peopleDetailsImage.setImageResource(R.drawable.ic_three);
            binding.peopleDetailsImage.setVisibility(View.VISIBLE);
            binding.peopleDetailsIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.peopleDetailsImage.setVisibility(View.INVISIBLE);
            binding.peopleDetailsIcon.setVisibility(View.VISIBLE);
            binding.peopleDetailsIcon.setText((getArguments().getInt("position") + 1) + "");
        }
        requestAbility();
    }

    @Override
    public Object getEventTag() {
        // requestAbility also tags its request with this fragment, so cancelling by this tag
        // reaches that request.
        return this;
    }

    private void bindClickEvents() {
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
    }

    /**
     * 员工能力
     */
    private void requestAbility() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // All three values are read from the arguments as strings and sent unchanged.
        params.put("staff_id", getArguments().getString("staff_id"));
        params.put("y", getArguments().getString("y"));
        params.put("m", getArguments().getString("m"));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STAFF_ABILITY)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    public void handleResponse(String response) {
                        handleAbilityResponse(response);
                    }
                });
    }

    private void handleAbilityResponse(String response) {
        // Switches to content before the body is checked; only a "200" code fills the views.
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        EventReporter.report("PeopleDetailsFragment", "response:" + response);
        if (response == null) return;
        try {
            if (TextUtils.equals("200", new JSONObject(response).getString("code"))) {
                // The whole body is parsed again with Gson; the JSONObject above only reads the
                // code.
                staffAbility = new Gson().fromJson(response, StaffAbilityBean.class);
                bindAbilityData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindAbilityData() {
        // An empty avatar URL falls back to the launcher icon.
        if (TextUtils.isEmpty(staffAbility.getData().getAbility().getAvatar())) {
            binding.peopleAvatar.setImageResource(R.mipmap.ic_launcher);
        } else {
            ImageLoader.getInstance().loadImage(staffAbility.getData().getAbility().getAvatar(), binding.peopleAvatar, true);
        }
        binding.finishText.setText(staffAbility.getData().getTask());
        // task is text ending in one suffix character, such as "75.5%": the last character is
        // dropped, the rest is parsed as a double and truncated, giving progress 75.
        String taskStr = staffAbility.getData().getTask().substring(0, staffAbility.getData().getTask().length() - 1);
        binding.peopleDetailsProgress.setProgress(((Double) Double.parseDouble(taskStr)).intValue());

        StaffAbilityBean.DataBean.AchievementBean achievementBean = staffAbility.getData().getAchievement();

        binding.peopleNameText.setText(getArguments().getString("name"));
        binding.achievementText.setText(staffAbility.getData().getM() + "月业绩");
        binding.achievementNumberText.setText(achievementBean.getTotal_price());
        binding.priceNumberText.setText(achievementBean.getPrice());
        binding.carTimesNumberText.setText(achievementBean.getCar_num());

        binding.orderNumRepairText.setText(achievementBean.getCar_num());//全部
        binding.amountRepairText.setText(achievementBean.getMaintain_total());

        binding.orderNumWashText.setText(achievementBean.getWash_count());
        binding.amountWashText.setText(achievementBean.getWash_total());

        binding.orderNumSaleText.setText(achievementBean.getRetail_count());
        binding.amountSaleText.setText(achievementBean.getRetail_total());

        binding.orderNumInsureText.setText(achievementBean.getInsurance_count());
        binding.amountInsureText.setText(achievementBean.getInsurance_total());

        // Star rating from abilitynum: below 60 gives 2, 60 to 69 gives 3, 70 to 89 gives 4, and
        // 90 and up gives 5; e.g. 65 shows "3星". Integer.valueOf throws NumberFormatException on
        // text that is not an integer.
        if (Integer.valueOf(staffAbility.getData().getAbility().getAbilitynum()) < 60) {
            binding.abilityText.setText("2星");
        } else if (Integer.valueOf(staffAbility.getData().getAbility().getAbilitynum()) < 70) {
            binding.abilityText.setText("3星");
        } else if (Integer.valueOf(staffAbility.getData().getAbility().getAbilitynum()) < 90) {
            binding.abilityText.setText("4星");
        } else {
            binding.abilityText.setText("5星");
        }

        binding.peopleTimeText.setText("评估时间：" + staffAbility.getData().getTime());

        List<ValueBean> valueList = new ArrayList<>();
        // abilitydetail is itself a JSON string holding five numeric strings, each turned into a
        // labelled value for the chart.
        String abilitydetail = staffAbility.getData().getAbility().getAbilitydetail();
        try {
            JSONObject jsonObject = new JSONObject(abilitydetail);
            valueList.add(new ValueBean("销售业绩", Double.valueOf(jsonObject.getString("sales")).doubleValue()));
            valueList.add(new ValueBean("工作完成", Double.valueOf(jsonObject.getString("work")).doubleValue()));
            valueList.add(new ValueBean("业务挖掘", Double.valueOf(jsonObject.getString("excavate")).doubleValue()));
            valueList.add(new ValueBean("客户维系", Double.valueOf(jsonObject.getString("customer")).doubleValue()));
            valueList.add(new ValueBean("客户拉新", Double.valueOf(jsonObject.getString("newconsumer")).doubleValue()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.report("PeopleDetailsFragment", "list.size():" + valueList.size());
        // The list holds up to five entries in a fixed order: sales, work, excavate, customer,
        // newconsumer.
        binding.abilityValueView.setValue(valueList);
    }
}
