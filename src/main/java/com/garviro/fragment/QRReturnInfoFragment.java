/*
 * Shows one scanned car with its owner and up to three of its orders, then submits that car when
 * the next button is tapped. onCreateView reads a QRReturnInfoBean.DataBean from the "params1"
 * argument and fills the rows, using setStatusText and showOrderTimes for each order row. A tap on
 * add_order_next stores the selected car in preferences, starts the photo upload and posts a
 * QRetyrnBean on EventBus straight away, without waiting for the upload. When the upload reply is
 * accepted, UploadPhotoCallback passes the stored file names to postLicenseGraph, which files them
 * against the car's target id.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.QRReturnInfoBean;
import com.garviro.bean.QRetyrnBean;
import com.garviro.http.HttpRequest;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.FileUploader;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.LinkedHashMap;

import okhttp3.Request;
import org.kymjs.kjframe.utils.PreferenceHelper;

//    保养二维码扫描提交。
public class QRReturnInfoFragment extends Fragment implements View.OnClickListener{
    /**
     * Car, owner and order data taken from the "params1" argument; the view fillers, the submit
     * handler and postLicenseGraph all read it, so it has to be set before any of them runs.
     */
    private QRReturnInfoBean.DataBean dataBean;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //        获取上级Fragmnet数据包
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataBean = (QRReturnInfoBean.DataBean) bundle.getSerializable("params1");
        }

        View view = inflater.inflate(R.layout.qr_code_fragment, null);
//                        添加车辆提交
        TextView add_order_next = (TextView) view.findViewById(R.id.add_order_next);
        add_order_next.setOnClickListener(this);

//        车牌
        TextView CarNumber = (TextView) view.findViewById(R.id.CarNumber);
        CarNumber.setText(dataBean.getUsers_cars().getCar_number());
//        客户姓名
        TextView Customer = (TextView) view.findViewById(R.id.Customer);
        Customer.setText(dataBean.getUsers_details().getUsername());
//        车辆信息
        TextView CarInfo = (TextView) view.findViewById(R.id.CarInfo);
        CarInfo.setText(dataBean.getUsers_cars().getCar_brand() + " - "
                + dataBean.getUsers_cars().getCar_type() + " - "
                + dataBean.getUsers_cars().getCars_spec()
        );

//        工单号
        TextView order_3 = (TextView) view.findViewById(R.id.order_3);
        // Order rows are filled in reverse naming: list index 0 goes to the _3 views, 1 to _2 and
        // 2 to _1. Index 0 is read unconditionally, so the list is expected to hold at least one
        // order. With two orders, the _3 and _2 rows are filled and the _1 row keeps its layout
        // defaults.
        order_3.setText(dataBean.getOrder_list().get(0).getOrdercode());

        TextView order_2 = (TextView) view.findViewById(R.id.order_2);
        if (dataBean.getOrder_list().size() > 1) {
            order_2.setText(dataBean.getOrder_list().get(1).getOrdercode());
        }
        TextView order_1 = (TextView) view.findViewById(R.id.order_1);
        if (dataBean.getOrder_list().size() > 2) {
            order_1.setText(dataBean.getOrder_list().get(2).getOrdercode());
        }
//        保养项目
        TextView service_3 = (TextView) view.findViewById(R.id.service_3);
        service_3.setText(dataBean.getOrder_list().get(0).getService());
        TextView service_2 = (TextView) view.findViewById(R.id.service_2);
        if (dataBean.getOrder_list().size() > 1) {
            service_2.setText(dataBean.getOrder_list().get(1).getService());
        }
        TextView service_1 = (TextView) view.findViewById(R.id.service_1);
        if (dataBean.getOrder_list().size() > 2) {
            service_1.setText(dataBean.getOrder_list().get(2).getService());
        }

//        工单状态

        TextView order_3_state = (TextView) view.findViewById(R.id.order_3_state1);
        // Each row's status view gets a fixed label and colour from setStatusText, so server
        // values outside the three known states still show something.
        setStatusText(order_3_state, dataBean.getOrder_list().get(0).getStatus());

        TextView order_2_state = (TextView) view.findViewById(R.id.order_2_state1);
        if (dataBean.getOrder_list().size() > 1) {
            setStatusText(order_2_state, dataBean.getOrder_list().get(1).getStatus());
        }

        TextView order_1_state = (TextView) view.findViewById(R.id.order_1_state1);
        if (dataBean.getOrder_list().size() > 2) {
            setStatusText(order_1_state, dataBean.getOrder_list().get(2).getStatus());
        }


