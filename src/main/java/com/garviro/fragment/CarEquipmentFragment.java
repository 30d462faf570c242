/*
 * Lets the user confirm which vehicle items are present before the function check step. Each
 * resume fetches the goods list behind a loading dialog, marks every item present and checked, and
 * shows it through CheckBoxAdapter, which holds the same list as the goods field, so checks made
 * in rows are what onClick reads. Next joins the checked items' overhaul ids into the
 * CarBodyInspectBean from the arguments and adds FunctionCheckedFragment with it and the remark
 * text; cancel pops the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.CarBodyInspectBean;
import com.garviro.bean.CarEquipmentBean;
import com.garviro.bean.CarEquipmentBean.DataBean.GoodsBean;
import com.garviro.util.DialogUtil;
import com.garviro.widget.SmoothCheckBox;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class CarEquipmentFragment extends BaseSwipeBackFragment implements View.OnTouchListener {//车辆配件

    @Bind(R.id.cancel)
    TextView cancel;//关闭
    @Bind(R.id.lv_car_equipment)
    ListView lvCarEquipment;//物品列表
    @Bind(R.id.tv_valuables_remind)
    EditText tvValuablesRemind;//贵重物品提醒
    @Bind(R.id.btn_next)
    Button btnNext;//下一步
    @Bind(R.id.Car_Equipment_All)
    LinearLayout CarEquipmentAll;
    /**
     * Null until the first successful response; showGoods replaces it on every load.
     */
    private ArrayList<CarEquipmentBean.DataBean.GoodsBean> goods;//物品

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.car_equipment_fragment, null);
        ButterKnife.bind(this, view);
        CarEquipmentAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onResumeLoad() {
        String url = "http://s.service.example/api/order/repair_order/goods";
        requestGoods(url);


    }

    private void showGoods(CarEquipmentBean carEquipmentBean) {
        // The cast requires Gson to have built an ArrayList; the loop then overwrites each item's
        // state, so items start as present (有) and checked.
        goods = (ArrayList<CarEquipmentBean.DataBean.GoodsBean>) carEquipmentBean.getData().getGoods();
        for (int i = 0; i < goods.size(); i++) {
            CarEquipmentBean.DataBean.GoodsBean goodsBean = goods.get(i);
            goodsBean.setStatus("有");
            goodsBean.setIsChecked(true);
        }
        CheckBoxAdapter adapter = new CheckBoxAdapter(this, goods);

        lvCarEquipment.setAdapter(adapter);
        // The remark field and next button are shown here, after goods has been filled, which
        // onClick relies on.
        tvValuablesRemind.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);

        lvCarEquipment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * 请求物品
     */
    private void requestGoods(String url) {


        final LoadingDialog loadingDialog = DialogUtil.createLoadingDialog(activity);
        // Tagged with this fragment so onDestroyView can cancel the pending request through
        // cancelTag.
        OkHttpUtils.get().tag(this).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.cancel();
                RxToast.error("网络请求超时，请检查网络");//网络请求错误时回调
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDialog.cancel();
                // Every backslash is stripped before parsing, e.g. {\"error_code\":0} becomes
                // {"error_code":0}.
                response = response.replace("\\", "");
                CarEquipmentBean carEquipmentBean = new Gson().fromJson(response, CarEquipmentBean.class);
                int error_code = carEquipmentBean.getError_code();
                // 0 means success; any other code shows error_desc, where + "" turns a null
                // description into the text null.
                if (error_code == 0) {
                    showGoods(carEquipmentBean);
                } else {
                    RxToast.error(carEquipmentBean.getError_desc() + "");
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancelling the tag keeps a late response from reaching showGoods after unbind has
        // cleared the views.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick({R.id.cancel, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_next:

                StringBuilder builder=new StringBuilder(  );
                // Joins the overhaul ids of checked items with commas, e.g. checked ids 3 and 7
                // build 3,7, and the trim below leaves 3,7; with nothing checked the result is an
                // empty string.
                for ( int i = 0; i < goods.size(); i++ ) {
                    CarEquipmentBean.DataBean.GoodsBean bean=goods.get( i );
                    if (bean.isChecked()){
                        builder.append( bean.getOverhaul_id() );
                        builder.append( "," );
                    }
                }
                // Here the builder is either empty or ends with a comma, so this removes only that
                // trailing comma.
                if (builder.length()>1){
                    builder.deleteCharAt (builder.length()-1);
                }

                // The inspect bean must have been put in the arguments under this key; it is
                // updated in place and passed on.
                CarBodyInspectBean inspectBean = (CarBodyInspectBean) getArguments().getSerializable("CarBodyInspectBean");
                inspectBean.setExist(builder.toString());


                FunctionCheckedFragment functionCheckedFragment = new FunctionCheckedFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CarBodyInspectBean", inspectBean);
                bundle.putString("goodsRemark", tvValuablesRemind.getText().toString());
                System.out.println("devuser"+tvValuablesRemind.getText().toString());
                functionCheckedFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // add keeps this fragment beneath the new one, which is why the root consumes
                // touches; the back-stack entry lets cancel or back return here.
                transaction.add(R.id.realcontent_parent, functionCheckedFragment, "CarEquipmentFragment");
                transaction.addToBackStack("CarEquipmentFragment");
                transaction.commit();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.Car_Equipment_All:
                // Consumes touches on the root so they don't reach the fragment underneath; any
                // other view returns false.
                return true;

        }

        return false;
    }

    public static class CheckBoxAdapter extends BaseAdapter {
        final CarEquipmentFragment fragment;
        private ArrayList<CarEquipmentBean.DataBean.GoodsBean> mGoods;

        /**
         * Keeps the caller's list itself, so the adapter shows and edits the same beans as the
         * fragment's goods field.
         */
        public CheckBoxAdapter(CarEquipmentFragment fragment, ArrayList goods) {
            this.fragment = fragment;
            this.mGoods = goods;
        }

        @Override
        public int getCount() {
            return this.mGoods.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mGoods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row gets a ViewHolder stored as its tag, and a reused row
            // gets its holder back from that tag.
            if (convertView == null) {
                convertView = View.inflate(fragment.getActivity(), R.layout.item_car_equipment, null);
                holder = new ViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CarEquipmentBean.DataBean.GoodsBean goodsBean = this.mGoods.get(position);
            // The listener is replaced with one for this position's bean before setChecked runs,
            // so any change callback from setChecked goes to the current bean and not the bean the
            // recycled row showed before.
            holder.scb.setOnCheckedChangeListener(new GoodsCheckedChangeListener(this, goodsBean));

            holder.tvLable.setText(goodsBean.getName());
            holder.scb.setChecked(goodsBean.isChecked());
            holder.tvStatus.setText(goodsBean.getStatus());
            return convertView;
        }

        static class ViewHolder {
            @Bind(R.id.tv_lable)
            TextView tvLable;
            @Bind(R.id.scb)
            SmoothCheckBox scb;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            final CheckBoxAdapter adapter;

            ViewHolder(CheckBoxAdapter adapter, View view) {
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }
        }
    }
}
