/*
 * Shows a checklist of car functions loaded from a server, lets the user tick them, and on "next"
 * pushes an OilAndKilometresFragment that carries the ticked overhaul ids. onResumeLoad starts a
 * tagged GET request whose callback gets this fragment and a loading dialog; showFunctions resets
 * every item to unchecked and lists them in CheckBoxAdapter. The adapter and the fragment share
 * one list, so checkbox changes made through the adapter are what onClick later reads. Pending
 * requests are cancelled by tag in onDestroy, and the bound views are released in onDestroyView.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.CarBodyInspectBean;
import com.garviro.bean.FunctionCheckedBean;
import com.garviro.bean.FunctionCheckedBean.DataBean.FunctionsBean;
import com.garviro.util.DialogUtil;
import com.garviro.widget.SmoothCheckBox;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class FunctionCheckedFragment extends BaseSwipeBackFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.lv_function_checked)
    ListView lvFunctionChecked;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.Function_Checked_All)
    LinearLayout FunctionCheckedAll;

    /**
     * This list is also held by the adapter, and ticks are written into its beans; it stays null
     * until showFunctions runs.
     */
    private ArrayList<FunctionCheckedBean.DataBean.FunctionsBean> functions;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.function_checked_fragment, null);
        ButterKnife.bind(this, view);

        // Lets onTouch consume touches that land on the root layout.
        FunctionCheckedAll.setOnTouchListener(this);
        return  view;
    }


    @Override
    public void onResumeLoad() {
        // Called on each resume, so the list is fetched again and every tick is reset whenever the
        // fragment resumes.
        requestData("http://s.autoservice.example/api/order/repair_order/functions");
    }

    void showFunctions(FunctionCheckedBean carFuncCheckBean) {

        // The cast needs getFunctions to return an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        functions = (ArrayList<FunctionCheckedBean.DataBean.FunctionsBean>) carFuncCheckBean.getData().getFunctions();
        //添加默认状态为正常
        for (int i = 0; i < functions.size(); i++) {
            FunctionCheckedBean.DataBean.FunctionsBean functionsBean = functions.get(i);
            functionsBean.setStatus("正常");
            // Clearing the flag on every item means that, before the user ticks anything, the ids
            // gathered in onClick form an empty string.
            functionsBean.setIsChecked(false);
        }
        // The adapter gets the same list reference rather than a copy, which is what lets onClick
        // see the ticks.
        CheckBoxAdapter adapter = new CheckBoxAdapter(this,functions);
        lvFunctionChecked.setAdapter(adapter);
        btnNext.setVisibility(View.VISIBLE);
        lvFunctionChecked.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }


    @OnClick({R.id.cancel, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Gathers the overhaul ids of ticked items as a comma-separated string. This needs
                // showFunctions to have run, because the loop reads functions.
                StringBuilder overhaul_ids = new StringBuilder();
                FunctionCheckedBean.DataBean.FunctionsBean functionsBean;
                for (int i = 0; i < functions.size(); i++) {
                    functionsBean = functions.get(i);

                    if (functionsBean.isChecked()) {
                        overhaul_ids.append(functionsBean.getOverhaul_id()).append(",");
                    }
                }
                // Example: if ids 3 and 7 are ticked, the builder holds "3,7," and this leaves
                // "3,7". One id, such as "5,", has length 2 and also loses its comma. With nothing
                // ticked the string stays empty.
                if (overhaul_ids.length()>1){
                    //  删除最后一个，
                    overhaul_ids.deleteCharAt(overhaul_ids.length() - 1);
                }
                // The arguments must hold a CarBodyInspectBean under this key; the same object is
                // updated and then passed on to the next fragment.
                CarBodyInspectBean carBodyInspectBean = (CarBodyInspectBean) getArguments().getSerializable("CarBodyInspectBean");
                carBodyInspectBean.setAbnormal(overhaul_ids.toString());

                OilAndKilometresFragment oilAndKilometresFragment = new OilAndKilometresFragment();

                Bundle args = new Bundle();
                args.putSerializable("CarBodyInspectBean", carBodyInspectBean);
                // The goods remark is passed through unchanged from this fragment's own arguments.
                args.putString("goodsRemark",getArguments().getString("goodsRemark"));
                oilAndKilometresFragment.setArguments(args);

                FragmentManager supportFragmentManager = getFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // add rather than replace keeps this fragment in the container underneath the new
                // one. The back-stack entry lets a pop return here.
                transaction.add(R.id.realcontent_parent, oilAndKilometresFragment, "FunctionCheckedFragment");
                transaction.addToBackStack("FunctionCheckedFragment");
                transaction.commit();

                break;
            case R.id.cancel:
                // Pops the top back-stack entry of the activity's support fragment manager.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag as requestData, so a request still running when the fragment is
        // destroyed is cancelled.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void requestData(String url) {


        // The dialog is built from the activity field and handed to RequestCallback along with
        // this fragment.
        final LoadingDialog loadingDialog = DialogUtil.createLoadingDialog(activity);



        OkHttpUtils.get()
                .tag(this)
                .url(url)
                .build()
                .execute(new RequestCallback(this,loadingDialog));


    }

    // Consume touches on the root so they don't reach the fragment below
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, and that happens only for the root layout; touches on
        // other views continue as usual.
        switch (v.getId()) {
            case R.id.Function_Checked_All:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Adapts the shared function list to rows, each with a label, a checkbox and a status text.
     * Ticking a row's checkbox writes the state back into that row's bean.
     */
    public static class CheckBoxAdapter extends BaseAdapter {
        final FunctionCheckedFragment fragment;
        private ArrayList<FunctionCheckedBean.DataBean.FunctionsBean> functions;

        public CheckBoxAdapter(FunctionCheckedFragment fragment, ArrayList<FunctionCheckedBean.DataBean.FunctionsBean> functions) {
            this.fragment = fragment;
            this.functions = functions;
        }

        @Override
        public int getCount() {
            return this.functions.size();
        }

        @Override
        public Object getItem(int position) {
            return this.functions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids cannot be used to tell rows apart.
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and given a ViewHolder only when there is no recycled view; a
            // recycled row reuses the holder stored in its tag.
            if(convertView == null) {
                convertView = View.inflate(this.fragment.getActivity(), R.layout.item_car_function_checked, null);
                holder = new ViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            final FunctionCheckedBean.DataBean.FunctionsBean functionsBean = this.functions.get(position);
            // The listener is replaced on every call and set before setChecked below, so any
            // callback that setChecked fires updates this position's bean rather than the bean the
            // recycled row last showed. The listener changes only the bean, so the row's status
            // text changes only when getView runs again.
            holder.scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    functionsBean.setIsChecked(isChecked);
                    if(isChecked) {
                        functionsBean.setStatus("已检查");
                    } else {
                        functionsBean.setStatus("正常");
                    }

                }
            });
            holder.tvLable.setText(functionsBean.getName());
            holder.scb.setChecked(functionsBean.isChecked());
            holder.tvStatus.setText(functionsBean.getStatus());
            return convertView;
        }

        /**
         * Holds one row's three views so that recycled rows skip the lookups.
         */
        static class ViewHolder {
            @Bind(R.id.tv_lable)
            TextView tvLable;
            @Bind(R.id.scb)
            SmoothCheckBox scb;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            final CheckBoxAdapter adapter;

            /**
             * Keeps the owning adapter and binds the three view fields from the row view.
             */
            ViewHolder(CheckBoxAdapter adapter, View view) {
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }
        }
    }
}
