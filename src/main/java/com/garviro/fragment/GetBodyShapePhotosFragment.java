/*
 * Shows a car-body photo that was just taken and lets the user tick damage types in a six-cell
 * grid, pick a direction from radio buttons and type remarks, then either saves or discards the
 * result. createView inflates and binds the layout, loads the photo stored under imagePath +
 * "CarProblem_Img", and opens two KJDB databases named per user; loadData fills the grid and the
 * parallel checkedStates list that onItemClick toggles. On Yes, saveAllClassifications adds the
 * ticked damages to the counts of each stored classification row, saves or updates an image row
 * looked up by the path, posts an event and leaves. Cancel deletes the cached photo file instead,
 * and a tap on the photo opens a TouchImageViewPagerFragment on top.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.BodyShapePhotoAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.CarBodyInfoClassificationBean;
import com.garviro.bean.CarBodyInfoClassificationImageBean;
import com.garviro.bean.DBAndHSVBean;
import com.garviro.bean.GitBodyShapePhotosBean;
import com.garviro.ui.MainActivity;
import com.garviro.util.FileUtil;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.ImageLoaderUtil;
import com.garviro.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJDB;

/**
 * Description:车身问题采集下的车身图片采集页面
 */
public class GetBodyShapePhotosFragment extends BaseListFragment implements View.OnTouchListener {