//        时间，三信息
        TextView order_3_time_1 = (TextView) view.findViewById(R.id.time3_1);
        TextView order_3_time_2 = (TextView) view.findViewById(R.id.time3_2);
        TextView order_3_time_3 = (TextView) view.findViewById(R.id.time3_3);
        TextView order_3_time_text = (TextView) view.findViewById(R.id.order_3_time);
        TextView order_3_create_time = (TextView) view.findViewById(R.id.time3);

        // Each row shows either its appointment time or its creation time, chosen in
        // showOrderTimes by whether an appointment is present.
        showOrderTimes(order_3_time_1, order_3_time_2, order_3_time_3,order_3_time_text,order_3_create_time,
                dataBean.getOrder_list().get(0).getAppointment(),
                dataBean.getOrder_list().get(0).getCreate_time()
        );

        TextView order_2_time_1 = (TextView) view.findViewById(R.id.time2_1);
        TextView order_2_time_2 = (TextView) view.findViewById(R.id.time2_2);
        TextView order_2_time_3 = (TextView) view.findViewById(R.id.time2_3);
        TextView order_2_time_text = (TextView) view.findViewById(R.id.order_2_time);
        TextView order_2_create_time = (TextView) view.findViewById(R.id.time2);
        if (dataBean.getOrder_list().size() > 1) {
            showOrderTimes(order_2_time_1, order_2_time_2, order_2_time_3,order_2_time_text,order_2_create_time,
                    dataBean.getOrder_list().get(1).getAppointment(),
                    dataBean.getOrder_list().get(1).getCreate_time()
            );
        }

        TextView order_1_time_1 = (TextView) view.findViewById(R.id.time1_1);
        TextView order_1_time_2 = (TextView) view.findViewById(R.id.time1_2);
        TextView order_1_time_3 = (TextView) view.findViewById(R.id.time1_3);
        TextView order_1_time_text = (TextView) view.findViewById(R.id.order_1_time);
        TextView order_1_create_time = (TextView) view.findViewById(R.id.time1);
        if (dataBean.getOrder_list().size() > 2) {
            showOrderTimes(order_1_time_1, order_1_time_2, order_1_time_3,order_1_time_text,order_1_create_time,
                    dataBean.getOrder_list().get(2).getAppointment(),
                    dataBean.getOrder_list().get(2).getCreate_time()
            );
        }
        return view;
    }

    /**
     * Only switches views to VISIBLE and never hides any. It relies on the layout starting with
     * both time groups hidden, so exactly one group appears per row.
     */
    private void showOrderTimes(TextView Time1, TextView Time2, TextView Time3,
                                TextView OrderTimeText,TextView orderTimeLabel, String Appointment, String create_time) {
        // A non-null appointment, even an empty one, shows the three appointment views with the
        // value in Time3. Only null falls back to the arrival label and the creation time.
        if (Appointment != null) {
//            预约时间
            Time1.setVisibility(View.VISIBLE);
            Time2.setVisibility(View.VISIBLE);
            Time3.setVisibility(View.VISIBLE);

            Time3.setText(Appointment);
        } else {
//            到店时间
            OrderTimeText.setVisibility(View.VISIBLE);
            orderTimeLabel.setVisibility(View.VISIBLE);
            orderTimeLabel.setText(create_time);
        }
    }

    /**
     * Compares the status against string literals, so a null or unknown status safely reaches the
     * final branch and shows "暂无" in grey.
     */
    private void setStatusText(TextView status_txt, String status) {
        if ("排队中".equals(status)) {
            // Colours are opaque ARGB ints (alpha 0xFF), passed straight to setTextColor.
            setStatusStyle(status_txt, 0xFFF5B839, "排队中");
        } else if ("施工中".equals(status)) {
            setStatusStyle(status_txt, 0xFF00CD00, "施工中");
        } else if ("已完成".equals(status)) {
            setStatusStyle(status_txt, 0xFF999999, "已完成");
        } else {
            setStatusStyle(status_txt, 0xFF999999, "暂无");
        }

    }

    private void setStatusStyle(TextView status_txt, int color, String txt) {
        status_txt.setTextColor(color);
        status_txt.setText(txt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order_next:
                // Both writes go to the same preference group,
                // "GarviRoPreferenceManager_CustomerSelectCarItem". This one stores the car's
                // target id on its own.
                PreferenceHelper.write(getActivity(),
                        "GarviRoPreferenceManager_CustomerSelectCarItem",
                        "SelectCar_Car_id", dataBean.getUsers_cars().getTargetid());

                // Packs several fields into one string, with "/" between groups and ";" inside the
                // car description. For example, user 12, spec 7, brand A, type B, spec name C and
                // number X give "12/7/A;B;C/X". A reader must split it the same way.
                PreferenceHelper.write(getActivity(),
                        "GarviRoPreferenceManager_CustomerSelectCarItem",
                        "SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber",
                        dataBean.getUsers_details().getUser_id() + "/" +
                                dataBean.getUsers_cars().getSpec_id() + "/" +
                                dataBean.getUsers_cars().getCar_brand() + ";" +
                                dataBean.getUsers_cars().getCar_type() + ";" +
                                dataBean.getUsers_cars().getCars_spec() + "/" +
                                dataBean.getUsers_cars().getCar_number()
                );
                // The upload is asynchronous, so the QRetyrnBean post below runs before the upload
                // reply arrives. The receiver opens the next screen without knowing whether the
                // photo was stored.
                uploadPhoto();
                EventBus.getDefault().post(new QRetyrnBean(""));
                break;
        }
    }

    /**
     * Package-private so the static UploadPhotoCallback can call it once the upload succeeds. It
     * posts the stored name as "graph" together with the car's target id, and LicenseGraphCallback
     * handles the reply.
     */
    final void postLicenseGraph(String imgPath) {
        System.out.println("target_id:" + dataBean.getUsers_cars().getTargetid() + "    ...graph:" + imgPath);

        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("graph", imgPath);
        params.put("target_id", dataBean.getUsers_cars().getTargetid());
        HttpRequest.post(this, "http://api.carservice.example/api/order/order_queue/license_graph", params,
                new LicenseGraphCallback(this));
    }

    /// 上传图片
    private void uploadPhoto() {
        // The photo is sent only when the arguments carry a "path". Without one, the submit still
        // saves the preferences and posts the event.
        if (getArguments().getString("path")!=null) {
            uploadMultipart("http://api.carservice.example/api/order/order_queue/upload_file", "img", getArguments().getString("path"));
        }
    }

    private void uploadMultipart(String url, String type, String path) {
        File file = new File(path);
        // Sends a multipart post with the "type" form field and the file under the part "file[]".
        // The part always uses the file name "imgPath.jpeg", whatever the real name on disk.
        OkHttpUtils.post()
                .addParams("type", type)
                .addFile("file[]", "imgPath.jpeg", file)
                .url(url)
                .build()
                .execute(new UploadPhotoCallback(this, path));
    }

    /** Reply of uploading the scanned car's photo: the stored name is filed with the car as its licence graph. */
    static class UploadPhotoCallback extends StringCallback {
        /**
         * Held so the callback can reach the hosting activity for toasts and can hand the result
         * back through postLicenseGraph. The path is kept only for the error log.
         */
        private final QRReturnInfoFragment fragment;
        private final String path;

        UploadPhotoCallback(QRReturnInfoFragment fragment, String path) {
            this.fragment = fragment;
            this.path = path;
        }

        @Override
        public void onError(Request request, Exception e) {
            System.out.println("图片上传失败：" + path);
            // The reply can arrive after the fragment has been detached, so a toast is shown only
            // while getActivity() is non-null.
            if (fragment.getActivity() != null) ToastUtil.show(fragment.getActivity(), "图片上传失败");
        }

        @Override
        public void onResponse(String response) {
            // A reply that ReplyCode.isOk rejects ends with the same toast and no follow-up
            // request. Otherwise the names pulled out by FileUploader.storedNames become the graph
            // value.
            if (!ReplyCode.isOk(response)) {
                if (fragment.getActivity() != null) ToastUtil.show(fragment.getActivity(), "图片上传失败");
                return;
            }
            fragment.postLicenseGraph(FileUploader.storedNames(response));
        }
    }
}
