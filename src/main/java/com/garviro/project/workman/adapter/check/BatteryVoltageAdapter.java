/*
 * Shows each NameBean as a photo tile and lets the user delete it. The image named by the bean is
 * loaded through ImageLoader from a disk directory fixed at construction from checkId. The delete
 * button removes the bean from the adapter's list, deletes the matching file in that directory,
 * drops the cached bitmap and refreshes the list. View sizes and directory details are reported
 * through EventReporter before and after the load call.
 */
package com.garviro.project.workman.adapter.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.bean.c.NameBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.io.File;
import java.util.List;

public class BatteryVoltageAdapter extends BaseQuickAdapter<NameBean> {

    /**
     * Check id passed to the constructor, where it becomes one segment of the imageDir path.
     */
    private String checkId;
    /**
     * Final, so the load in convert and every delete listener use the same directory for the whole
     * life of the adapter.
     */
    private  final File imageDir ;
    public BatteryVoltageAdapter(int layoutResId, List<NameBean> data, MainActivity mainActivity,String checkId) {
        super(layoutResId, data);

        // Example: checkId "42" gives the subpath
        // GarviRoImageLoader/WkBodyImageAndInfo/42/WkBodyImage, passed to FileUtil.getDiskDir.
        imageDir = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" +
                File.separator + "WkBodyImageAndInfo" +
                File.separator + checkId+
                File.separator + "WkBodyImage");
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final NameBean bean) {
        RelativeLayout rlCarPhoto = viewHolder.getView(R.id.rlCarPhoto);
        ImageView  ivBodyImage = viewHolder.getView(R.id.imageCar);
        ImageView  ivDeleteImage = viewHolder.getView(R.id.imageDelete);


        rlCarPhoto.setVisibility(View.VISIBLE);
        // Tile sizes are reported here and again after loadImage so the two readings can be
        // compared.
        EventReporter.report("imageCar : ","Width():"+ivBodyImage.getWidth()+"   Height():"+ivBodyImage.getHeight());
        EventReporter.report("imageCar imageDelete: ","Width():"+ivDeleteImage.getWidth()+"   Height():"+ivDeleteImage.getHeight());
        EventReporter.report("imagename11111",imageDir.getAbsolutePath());
        EventReporter.report("imagename111",""+imageDir.length());

        // The bean's name is the image key; the same name is later used to find the file and the
        // cache entry on delete.
        ImageLoader.getInstance().loadImage(bean.getName(), ivBodyImage, true, imageDir);


        EventReporter.report("imageCar2 : ","Width():"+ivBodyImage.getWidth()+"   Height():"+ivBodyImage.getHeight());
        EventReporter.report("imageCar imageDelete2: ","Width():"+ivDeleteImage.getWidth()+"   Height():"+ivDeleteImage.getHeight());


        ivDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List.remove(Object) drops the first element equal to bean, so the removal
                // follows the bean and not the row position.
                mData.remove(bean);
                // The file name comes from FileNameUtil.formatName on the bean's name; delete's
                // boolean result is ignored, so a missing file does not stop the cache eviction or
                // the refresh.
                File file = new File(imageDir, FileNameUtil.formatName(bean.getName()));
                file.delete();
                // The bitmap is evicted under the same key that loadImage was given, so a later
                // load of that name does not come from memory.
                ImageLoader.getInstance().deletedBitmapToLruCache(bean.getName());
                // A full refresh rebinds every row after the removal.
                notifyDataSetChanged();
            }
        });


    }
}
