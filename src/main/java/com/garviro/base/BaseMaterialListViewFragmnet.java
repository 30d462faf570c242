/*
 * Paged, multi-select material list. Each page of JSON is parsed with Gson and passed to the
 * adapter, and the selection held by the subclass is then reapplied. Selection travels as a string
 * of positions, each followed by an underscore. It is read back through getSelectedItems and
 * reported through onItemSelected for each position and onSelectionChanged for the whole string.
 * Scrolling to the end of the loaded rows raises currentPage and calls loadPage, whose result is
 * expected back through onDataReceived; the page arithmetic assumes 20 rows per page.
 */
package com.garviro.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.MaterialListAdapter;
import com.garviro.bean.MaintenanceListViewBean;
import com.garviro.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMaterialListViewFragmnet extends BaseListFragment {
    protected MaterialListAdapter adapter;
    /**
     * Row count of the most recent response, used by the scroll check to find the final row index.
     */
    private int lastPageItemCount;
    /**
     * 当前页
     */
    public int currentPage=1;
    protected int totalPages=1;
    private List dataList=new ArrayList();
    //商品列表url
    protected String listUrl="http://api.shop.example/api/order/order/commods_list";
    /**
     * 选中集合
     */
    private ArrayList<String> selectedPositions=new ArrayList<>();

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.maintenancelistview_fragment, null);
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new MaterialListAdapter(activity, R.layout.maintenancelistview_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData(String param) {
        super.loadData(param);
        loadPage();
    }
    //加载一页数据
    public abstract void loadPage();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //通过判断对应选框是否被选中，达到用一个item对应两种效果的目的，（即被选中则变为非选中，否则变为选中）
        View falseView=view.findViewById(R.id.Material_check_false);
        View trueView=view.findViewById(R.id.Material_check_true);
        // A row whose flag is true is being added to the selection and its flag is set false; a
        // row with a false flag is being removed and set true, so false marks a selected row, as
        // in refreshSelection.
        if (adapter.items.get(position).isSelect()==true) {

            trueView.setVisibility(View.VISIBLE);
            falseView.setVisibility(View.GONE);
            adapter.items.get(position).setSelect(false);
            // The list is rebuilt from the subclass's string on each add, skipping entries already
            // present, so that string stays the source of truth.
            selectedPositions.clear();
                if (getSelectedItems()==null){
                    selectedPositions.add(position+"_");
                    onItemSelected(position);
                }else {

                    String[]even=getSelectedItems().split("_");
                    for (int i=0;i<even.length;i++){
                        //即当获得的id不存在于已有list中时，存入list
                        if (even[i]!=""&&even[i]!=" "&&even[i]!=null&&selectedPositions.indexOf(even[i]+"_")<0) {
                            try {
                                selectedPositions.add(even[i] + "_");
                                onItemSelected(Integer.parseInt(even[i]));
                            } catch (Exception e) {
                            }

                        }
                    }
                    selectedPositions.add(position+"_");

                    onItemSelected(position);
                }
                // Example: with getSelectedItems "3_" and a click on position 7, the list becomes
                // "3_","7_", onItemSelected gets 3 then 7, and prepending below yields "7_3_" for
                // onSelectionChanged.
                String commids="";
                for(int i=0;i<selectedPositions.size();i++){
                    commids=selectedPositions.get(i)+commids;
                }
                onSelectionChanged(commids);
        } else {
            trueView.setVisibility(View.GONE);
            falseView.setVisibility(View.VISIBLE);
            adapter.items.get(position).setSelect(true);

            // The list is seeded from the stored string only when it is empty, so a removal made
            // before any addition still sees the stored positions.
            if (selectedPositions==null||selectedPositions.size()==0){
                String[]even=getSelectedItems().split("_");
                for (int i=0;i<even.length;i++){
                    //将已选中的条目存入list
                    if(even[i]!=""&&even[i]!=" "&&even[i]!=null) {
                        try {
                            selectedPositions.add(even[i]+"_");
                        }catch (Exception e){
                        }
                    }
                }
            }
            selectedPositions.remove(position+"_");
            String commids="";
            for(int i=0;i<selectedPositions.size();i++){
                int pos=Integer.parseInt(selectedPositions.get(i).split("_")[0]);
                commids=selectedPositions.get(i)+commids;

                // onItemSelected fires again for each position still selected, not for the removed
                // one.
                onItemSelected(pos);
            }
            onSelectionChanged(commids);
       }
    }

    /**选中条目时回调
     * @param position
     */
    public abstract void onItemSelected(int position);

    /**选中条目改变时回调
     * @param getselecteditem:call  back with whole selectedItems
     */
    public abstract void onSelectionChanged(String getselecteditem);
    /**请求返回数据
     * @param json json字符串
     */
    public void onDataReceived(String json){
        MaintenanceListViewBean maintenceListViewBean= new Gson().fromJson(json,MaintenanceListViewBean.class);
        for (int i =0;i<maintenceListViewBean.getData().getCommods().size();i++){
            System.out.println("dangqian de commit:"+maintenceListViewBean.getData().getCommods().get(i).getIs_orignal());
        }
        // currentPage follows the page number in the response, replacing the increment made by the
        // scroll handler.
        currentPage=Integer.parseInt(maintenceListViewBean.getData().getP());  ///设置当前页码
        // Appending "" turns ptotal into a string before parsing, whatever its declared type.
        totalPages=Integer.parseInt(maintenceListViewBean.getData().getPtotal()+"");//设置总页数
        adapter.updateData(maintenceListViewBean.getData().getCommods(),false);
        lastPageItemCount=maintenceListViewBean.getData().getCommods().size();
        // Runs after the adapter holds the new rows, so stored positions on this page can be
        // marked.
        refreshSelection();
        System.out.println("afterItemSize"+lastPageItemCount);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            case SCROLL_STATE_FLING: //翻屏滑动(scrolling)— scrollview在滚动时触发，即当用户在滚动时触发
                break;
            case SCROLL_STATE_IDLE: //静止（idle）— 偏移量停止改变时执行，可能是滑动结束。也可能是滑动停止。包含了拉动停止的时刻
                //获取最后一个item的位置
                int listViewLast = listView.getLastVisiblePosition();
            // With totalPages 3 and lastPageItemCount 7, the final row index is 2*20+7-1 = 46;
            // reaching it shows the last-page toast instead of loading.
            if (listViewLast == (totalPages - 1) * 20 + lastPageItemCount - 1) {
                ToastUtil.show(activity, "已经是最后一页 ");
            } else {
                // Loads only when the last visible row is exactly the last row of the current
                // page: for currentPage 1 that is index 19, after which currentPage becomes 2.
                if (listViewLast == (currentPage * 20 - 1)) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    currentPage = currentPage + 1;
                        loadPage();
                }
            }
                break;
            case SCROLL_STATE_TOUCH_SCROLL: //触摸后滚动（touch_scroll）— 这时scrollview的滚动是因为用户的滚动操作触发的。包括了滚动中和拉动中的状态。
                break;
            default:
                break;
        }
    }


    /**
     * 刷新选中状态，重新标记已选中的条目
     */
    private void refreshSelection(){
        String getSelectedItems = getSelectedItems();
        if (getSelectedItems!=""&&getSelectedItems!=" "&&getSelectedItems!=null){
            String[]items=getSelectedItems.split("_");
            for (int i=0;i<items.length;i++){
                if (items[i]!=""&&items[i]!=" "&&items[i]!=null) {
                    try {
                        // Entries that fail to parse or to be found in the adapter throw, and the
                        // exception is swallowed, so those entries are skipped; the adapter is
                        // notified after each marked row.
                        adapter.items.get(Integer.parseInt(items[i])).setSelect(false);
                        adapter.notifyDataSetChanged();
                    }catch (Exception e){

                    }
                }
            }
        }
    }

    public abstract String getSelectedItems();
}
