/*
 * Shows car-body photo entries as rows with a direction caption, an image loaded through the
 * shared ImageLoader and a delete button. One disk directory, built in the constructor from the
 * fragment's orderCode, serves every load and delete. A delete click drops the entry from the
 * adapter's list, deletes its file from that directory and evicts its bitmap from the memory
 * cache. It then redraws the list and calls the fragment's updateSurfaceCount with the entry and
 * false.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class CarPhotoAdapter extends BaseQuickAdapter<CarBodyInfoClassificationImageBean.ImagesBean> {
    /**
     * Shared by loadImage and the delete handler, so loading and deleting look in the same folder.
     */
    private final File imageDir;
    private final CarPhotoInfoFragment fragment;

    public CarPhotoAdapter(int layoutResId, List<CarBodyInfoClassificationImageBean.ImagesBean> data, MainActivity context, CarPhotoInfoFragment fragment) {
        super(layoutResId, data);
        // Path is GarviRoImageLoader/CarBodyImageAndInfo/<orderCode>/CarBodyImage; orderCode is
        // read once here, so a later change on the fragment is not picked up.
        imageDir = FileUtil.getDiskDir(context, "GarviRoImageLoader" + File.separator + "CarBodyImageAndInfo" + File.separator + fragment.orderCode + File.separator + "CarBodyImage");
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBodyInfoClassificationImageBean.ImagesBean item) {
        RelativeLayout rlParent = helper.getView(R.id.rlCarPhoto);
        ImageView carImage = helper.getView(R.id.imageCar);
        ImageView imageDelete = helper.getView(R.id.imageDelete);
        helper.setText(R.id.tvDescripe, "" + item.getDescribe().getDirection());
        rlParent.setVisibility(View.VISIBLE);
        // Sizes are logged before and after loadImage; a freshly bound row that has not been laid
        // out yet can report 0 for both.
        EventReporter.report("imageCar : ","Width():" + carImage.getWidth() + "   Height():" + carImage.getHeight());
        EventReporter.report("imageCar imageDelete: ","Width():" + imageDelete.getWidth() + "   Height():" + imageDelete.getHeight());

        EventReporter.report("imagename11111", imageDir.getAbsolutePath());
        EventReporter.report("imagename111","" + imageDir.length());
        // The order code is read at bind time: "tempOrder" passes false as the loader's third
        // argument, and any other code passes true.
        if (fragment.orderCode.equals("tempOrder")) {
            EventReporter.report("CarPhotoAdapter ", "tempOrder");
            ImageLoader.getInstance().loadImage(item.getImages(), carImage, false, imageDir);
        } else {
            EventReporter.report("CarPhotoAdapter ", "tempOrder2");
            ImageLoader.getInstance().loadImage(item.getImages(), carImage, true, imageDir);
        }
        EventReporter.report("imageCar2 : ","Width():" + carImage.getWidth() + "   Height():" + carImage.getHeight());
        EventReporter.report("imageCar imageDelete2: ","Width():" + imageDelete.getWidth() + "   Height():" + imageDelete.getHeight());

        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除数据，删除内存缓存，删除磁盘图片
                mData.remove(item);
                // Named by FileNameUtil.formatName of the entry's image value inside imageDir, the
                // directory given to loadImage; File.delete returns false rather than throwing
                // when nothing is there.
                File deletedFile = new File(imageDir, FileNameUtil.formatName(item.getImages()));
                deletedFile.delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(item.getImages());
                notifyDataSetChanged();
                //更新数据
                fragment.updateSurfaceCount(item, false);
            }
        });
    }


}
