/*
 * Shows the parts categories fetched from the server as a tappable list, and hands the tapped
 * category back through a holder before closing itself. createContentView builds the view and
 * wires the close and touch-blocking handlers. onLazyLoad starts the category request, and a
 * successful reply with status 1 is rendered into one row per category by renderItems. Requests
 * issued with this fragment as tag are cancelled in onDestroyView, so no reply is handled after
 * the view is gone.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.util.Log;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentBean;
import com.garviro.http.HttpCallback;
import com.garviro.http.HttpRequest;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/*
* 保养项目--列表
* */
public class MaintenanceAccessoriesListFragment extends BaseFragment
{
    private View allView;
    private LinearLayout typeContainer;
    private View rootView;
    private boolean loaded = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState)
    {
        // The layout is inflated with no parent, so the caller attaches the returned view and its
        // root layout parameters are not applied here.
        rootView = inflater.inflate(R.layout.maintenance_accessories_list_fragment,
                null);
        typeContainer = (LinearLayout) rootView.findViewById(R.id.Type);
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        allView = rootView.findViewById(R.id.All);
        // The root view consumes every touch so that taps do not fall through to views beneath
        // this overlay.
        allView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (v.getId())
                {
                    case R.id.All:
                        return true;
                }
                return false;
            }
        });
        return rootView;
    }

    private void renderItems(final List<AddMaintenanceAccessoriesFragmentBean.DataBean> data)
    {
        // Rows are appended to typeContainer without clearing it first, so a second successful
        // load would add a second copy of every category.
        for (int i = 0; i < data.size(); i++)
        {
            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout layout = (LinearLayout) inflater.inflate(
                    R.layout.add_maintenance_project_fragment_all_project_item, null);
            // Relies on the item layout shape: the first child of the row is a RelativeLayout
            // whose first child is the label.
            RelativeLayout relativeLayout = (RelativeLayout) layout.getChildAt(0);
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            textView.setText(data.get(i).getClassname());
            typeContainer.addView(layout);
            // A final copy of the loop index lets the click listener pick the category that
            // belonged to this row.
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //将数据传至Holer
                    MaintenancePAccessoriesItemHolder.setHolder(data.get(finalI));
                    //关闭列表
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });

        }
    }

    @Override
    public void onLazyLoad()
    {
        super.onLazyLoad();
        loadPartsCategory("http://s.shop.example/api/order/repair_order/get_usual_parts");
    }

    // the url argument is ignored; the parts category list is always requested
    private void loadPartsCategory(String url)
    {
        // Any exception in parsing or rendering is logged and shown briefly, while a failure
        // response is swallowed. The list then stays empty and loaded stays false.
        HttpRequest.request(this, "http://s.shop.example/api/order/repair_order/get_parts_category", null, new HttpCallback.StringCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {

                    Gson gson = new Gson();
                    AddMaintenanceAccessoriesFragmentBean bean = null;
                    bean = gson.fromJson(response, AddMaintenanceAccessoriesFragmentBean.class);
                    // Only status 1 renders rows and sets loaded. Any other status leaves the list
                    // empty and shows no message, and a null bean ends in the catch below.
                    if (bean.getStatus() == 1)
                    {
                        renderItems(bean.getData());
                        loaded = true;
                    }

                } catch (Exception e)
                {
                    Log.e("MaintenanceAccessories", "Failed to load parts category", e);
                    Toast.makeText(activity, "加载失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg)
            {
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancelling requests tagged with this fragment stops a late reply from calling
        // renderItems after its views are gone.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
