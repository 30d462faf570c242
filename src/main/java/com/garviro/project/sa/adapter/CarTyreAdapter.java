/*
 * Shows tyre photo entries as rows with a direction caption, an image loaded through the shared
 * ImageLoader and a delete button. Loads and deletes share one disk directory under
 * CarBodyTyreImageAndInfo, fixed in the constructor from the fragment's orderCode. A delete click
 * removes the entry from the list, its disk file and its cached bitmap. It then redraws the list
 * and calls the fragment's updateTyreCount with the entry and false.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.io.File;
import java.util.List;

public class CarTyreAdapter extends BaseQuickAdapter<CarBodyInfoTyreImageBean.ImagesBeanX> {

    /**
     * Computed once from fragment.orderCode, so a later change to the order code does not move it.
     */
    private final File imageDir;
    private final CarPhotoInfoFragment fragment;


    public CarTyreAdapter(int layoutResId, List<CarBodyInfoTyreImageBean.ImagesBeanX> data, MainActivity context, CarPhotoInfoFragment fragment) {
        super(layoutResId, data);
        imageDir = FileUtil.getDiskDir(context, "GarviRoImageLoader" + File.separator + "CarBodyTyreImageAndInfo" + File.separator + fragment.orderCode + File.separator + "CarBodyImage");
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBodyInfoTyreImageBean.ImagesBeanX item) {
        RelativeLayout rlParent = helper.getView(R.id.rlCarPhoto);
        ImageView carImage = helper.getView(R.id.imageCar);
        ImageView imageDelete = helper.getView(R.id.imageDelete);
        rlParent.setVisibility(View.VISIBLE);
        helper.setText(R.id.tvDescripe, "" + item.getDescribe().getDirection());
        EventReporter.report("imagename111",imageDir.getAbsolutePath());
        // Order code "tempOrder", read at bind time, passes false as the loader's third argument;
        // any other code passes true.
        if (fragment.orderCode.equals("tempOrder")) {
            EventReporter.report("CarTyreAdapter ","tempOrder");
            ImageLoader.getInstance().loadImage(item.getImages(),carImage,false,imageDir);
        } else {
            EventReporter.report("CarTyreAdapter ","tempOrder2");
            ImageLoader.getInstance().loadImage(item.getImages(),carImage,true,imageDir);
        }
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除数据，删除内存缓存，删除磁盘图片
                mData.remove(item);
                // Named by FileNameUtil.formatName of the entry's image value inside the same
                // directory loadImage was given; File.delete returns false when nothing is there.
                File deletedFile = new File(imageDir, FileNameUtil.formatName(item.getImages()));
                deletedFile.delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(item.getImages());
                notifyDataSetChanged();
                //更新数据
                fragment.updateTyreCount(item, false);
            }
        });
    }
}