    /**
     * Created in initFragment and filled in loadData, which appends to its dataList and then
     * notifies it.
     */
    BodyShapePhotoAdapter photoAdapter;
    @Bind(R.id.addInfo)
    TextView addInfo;
    @Bind(R.id.cancel)
    TextView cancel;
    /**
     * Key of the photo, read from the "imagePath" argument; "CarProblem_Img" is appended for
     * loading, viewing and deleting the cached file, while the plain value is the id used to find
     * the image row.
     */
    String imagePath;
    @Bind(R.id.get_body_shape_photos_ActionBar)
    RelativeLayout getBodyShapePhotosActionBar;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.radio2)
    RadioButton radio2;
    @Bind(R.id.radio3)
    RadioButton radio3;
    @Bind(R.id.radio4)
    RadioButton radio4;
    @Bind(R.id.radio5)
    RadioButton radio5;
    @Bind(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    @Bind(R.id.grid_main)
    GridView gridMain;
    @Bind(R.id.get_body_shape_photos_All)
    RelativeLayout getBodyShapePhotosAll;
    @Bind(R.id.space_02)
    View space02;
    /**
     * Not annotated, so createView looks it up by hand from the ed_reamrks id, and unbind does not
     * clear it.
     */
    EditText remarksEdit;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.Yes)
    Button Yes;

    /**
     * 数据库操作工具
     */
    private KJDB infoDb, imageBeanDb;
    /**
     * 集合损伤状态
     */
    private ArrayList<Boolean> checkedStates;
    /**
     * 图片的方向
     */
    private String direction = "";
    /**
     * 损伤名称
     */
    private String[] damageNames = {"凹陷", "掉漆", "刮痕", "裂纹", "破损", "锈蚀"};

    @Override
    public View createView(LayoutInflater inflater) {

        // Inflated with a null parent, so no container layout params are applied to the root.
        View view = inflater.inflate(R.layout.get_body_shape_photos, null);
        remarksEdit = (EditText) view.findViewById(R.id.ed_reamrks);
        // Binding has to come before loadCarProblemImage and setOnTouchListener, which read
        // imageView1 and getBodyShapePhotosAll and would find them null otherwise.
        ButterKnife.bind(this, view);
        loadCarProblemImage();
        getBodyShapePhotosAll.setOnTouchListener(this);
        // Database names are prefixed with MainActivity.userAlias, so each user gets separate
        // classification and image stores.
        infoDb = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification", false);
        imageBeanDb = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification_imag", false);
        return view;
    }

    /**
     * Description:加载已经存在的本地采集的图片
     */
    private void loadCarProblemImage() {
        // Without arguments, imagePath stays null and no image is loaded.
        if (getArguments() != null) {
            imagePath = getArguments().getString("imagePath");
            try {
                // The catch only sees exceptions thrown while this call runs, and turns them into
                // a toast asking for the photo to be taken again.
                ImageLoaderUtil.loadImage(activity, imagePath + "CarProblem_Img", imageView1, new LoadImageCallback(this));
            } catch (Exception e) {//处理图片压缩失败的情况
                ToastUtil.show(activity, "图片压缩失败，请重新拍摄");
            }
        }
    }

    @Override
    protected BaseAdapter initFragment() {
        photoAdapter = new BodyShapePhotoAdapter(getActivity(), R.layout.get_body_shape_photos_item);
        return photoAdapter;
    }

    @Override
    protected void loadData(String name) {
        //设置数据
        for (int i = 0; i < damageNames.length; i++) {
            GitBodyShapePhotosBean bean = new GitBodyShapePhotosBean();
            bean.setName(damageNames[i]);
            photoAdapter.dataList.add(bean);
        }
        photoAdapter.notifyDataSetChanged();
        //为布尔集合初始化
        checkedStates = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            checkedStates.add(false);
        }

    }

    @Override
    protected ViewType getViewType() {
        // Selects grid mode in the base list fragment, so the damage names appear as cells.
        return ViewType.GridView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch that reaches the root layout, so taps on empty areas
        // do not fall through to whatever lies under this fragment. Any other view returns false
        // and keeps its normal handling.
        switch (v.getId()) {
            case R.id.get_body_shape_photos_All://禁止点击穿透效果
                return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Toggles the tapped cell, and removing then re-adding at the same index keeps six entries
        // in order. For example, tapping the third cell when all cells are false gives [false,
        // false, true, false, false, false] and the checked_true background, and a second tap
        // restores both. checkedStates must already exist from loadData.
        if (checkedStates.get(position)) {//手动切换选中和未选中的逻辑
            view.setBackgroundResource(R.drawable.checked_false);
            checkedStates.remove(position);
            checkedStates.add(position, false);
        } else {
            view.setBackgroundResource(R.drawable.checked_true);
            checkedStates.remove(position);
            checkedStates.add(position, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cancel, R.id.Yes, R.id.imageView1, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel://将拍摄的图片进行删除操作
                // The file name is the photo key passed through CredentialEncoder, and the result
                // of delete is ignored, so the screen still closes when the file is missing.
                File file = new File(FileUtil.getCacheDir(activity, "GarviRoImageLoader"), CredentialEncoder.encode(imagePath + "CarProblem_Img"));
                file.delete();
                getActivity().getSupportFragmentManager().popBackStack();//删除碎片
                break;
            case R.id.Yes:
                //此处为保存和处理逻辑
                saveAllClassifications();
                // Posted only after the save has finished.
                EventBus.getDefault().post(new DBAndHSVBean("1"));
                getFragmentManager().popBackStack();//删除碎片
                break;
            case R.id.imageView1:
                // The viewer gets a one-item path list, the info view hidden, and start index "0"
                // as a string. It is added rather than replaced into realcontent_parent and put on
                // the back stack, so Back removes it and shows this fragment with its state
                // intact.
                TouchImageViewPagerFragment touchImageViewPagerFragment = new TouchImageViewPagerFragment();
                ArrayList<String> imagesPathList = new ArrayList<>();
                imagesPathList.add(imagePath + "CarProblem_Img");
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagesPathList", imagesPathList);
                bundle.putBoolean("visibilityInfo", false);
                bundle.putString("CurrentItem", "0");
                touchImageViewPagerFragment.setArguments(bundle);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.realcontent_parent, touchImageViewPagerFragment, "TouchImageViewPagerFragment");
                transaction.addToBackStack("TouchImageViewPagerFragment");
                transaction.commit();
                break;
            case R.id.radio1:
                // Radio n maps to child index n-1 of relativeLayout2, which holds only while the
                // buttons are its children in that order.
                selectDirection(0);
                break;
            case R.id.radio2:
                selectDirection(1);
                break;
            case R.id.radio3:
                selectDirection(2);
                break;
            case R.id.radio4:
                selectDirection(3);
                break;
            case R.id.radio5:
                selectDirection(4);
                break;
        }
    }

    /**
     * Description:批量保存
     */
    private void saveAllClassifications() {
        // Each stored classification row gets the same ticked damages added. When there are no
        // rows, nothing is saved, not even the image row.
        List<CarBodyInfoClassificationBean> list = infoDb.findAll(CarBodyInfoClassificationBean.class);
        if (list != null && list.size() > 0) {
            for (CarBodyInfoClassificationBean bean : list) {
                saveClassification(bean);
            }
        }
    }

    /**
     * 根据选中的损伤状态更新分类统计，并保存或更新图片信息
     */
    private void saveClassification(CarBodyInfoClassificationBean infoBean) {
        // Each call builds a new image bean from the current ticks, remarks and direction.
        CarBodyInfoClassificationImageBean imageBean = new CarBodyInfoClassificationImageBean();
        // Each ticked damage sets the image flag to "1" and adds one to the stored count in the
        // info bean; for example, a stored AX of "3" becomes "4". Counts are kept as strings, so a
        // value that is not an integer makes Integer.parseInt throw NumberFormatException, and the
        // save stops.
        if (checkedStates.get(0)) {
            //这里采用数据库的保存方式进行
            imageBean.setAX("1");//保存点选后的值
            infoBean.setAX(Integer.parseInt(infoBean.getAX()) + 1 + "");
        } else {
            imageBean.setAX("0");
        }
        if (checkedStates.get(1)) {
            imageBean.setDQ("1");
            infoBean.setDQ(Integer.parseInt(infoBean.getDQ()) + 1 + "");
        } else {
            imageBean.setDQ("0");
        }
        if (checkedStates.get(2)) {
            imageBean.setGH("1");
            infoBean.setGH(Integer.parseInt(infoBean.getGH()) + 1 + "");
        } else {
            imageBean.setGH("0");
        }
        if (checkedStates.get(3)) {
            imageBean.setLW("1");
            infoBean.setLW(Integer.parseInt(infoBean.getLW()) + 1 + "");
        } else {
            imageBean.setLW("0");
        }
        if (checkedStates.get(4)) {
            imageBean.setPS("1");
            infoBean.setPS(Integer.parseInt(infoBean.getPS()) + 1 + "");
        } else {
            imageBean.setPS("0");
        }
        if (checkedStates.get(5)) {
            imageBean.setXS("1");
            infoBean.setXS(Integer.parseInt(infoBean.getXS()) + 1 + "");
        } else {
            imageBean.setXS("0");
        }
        // The info row is written back with the fixed condition id='1', before the image row is
        // handled.
        infoDb.update(infoBean, "id='1'");
        if (remarksEdit.getText().toString() != null) {
            // Remarks are trimmed before they are stored.
            imageBean.setRemarks(remarksEdit.getText().toString().trim());
        } else {
            imageBean.setRemarks("");
        }
        // Stays empty unless a radio button was picked in this fragment.
        imageBean.setDirection(direction);
        // The path itself is the key looked up, and the + "" turns a null path into the string
        // "null".
        CarBodyInfoClassificationImageBean imageBean1 = imageBeanDb.findById(imagePath + "", CarBodyInfoClassificationImageBean.class);
        // With no row yet, save inserts a new one. Otherwise the row is updated by the same path,
        // and a path such as a'b gives the condition id='a''b'.
        if (imageBean1 == null) {
            imageBeanDb.save(imageBean);
            System.out.println("save");
        } else {
            // 单引号转义，避免路径中的引号破坏 SQL 条件
            imageBeanDb.update(imageBean, "id='" + String.valueOf(imagePath).replace("'", "''") + "'");
            System.out.println("update");
        }
    }


    /**
     * Description：修改文字的显示颜色，并记录选中的方向
     *
     * @param i 选中的方向下标
     */
    private void selectDirection(int i) {
        // Walks every child of relativeLayout2 and casts each one to RadioButton, so a child of
        // another type would throw ClassCastException. Only child i gets the highlight colour and
        // supplies direction from its label, and all others turn black. For example, radio3 calls
        // this with 2, so the third button is highlighted and its text is stored. An index outside
        // the children leaves every button black and direction unchanged.
        int childCount = relativeLayout2.getChildCount();
        for (int j = 0; j < childCount; j++) {
            RadioButton btn = (RadioButton) relativeLayout2.getChildAt(j);
            if (j == i) {
                btn.setTextColor(0xffffcb0d);
                direction = btn.getText().toString();
            } else {
                btn.setTextColor(0xff000000);
            }
        }
    }


}
