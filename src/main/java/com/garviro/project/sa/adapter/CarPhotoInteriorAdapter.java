/*
 * Shows interior check photo entries as rows with a direction caption, an image loaded through the
 * shared ImageLoader and a delete button. Loads and deletes use one disk directory, fixed in the
 * constructor from the fragment's orderCode under CarBodyInteriorImageAndInfo. A delete click
 * removes the entry from the adapter's list, its file from that directory and its bitmap from the
 * memory cache. It then redraws the list and calls the fragment's updateCounts with the entry and
 * false.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoInteriorFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.io.File;
import java.util.List;

public class CarPhotoInteriorAdapter extends BaseQuickAdapter<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> {
    private final CarPhotoInfoInteriorFragment fragment;
    /**
     * Taken from fragment.orderCode only at construction; a later change to the order code does
     * not move it.
     */
    private final File imageDir;

    public CarPhotoInteriorAdapter(int layoutResId, List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> data, MainActivity context, CarPhotoInfoInteriorFragment fragment) {
        super(layoutResId, data);
        this.imageDir = FileUtil.getDiskDir(context, "GarviRoImageLoader" + File.separator + "CarBodyInteriorImageAndInfo" + File.separator + fragment.orderCode + File.separator + "CarBodyImage");
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommitOrderDecorationBean.InteriorCheckBean.ImagesBean item) {
        RelativeLayout rlParent = helper.getView(R.id.rlCarPhoto);
        ImageView carImage = helper.getView(R.id.imageCar);
        ImageView imageDelete = helper.getView(R.id.imageDelete);
        helper.setText(R.id.tvDescripe, "" + item.getDescribe().getDirection());
        rlParent.setVisibility(View.VISIBLE);
        EventReporter.report("imagename111", imageDir.getAbsolutePath());
        // The loader's third argument is false for the order code "tempOrder" and true for any
        // other, read at bind time.
        if (fragment.orderCode.equals("tempOrder")) {
            EventReporter.report("CarPhotoInteriorAdapter ", "tempOrder");
            ImageLoader.getInstance().loadImage(item.getImages(), carImage, false, imageDir);
        } else {
            EventReporter.report("CarPhotoInteriorAdapter ", "tempOrder2");
            ImageLoader.getInstance().loadImage(item.getImages(), carImage, true, imageDir);
        }
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除数据，删除内存缓存，删除磁盘图片
                mData.remove(item);
                // Named by FileNameUtil.formatName of the entry's image value inside the directory
                // given to loadImage; File.delete just returns false if the file is absent.
                File deletedFile = new File(imageDir, FileNameUtil.formatName(item.getImages()));
                deletedFile.delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(item.getImages());
                notifyDataSetChanged();
                //更新数据
                fragment.updateCounts(item,false);
            }
        });
    }
}
