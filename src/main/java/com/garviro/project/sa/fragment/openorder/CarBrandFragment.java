/*
 * Shows every car brand in a list with a letter index bar and, once loaded, a grid of hot brands
 * as the list's header. loadBrands fetches the full list first, and only after a "200" reply does
 * parseBrands request the hot brands. The content state is first shown when that second reply
 * arrives. Picking a brand from either list stores a CloseCarModelsFragmentBean with the brand's
 * name and image in ObjectCache under "closebean", then opens CarSeriesFragment with the brand id.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaCarBrandBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.CarBrandAdapter;
import com.garviro.project.sa.adapter.CarBrandHotAdapter;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.urlbean.CarsBrandBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.LogUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.QuickIndexBar;
import com.garviro.project_base_config.widget.TopLayoutManager;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class CarBrandFragment extends BaseFragment {

    private FragmentSaCarBrandBinding binding;

    /**
     * Null until parseBrands succeeds. The list click and the letter bar read positions from it.
     */
    private List<CarsBrandBean.DataBean> brands;
    private List<CarsBrandBean.DataBean> hotBrands;
    /**
     * Posts the delayed hide of the large letter overlay.
     */
    private Handler handler = new Handler();
    private CarBrandAdapter adapter;
    private TopLayoutManager topLayoutManager;
    /**
     * Null until the hot header is added. onTouchLetter uses this to tell whether adapter
     * positions are shifted by one.
     */
    private CarBrandHotAdapter hotAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_car_brand, container, false);
        setupBrandList();
        setupLetterBar();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadBrands();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupBrandList() {
        adapter = new CarBrandAdapter(R.layout.item_car_brand, brands);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // position indexes brands directly. CarSeriesFragment gets only brandid in its bundle; the
        // name and image travel through the cache entry.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CloseCarModelsFragmentBean CloseCarModelsFragmentBean =new CloseCarModelsFragmentBean("0");
                CloseCarModelsFragmentBean.setCar_brand(brands.get(position).getName());
                CloseCarModelsFragmentBean.setBrand_img(brands.get(position).getImges());
                ObjectCache.getInstance().put("closebean", CloseCarModelsFragmentBean);
                Bundle bundle = new Bundle();
                bundle.putString("brandid", brands.get(position).getBrand_id());
                addFragment(new CarSeriesFragment(), bundle);
            }
        });

        topLayoutManager = new TopLayoutManager(mainActivity);
        topLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(topLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupLetterBar() {
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        // Example: brands Audi (A), BMW (B) and Buick (B) with the hot header present. Touching
        // "B" stops at i = 1 and scrolls to position 2, because the header takes position 0. A
        // letter with no brand leaves the list where it is but still shows the overlay.
        binding.quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                for (int i = 0; i < brands.size(); i++) {
                    if (letter.equals(brands.get(i).getBfirstletter())) {
                        if (i != -1) {//点字母时recyclerView自动跳转
                            topLayoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), i + (hotAdapter != null ? 1 : 0));
                        }
                        break;
                    }
                }
                binding.currentLetter.setVisibility(View.VISIBLE);
                binding.currentLetter.setText(letter);
                // Removing the pending hide first means rapid touches keep the letter visible
                // until 800 ms after the last one.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.currentLetter.setVisibility(View.GONE);
                    }
                }, 800);
            }
        });
    }

    private void loadBrands() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        // The brand list is requested with the library cache turned on, unlike the hot-brand
        // request.
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.CARS_BRAND)
                .build().isOpenCache(true).execute(new Callback() {
            @Override
            public void onResponse(Object o) {
                handleResponse((String) o);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

            public void handleResponse(String response) {
                parseBrands(response);
            }
        });
    }

    private void loadHotBrands() {
        OkHttpUtils.get().tag(this).url(NetWorkURLBean.HOT_BRANDS)
                .build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object o) {
                handleResponse((String) o);
            }

            // A failed hot-brand request switches to the error state even though the full list has
            // already been set.
            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

            // Success shows the content before parsing, so the brand list appears even when the
            // hot reply has a non-200 code or bad JSON.
            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseHotBrands(response);
            }
        });
    }

    private void parseBrands(String response) {
        LogUtil.report("TAG:CarBrandFragment", response);

        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                // getString throws JSONException when "code" or "msg" is missing. The catch then
                // shows the error state.
                String code = object.getString("code");
                String msg = object.getString("msg");
                if (TextUtils.equals("200", code)) {
                    // Gson parses the same text again to get the typed list; the JSONObject pass
                    // only read code and msg.
                    brands = new Gson().fromJson(response, CarsBrandBean.class).getData();
                    adapter.setNewData(brands);
                    // Hot brands are requested only from here, after the main list is in place.
                    loadHotBrands();
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        }
    }

    private void parseHotBrands(String response) {
        LogUtil.report("TAG:CarBrandFragment", response);

        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                String code = object.getString("code");
                String msg = object.getString("msg");
                // On a non-200 code or bad JSON no header is added and hotAdapter stays null, so
                // letter jumps use no offset.
                if (TextUtils.equals("200", code)) {
                    hotBrands = new Gson().fromJson(response, CarsBrandBean.class).getData();
                    showHotBrands();
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a new header view on each call and fills it with a five-column grid over hotBrands.
     * Clicks there index hotBrands and store the same cache entry and open the same next screen as
     * the main list.
     */
    private void showHotBrands() {
        View headView = View.inflate(mainActivity, R.layout.subview_hot_brands, null);
        adapter.addHeaderView(headView);
        RecyclerView recyclerView = (RecyclerView) headView.findViewById(R.id.recyclerViewHot);
        hotAdapter = new CarBrandHotAdapter(R.layout.item_car_brand_hot, hotBrands);
        hotAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        hotAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                CloseCarModelsFragmentBean CloseCarModelsFragmentBean =new CloseCarModelsFragmentBean("0");
                CloseCarModelsFragmentBean.setCar_brand(hotBrands.get(position).getName());
                CloseCarModelsFragmentBean.setBrand_img(hotBrands.get(position).getImges());
                ObjectCache.getInstance().put("closebean", CloseCarModelsFragmentBean);

            Bundle bundle = new Bundle();
            bundle.putString("brandid", hotBrands.get(position).getBrand_id());
            addFragment(new CarSeriesFragment(), bundle);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 5));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(hotAdapter);
    }
}
