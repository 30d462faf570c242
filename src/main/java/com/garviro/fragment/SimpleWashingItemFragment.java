/*
 * Shows and drives one order's detail page. It reads the order code from the fragment arguments,
 * fetches the order and fills the bound views from the parsed bean. onResumeLoad is the main
 * loading path: it registers a cache alias made of the order-info address plus the order code, so
 * reloadOrderInfo and the event handlers can drop that single cached entry before refetching. Taps
 * go through onClick, which starts requests whose callbacks either refill the page or leave it by
 * popping the back stack. The static flags and orderBean are shared state read across handlers,
 * and most handlers need orderBean already loaded. EventBus registration in createContentView is
 * undone in onDestroyView.
 */
package com.garviro.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.OrderDetailsToModifyBean;
import com.garviro.bean.SimpleMaintenanceItemMessageBean;
import com.garviro.bean.SimpleSelectWorkersBean;
import com.garviro.bean.SimpleWashingItemBean;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.StoreStaffSettingsBean;
import com.garviro.bean.WashingItemIsFreeOrderBean;
import com.garviro.bluetooth.BitmapPrintEncoder;
import com.garviro.bluetooth.BluetoothPrinter;
import com.garviro.bluetooth.DeviceListFragment;
import com.garviro.http.HttpCallback;
import com.garviro.http.HttpRequest;
import com.garviro.image.ImageLoader;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.ui.dialog.AVLoadingIndicatorView;
import com.garviro.util.AppConstants;
import com.garviro.util.BitmapLoader;
import com.garviro.util.ConfirmDialogHelper;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ImageListLoader;
import com.garviro.util.ToastUtil;
import com.garviro.widget.CustomerScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 轻洗车项目详情
 */
public class SimpleWashingItemFragment extends BaseSwipeBackFragment {

    /**
     * This flag is static, so code outside this instance can set it. onResume clears it and then
     * shows a confirm dialog that can reload the construction images.
     */
    public static boolean needReloadOnResume = false;
    /**
     * onResume also reads this flag only once: it clears the flag first and then reloads the
     * construction images straight away.
     */
    public static boolean needReloadImages = false;

    /**
     * This flag is static and shared by every instance. setWorkbenchMode and applyAccessMode write
     * it, and onClick needs it true before it selects construction staff.
     */
    public static boolean isWorkbenchMode = false;

    /**
     * One handler serves the twelve annotated ids, each wired by the generated binder. Ids without
     * a case here, such as the lock switch, fall through to default.
     */
    @OnClick({R.id.closeOrder, R.id.houtui, R.id.onClickFinish, R.id.erweicode,
            R.id.onClicksales, R.id.onClickConstructionPeopleName, R.id.onClickCustomer, R.id.onClickStartOrder,
            R.id.onClickMaterialImg, R.id.imgConstructionInfo, R.id.onClickConstructionPeopleNameShow, R.id.lock})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.erweicode:
                try {
                    // If encoding throws, the exception is only printed and qrBitmap keeps its
                    // earlier value, possibly null. The dialog below still opens with that bitmap.
                    qrBitmap = addWhiteBorder(createQrCode(orderBean.getOrder_info().getOrder_url()));
                } catch (WriterException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                DialogUtil.showQrDialog(getActivity(), qrBitmap, new QrShareCallback());

                break;

            case R.id.closeOrder: // 关闭订单
                closeOrderFlow();
                break;
            case R.id.houtui: // 返回按钮
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.onClickFinish: // 完成操作
                // The upload runs first, and its callback decides whether the page is left.
                uploadOrderImages();
                break;
            case R.id.onClicksales:// 显示营销人员对话框
                // orderBean and its seller must be loaded before this line runs, or it throws.
                DialogUtil.showSellerDialog(getActivity(), orderBean.getSeller().getImages(), orderBean.getSeller().getReal_name(), orderBean.getSeller().getMobile(), orderBean.getRemark());
                break;
            case R.id.onClickConstructionPeopleName: // 选择施工人
                if (isWorkbenchMode) {
                    selectConstructionPeople();
                }
                break;
            case R.id.onClickCustomer:// 展示车辆客户信息
                showCustomerInfo();
                break;
            case R.id.onClickStartOrder: // 开始做单
                startOrder();
                break;
            case R.id.onClickMaterialImg: // 查看商品对象
                DialogUtil.showMaterialDialog(activity, orderBean.getComm_info());
                break;
            case R.id.imgConstructionInfo: // 刷新订单信息
                refreshOrderInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Draws the bitmap at the top-left of a new 360x360 canvas filled with white. Pixels that the
     * QR step left at 0 (transparent) therefore come out white, and a 360x360 QR keeps its size. A
     * null input returns null.
     */
    private Bitmap addWhiteBorder(Bitmap bitmap) {
        int w = 360;
        int h = 360;
        Bitmap bordered = null;
        if (bitmap != null) {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            bordered = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); //创建一个空位图
            Canvas canvas = new Canvas(bordered); //把空位图作为画布
            canvas.drawColor(Color.WHITE);//将画布填充为白色
            canvas.drawBitmap(bitmap, 0, 0, null);//将原始图片画到空位图上
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return bordered;
    }

    /**
     * 根据内容生成二维码位图
     */
    public Bitmap createQrCode(String content) throws WriterException, UnsupportedEncodingException {
        // The content becomes GBK bytes that are reread as ISO-8859-1, one char per byte. ZXing's
        // default ISO-8859-1 output then writes those GBK bytes unchanged into the symbol. The
        // requested 360x360 sets the matrix size read below, and null content throws.
        BitMatrix matrix = new MultiFormatWriter().encode(new String(content.getBytes("GBK"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 360, 360);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Java zero-fills new int arrays, so unset modules stay fully transparent until
        // addWhiteBorder paints them white.
        int[] pixels = new int[width * height];
        // 逐个扫描二维码矩阵，有码点的位置填充颜色
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // The index is row-major: with width 360, module (x=5, y=2) lands at 2*360+5 =
                    // 725. Every set module gets the same fixed colour value.
                    pixels[y * width + x] = -12494640;
                }
            }
        }
        //生成二维码图片的格式，使用ARGB_8888
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Refetches the order and refills the page when the reply is a 200. Unlike onResumeLoad, it
     * neither registers the cache alias nor reapplies the access mode, and any other reply leaves
     * the page as it was.
     */
    private void refreshOrderInfo() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The order code comes from the arguments, so a fragment created without arguments throws
        // here.
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.send(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                // Success means the raw text contains the quoted code 200. The JSON is only parsed
                // after this check passes.
                if (responseString.contains("\"code\":\"200\"")) {
                    Gson gson = new Gson();
                    SimpleWashingItemBean bean = gson.fromJson(responseString, SimpleWashingItemBean.class);
                    orderBean = bean.getData();
                    fillOrderDetails(orderBean); // 解析并填充数据到页面
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Chooses the lock or the unlock endpoint from toLock and sends only the order code. All four
     * callbacks take no action.
     */
    private void setOrderLocked(boolean toLock) {
        String url;
        if (toLock) {
            url = "http://shop.example/api/order/order_queue/lock_order";
        } else {
            url = "http://shop.example/api/order/order_queue/unlock_order";
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.send(this, url, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 关闭订单流程
     */
    private void closeOrderFlow() {
        // The dialog shown here is dismissed in this request's onFinish.
        loadingDialog.show();
        // Drops the cached list and this order's cached detail, so both are requested fresh next
        // time.
        QuickCacheUtil.getInstance().deleteCacheDir("http://shop.example/api/order/order_queue/simple_queue_list"); // 删除轻洗列表数据缓存
        QuickCacheUtil.getInstance().deleteAliasCache("http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode")); // 删除该订单在详情页的缓存
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // The reply goes to handleOrderResult, which leaves the page whatever the code.
        HttpRequest.send(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                handleOrderResult(responseString);
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The non-200 codes 404, 402 and 401 each get their own toast, and any other non-200 code gets
     * none. In every case, a 200 included, the fragment pops off the back stack.
     */
    private void handleOrderResult(String responseString) {
        if (!responseString.contains("\"code\":\"200\"")) {
            if (responseString.contains("\"code\":\"404\"")) {// 该订单已完成，已退出该订单详情页
                ToastUtil.show(activity, "该订单已完成，已退出该订单详情页");
            } else if (responseString.contains("\"code\":\"402\"")) {// 该订单数据为空，已退出该订单详情页
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            } else if (responseString.contains("\"code\":\"401\"")) {// 对该订单没有操作权限，已退出该订单详情页
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Clears the same two caches as closeOrderFlow. It then uploads the files stored under the
     * order code plus the class-name suffix, the same key that loadConstructionImages reads and
     * that onResume's dialog prefixes.
     */
    private void uploadOrderImages() {
        QuickCacheUtil.getInstance().deleteCacheDir("http://shop.example/api/order/order_queue/simple_queue_list");
        QuickCacheUtil.getInstance().deleteAliasCache("http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode")); // 删除该订单在详情页的缓存
        FileUploader.upload("http://shop.example/api/order/order_queue/upload_file", "img", activity, FileUtil.getDir(activity, "GarviRoImageLoader"), orderBean.getOrder_info().getOrdercode() + "SimpleWashingItemFragment", new FileUploader.Callback() {
            @Override
            public void onFinish(String responseString) {
                // The upload result gets the same toast-then-leave handling as closing.
                handleOrderError(responseString);
            }
        });
    }


    /**
     * Takes the same branches as handleOrderResult: a toast for 404, 402 or 401, then it always
     * pops the back stack.
     */
    final void handleOrderError(String response) {
        if (!response.contains("\"code\":\"200\"")) {
            if (response.contains("\"code\":\"404\"")) {// 该订单已完成，已退出该订单详情页
                ToastUtil.show(activity, "该订单已完成，已退出该订单详情页");
            } else if (response.contains("\"code\":\"402\"")) {// 该订单数据为空，已退出该订单详情页
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            } else if (response.contains("\"code\":\"401\"")) {// 对该订单没有操作权限，已退出该订单详情页
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Refetches the order first. Only a 200 reply moves on, and the loading dialog closes in
     * onFinish.
     */
    private void startOrder() {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.send(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (responseString.contains("\"code\":\"200\"")) {

                    handleStartOrderResult(responseString);

                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The decision uses orderBean and the staff settings saved in preferences.
     */
    final void handleStartOrderResult(String responseString) {
        // On this class-name check the page is left, and the order code is posted on EventBus as a
        // SimpleMaintenanceItemMessageBean.
        if (orderBean.getOrder_info().getClass_name().equals(""))
        {
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(new SimpleMaintenanceItemMessageBean(getArguments().getString("ordercode")));
            return;
        }
        // Preferences return null when no settings were saved, and Gson then yields null, so none
        // of the branches below runs.
        StoreStaffSettingsBean storeStaffSettingsBean = new Gson().fromJson(PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null), StoreStaffSettingsBean.class); // 使用Json工具
        if (storeStaffSettingsBean != null && storeStaffSettingsBean.getData() != null) {
            // With the hide-button setting on, the page is left and the order code is posted with
            // true. Otherwise the page stays and the start button and its tag are hidden.
            if (storeStaffSettingsBean != null && storeStaffSettingsBean.getData().getSettings().is_hide_button() == true) {
                getActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault().post(new SimpleWashingItemMessageBean(getArguments().getString("ordercode"), true));
            } else {
                // 隐藏开始做单按钮和标签
                onClickStartOrder.setVisibility(View.GONE);
                tagView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The car model is joined as brand-type-spec: brand A, type B and spec C give A-B-C.
     */
    private void showCustomerInfo() {
        DialogUtil.showCustomerDialog(activity, orderBean.getOrder_info().getBrand_img(), orderBean.getOrder_info().getCar_number(), orderBean.getOrder_info().getCar_brand() + "-" + orderBean.getOrder_info().getCar_type() + "-" + orderBean.getOrder_info().getCars_spec(), orderBean.getUsers_info().getRealname(), orderBean.getUsers_info().getMobile());
    }

    private void selectConstructionPeople() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.send(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * This view is bound only so createContentView can attach its touch listener.
     */
    @Bind(R.id.allLayout)
    View allLayout;

    /**
     * Must run after ButterKnife.bind, because it uses the bound lock, refresh and
     * customerScrollView fields.
     */
    private void initListeners() {
        lock.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // fillOrderDetails sets this flag false around its own setChecked calls, so only
                // the user's toggles send a lock or unlock request.
                if (suppressLockListener) {
                    setOrderLocked(isChecked);
                }
            }
        });
        refresh.setBackgroundColor(Color.WHITE);// 设置刷新控件的背景色
        refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        // The spinner scales in while it moves from offset 0 down to offset 100.
        refresh.setProgressViewOffset(true, 0, 100);
        refresh.setRefreshing(false);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.setRefreshing(true);
                // The spinner is stopped again in onResumeLoad's onFinish.
                reloadOrderInfo();
            }
        });
        customerScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // autoRefresh is true only while the scroll view sits exactly at its top.
                if (customerScrollView.getScrollY() == 0) {
                    autoRefresh = true;
                } else {
                    autoRefresh = false;
                }
            }
        });
    }

    /**
     * 清除该订单的详情缓存后重新加载
     */
    final void reloadOrderInfo() {
        // Removes this order's cached detail before onResumeLoad requests it again.
        QuickCacheUtil.getInstance().deleteAliasCache("http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        onResumeLoad();
    }

    //状态监听 调用
    Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // numberbar1 is null after unbind, and this check skips the progress update in that
            // case.
            if (numberbar1 != null)
                numberbar1.setProgress(msg.arg1);
            if (msg.arg1 == 100) {
                LoadingIndicatorView.setVisibility(View.GONE);
            }
        }

    };
    String errorMessage = null;

    /**
     * The printer is static, so one connection outlives this fragment and is reused by the next
     * instance.
     */
    public static BluetoothPrinter printer = null;

    /**
     * Binds the views, registers for EventBus and then sets the listeners, in that order, since
     * initListeners needs the bound views.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simple_washing_item_fragment, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this); // 注册事件监听
        initListeners();
        // Returning true consumes every touch that reaches allLayout itself, so taps on its empty
        // areas do not pass to views behind it.
        allLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.customerScrollView)
    CustomerScrollView customerScrollView;


    // ---------------------------------------------------------小票打印
    private BluetoothAdapter bluetoothAdapter = null;
    private String receiptTitle; // 小票标题
    private String storeName; // 店铺的名字
    private String[] receiptDetails; // 小票详情
    File qrCodeFile = null;

    /**
     * Each missing precondition stops the print and starts a remedy. No adapter shows a toast,
     * Bluetooth off asks the user to enable it (request 2), and no connection opens the device
     * list (request 1). printerCallback calls this method again once the printer reports
     * connected, and the receipt prints then.
     */
    public void printReceipt() {
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (this.bluetoothAdapter == null) {
                Toast.makeText(this.activity, "您的设备不支持蓝牙", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!this.bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 2);
            return;
        }
        // The printer is created once with printerCallback, so its state changes come back to this
        // fragment's handler.
        if (printer == null) {
            printer = new BluetoothPrinter(this.activity, printerCallback);
        }
        if (printer.getState() != BluetoothPrinter.STATE_CONNECTED) {
            Toast.makeText(this.activity, "蓝牙没有连接", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(this.activity, DeviceListFragment.class), 1);
        } else {
            // Alignment switches between 0 and 1 for the header, store name and title lines. flush
            // pushes that text out before the bitmap step resets the printer.
            printer.reset();
            printer.setAlignment(0);
            printLine("****");
            printLine("");
            printer.setAlignment(1);
            printLine(storeName);
            printer.setAlignment(0);
            printLine("****" + "\n");

            printer.setAlignment(1);
            printLine(receiptTitle + "\n");

            printer.flush();
            printer.setAlignment(0);
            // Prints the current time as year, month and day, then hours:minutes:seconds.
            printLine(new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss").format(new Date(System.currentTimeMillis())) + "\n");


            printer.reset();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The saved QR image is decoded at 370x370, recompressed to JPEG at quality 100 and
            // decoded again before printing. qrCodeFile must be set before this point.
            Bitmap bmap= BitmapLoader.decodeBitmap(qrCodeFile.getAbsolutePath(), 370, 370);
            bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bitmapByte =baos.toByteArray();
            ByteArrayInputStream isBm = new ByteArrayInputStream(bitmapByte);
            Bitmap qrBitmap=BitmapFactory.decodeStream(isBm);
            printBitmap(qrBitmap);
            printer.reset();
            printer.setAlignment(0);
            printLine("[扫描二维码可了解订单进度]" + "\n");
            printLine(" " + "\n");
            printer.flush();

            printer.setAlignment(1);
            // receiptDetails needs at least three entries, since indices 1 and 2 are printed.
            printLine("" + receiptDetails[1] + "\n");
            printLine("" + receiptDetails[2] + "\n");

            printLine("支付方式:" + "暂未付款" + "\n");
            printLine(" " + "\n");
            printLine(" " + "\n");
            printLine(" " + "\n");

            // The page is left once the receipt has been sent.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Empty text is skipped, so the blank header line sends nothing. Other text is turned into
     * bytes and written, falling back to the platform default encoding when the charset lookup
     * throws.
     */
    private void printLine(String text) {
        if (text.length() > 0) {
            byte[] bytes;
            try {
                bytes = text.getBytes("");
            } catch (UnsupportedEncodingException e) {
                bytes = text.getBytes();
            }
            printer.write(bytes);
        }
    }

    /**
     * Checks the connection again, resets the printer and writes the encoded bitmap between two
     * zero-length writes.
     */
    private void printBitmap(Bitmap bitmap) {
        if (this.printer.getState() != BluetoothPrinter.STATE_CONNECTED) {
            Toast.makeText(this.activity, "蓝牙没有连接", Toast.LENGTH_SHORT).show();
            return;
        }
        this.printer.write(new byte[0]);
        this.printer.reset();
        byte[] bytes = BitmapPrintEncoder.encode(bitmap);
        this.printer.write(bytes);
        this.printer.write(new byte[0]);
    }

    /**
     * Receives the printer's state messages. Only a change to connected triggers printReceipt,
     * which resumes a print that was waiting on the device list.
     */
    private final Handler printerCallback = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 打印机连接建立后开始打印
            if (msg.what == BluetoothPrinter.MESSAGE_STATE_CHANGE && msg.arg1 == BluetoothPrinter.STATE_CONNECTED) {
                printReceipt();
            }
        }
    };
    // ---------------------------------------------------------小票打印

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SimpleSelectWorkersBean bean) {
        // This order's detail cache is dropped before the assignment, so the next load shows the
        // new staff.
        QuickCacheUtil.getInstance().deleteAliasCache("http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        assignWorkers(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(OrderDetailsToModifyBean bean) {
        // Events for other orders are ignored. orderBean must already be loaded, or the comparison
        // throws.
        if (bean.getOrderCode().equals(orderBean.getOrder_info().getOrdercode())) {
            QuickCacheUtil.getInstance().deleteAliasCache("http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
            DialogUtil.showMessageDialog(activity, bean.getTitile(), bean.getMsg());
            onResumeLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(WashingItemIsFreeOrderBean bean) {
        // Refetches and refills the order every time this event arrives, without reapplying the
        // access mode. The event's content is not examined.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.send(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (responseString.contains("\"code\":\"200\"")) {
                    SimpleWashingItemBean washingItemBean = new Gson().fromJson(responseString, SimpleWashingItemBean.class);
                    orderBean = washingItemBean.getData();
                    fillOrderDetails(orderBean);
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 拼接所选施工人的名字和编号后提交
     */
    private void assignWorkers(SimpleSelectWorkersBean bean) {
        // Staff X with id 3 and Y with id 7 give names "X  Y  " and ids "3,7,", with the trailing
        // separators kept. An empty list sends two empty strings.
        String names = "";
        String ids = "";
        for (int i = 0; i < bean.getConstructionList().size(); i++) {
            names = names + bean.getConstructionList().get(i).getName() + "  ";
            ids = ids + bean.getConstructionList().get(i).getId() + ",";
        }
        submitWorkers(names, ids);
    }

    private void submitWorkers(String names, String ids) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // The comma-joined ids are sent in the operation field.
        params.put("operation", ids);
        HttpRequest.post(this, "http://shop.example/api/order/order_queue/simple_manage_assign", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                // On a 200 the chosen names are shown at once, without a reload.
                if (responseString.contains("\"code\":\"200\"")) {
                    onClickConstructionPeopleNameShow.setVisibility(View.VISIBLE);
                    onClickConstructionPeopleNameShow.setText(names);
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Undoes createContentView: cancels OkHttp calls tagged with this fragment, clears the
        // bound views and unregisters from EventBus.
        super.onDestroyView();
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 返回页面时，按标记弹出确认框或重新加载施工图片
     */
    @Override
    public void onResume() {
        // Both flags act only once an order is loaded, and each is cleared before use, so a single
        // set fires once.
        super.onResume();
        if (orderBean != null) {
            if (needReloadOnResume) {
                needReloadOnResume = false;
                // The dialog key is the cache prefix plus the same order-code key used for the
                // images. Confirming reloads the construction images.
                ConfirmDialogHelper.show(getActivity(), AppConstants.cachePrefix + orderBean.getOrder_info().getOrdercode() + "SimpleWashingItemFragment", null, new ConfirmDialogHelper.Callback() {
                    @Override
                    public void onConfirm() {
                        loadConstructionImages();
                    }
                });
            }
            if (needReloadImages) {
                needReloadImages = false;
                loadConstructionImages();
            }
        }
    }

    /**
     * Empties the image container, then loads the files kept under the order code plus suffix in
     * the shared image directory, the same key that uploadOrderImages sends.
     */
    final void loadConstructionImages() {
        constructionImg.removeAllViews();
        ImageListLoader.Callback callback = new ImageListLoader.Callback() {
            @Override
            public void onLoad(View topView, JSONObject extra) {
            }

            @Override
            public void onLongClick(View topView) {
            }
        };
        ImageListLoader.load(activity, constructionImg, R.layout.order_message_item_fragment_image, FileUtil.getDir(activity, "GarviRoImageLoader"), orderBean.getOrder_info().getOrdercode() + "SimpleWashingItemFragment", 8, R.layout.order_message_item_fragment_mp4_image, 3, callback);
    }

    @Override
    public void onResumeLoad() {
        // Registers an alias for this POST, so its cached copy is stored under the address plus
        // the order code. That is the key every deleteAliasCache call in this class removes.
        super.onResumeLoad();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post, "http://shop.example/api/order/order_queue/queue_order_info", params, "http://shop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        HttpRequest.post(this, "http://shop.example/api/order/order_queue/queue_order_info", params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (responseString.contains("\"code\":\"200\"")) {
                    SimpleWashingItemBean bean = new Gson().fromJson(responseString, SimpleWashingItemBean.class);
                    orderBean = bean.getData();
                    // applyAccessMode has to run first: fillOrderDetails ends in
                    // updateSettlementView, which can hide buttons that applyAccessMode just
                    // showed.
                    applyAccessMode();
                    fillOrderDetails(orderBean); // 解析并填充数据到页面
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String errorResponse) {
            }

            @Override
            public void onFinish() {
                // When the request finishes, this stops the pull-to-refresh spinner and hides the
                // loading overlay.
                refresh.setRefreshing(false);
                LoadingIndicatorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 按进入方式（工作台或其他）设置按钮的显示
     */
    final void applyAccessMode() {
        // Arguments may be null, and a missing or false isSimpleWorkBenchAccess takes the else
        // branch.
        if (getArguments() != null && getArguments().getBoolean("isSimpleWorkBenchAccess")) {
            setWorkbenchMode(true);
        } else {
            onClickStartOrder.setVisibility(View.VISIBLE);
            tagView.setVisibility(View.VISIBLE);
            isWorkbenchMode = false;
            StoreStaffSettingsBean storeStaffSettingsBean = new Gson().fromJson(PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null), StoreStaffSettingsBean.class);
            // The finish button is shown only when saved settings exist and turn on the
            // hide-button option.
            if (storeStaffSettingsBean != null && storeStaffSettingsBean.getData() != null && storeStaffSettingsBean != null && storeStaffSettingsBean.getData().getSettings().is_hide_button()) {
                onClickFinish.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the last generated QR bitmap, which is kept when a new generation fails.
     */
    Bitmap qrBitmap = null;
    String pendingText = "";

    /**
     * A null bean leaves the page unchanged. subjects, create_type, operation and comm_info must
     * be non-null, or this method throws.
     */
    private void fillOrderDetails(SimpleWashingItemBean.DataBean bean) {
        if (bean != null) {
            if (bean.getOrder_info().getService() != null) {
                ServiceItems.setText(bean.getOrder_info().getService());
            }
            // The model line is brand-type-spec, the same form the customer dialog uses.
            Models.setText(bean.getOrder_info().getCar_brand() + "-" + bean.getOrder_info().getCar_type() + "-" + bean.getOrder_info().getCars_spec());
            status.setText(bean.getOrder_info().getStatus());
            orderCode.setText(bean.getOrder_info().getOrdercode());
            OrderOperatorName.setText(bean.getHolder_info());
            projectInfo.setText(joinSubjects(bean.getSubjects()));

            // The brand logo is loaded into the ImageView named log.
            ImageLoader.getInstance().display(bean.getOrder_info().getBrand_img(), log, true);
            // The listener is off only while the switch follows the server's lock flag.
            suppressLockListener = false;
            // An is_lock of 1 checks the switch, and any other value unchecks it.
            if (bean.getIs_lock() == 1) {
                lock.setChecked(true);
            } else {
                lock.setChecked(false);
            }
            suppressLockListener = true;
            // create_type values 1, 2 and 3 each set a source icon. Any other value keeps the
            // previous text and icon.
            if (bean.getOrder_info().getCreate_type().equals("1")) {
                OrderSource.setText(""); // 开单来源
                imOrderSource.setImageResource(R.drawable.source_weixin);
            }
            if (bean.getOrder_info().getCreate_type().equals("2")) {
                OrderSource.setText("");
                imOrderSource.setImageResource(R.drawable.source_pc);
            }
            if (bean.getOrder_info().getCreate_type().equals("3")) {
                OrderSource.setText("APP");
                imOrderSource.setImageResource(R.drawable.source_app);
            }
            // Only is_free 1 gives the active background and makes finish clickable.
            // setClickable(false) also keeps its click listener from firing.
            if (bean.getIs_free() != 1) {
                onClickFinish.setBackgroundResource(R.drawable.add_order_info_nextbutton_hui);
                onClickFinish.setClickable(false);

             }else{
                onClickFinish.setBackgroundResource(R.drawable.add_order_info_nextbutton);
                onClickFinish.setClickable(true);
            }
            // A non-empty operation string shows the assigned staff, and an empty one hides that
            // line.
            if (bean.getOperation().length()>0) {
                onClickConstructionPeopleNameShow.setVisibility(View.VISIBLE);
                onClickConstructionPeopleNameShow.setText(bean.getOperation());

            }else{
                onClickConstructionPeopleNameShow.setVisibility(View.GONE);
            }
            showMaterialImages(bean.getComm_info());
            updateSettlementView();
        }
    }

    @Bind(R.id.realAmount)
    TextView realAmount;//实际消费
    @Bind(R.id.discountAmoun)
    TextView discountAmoun;//优惠
    @Bind(R.id.arrears)
    TextView arrears;//欠款
    @Bind(R.id.rlWaitingForSettlement)
    RelativeLayout rlWaitingForSettlement;//待结算的RelativeLayout
    @Bind(R.id.allChildSimpleLayout)
    RelativeLayout allChildSimpleLayout;
    /**
     * Holds the last parsed order. It is null until the first successful load and is replaced on
     * every refetch.
     */
    SimpleWashingItemBean.DataBean orderBean;

    private void updateSettlementView() {
        // The first matching status branch leaves workbench mode, hides the action buttons and
        // shows the settlement amounts.
        if (orderBean.getOrder_info().getStatus().equals("")) {
            setWorkbenchMode(false);
            onClickFinish.setVisibility(View.GONE); // 隐藏完成按钮
            onClickStartOrder.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
            rlWaitingForSettlement.setVisibility(View.VISIBLE);
            // The price, advance price and amount still due fill the three settlement fields.
            realAmount.setText(orderBean.getOrder_info().getPrice() + "");
            discountAmoun.setText(orderBean.getOrder_info().getAdvance_price() + "");
            arrears.setText(orderBean.getOrder_info().getNeed_pay() + "");
        } else if (orderBean.getOrder_info().getStatus().equals("")) {
            onClickFinish.setVisibility(View.GONE); // 隐藏完成按钮
            onClickStartOrder.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
        }
        // Runs after every fill, whichever branch ran above.
        allChildSimpleLayout.setVisibility(View.VISIBLE); // 显示所有的控件
    }

    @Bind(R.id.materialImg)
    LinearLayout materialImg;

    private void showMaterialImages(List<SimpleWashingItemBean.DataBean.CommInfoBean> list) {
        // An empty list hides the three material views. A non-empty list rebuilds the row,
        // skipping null entries and loading one image per item into the first child of each
        // inflated layout.
        if (list.size() == 0) {
            tvMaterialInfo.setVisibility(View.GONE);
            rlMaterialImg.setVisibility(View.GONE);
            onClickMaterialImg.setVisibility(View.GONE);
        } else {
            materialImg.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null) {
                    continue;
                }
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.simple_brand_img, null);
                ImageView imageView = (ImageView) linearLayout.getChildAt(0);
                ImageLoader.getInstance().display(list.get(i).getImages(), imageView, true);
                materialImg.addView(linearLayout);
            }
        }
    }

    /**
     * 把服务项目按行拼接
     */
    private String joinSubjects(List<String> list) {
        // ["A", "B", "C"] gives A, B and C separated by newlines, with none after the last. An
        // empty list gives an empty string.
        String text = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                text = text + list.get(i);
            } else {
                text = text + list.get(i) + "\n";
            }
        }
        return text;
    }

    /**
     * Passed to the QR dialog, and neither of its buttons takes further action here.
     */
    private class QrShareCallback implements DialogUtil.Callback { // 二维码分享
        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
        }
    }

    @Bind(R.id.numberbar1)//进度条
    NumberProgressBar numberbar1;

    @Bind(R.id.LoadingIndicatorView)//loading动画
    RelativeLayout LoadingIndicatorView;


    @Bind(R.id.mHorizontalScrollView_Parent)
    HorizontalScrollView mHorizontalScrollViewParent;

    @Bind(R.id.tvConstructionInfo)
    TextView tvConstructionInfo;
    @Bind(R.id.tvOrderOperator)
    TextView tvOrderOperator;
    @Bind(R.id.OrderOperatorName)
    TextView OrderOperatorName;
    @Bind(R.id.constructionPeople)
    TextView constructionPeople;

    @Bind(R.id.sales)
    TextView sales;

    @Bind(R.id.rlConstructionInfo)
    RelativeLayout rlConstructionInfo;

    @Bind(R.id.constructionImg)
    LinearLayout constructionImg;

    @Bind(R.id.rl_materialImg)
    RelativeLayout rlMaterialImg;
    @Bind(R.id.onClickMaterialImg)
    TextView onClickMaterialImg;

    @Bind(R.id.onClickFinish)
    TextView onClickFinish;
    @Bind(R.id.onClickStartOrder)
    TextView onClickStartOrder;

    @Bind(R.id.estaff)
    TextView estaff;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.log)
    ImageView log;
    @Bind(R.id.erweicode)
    ImageView erweicode;
    @Bind(R.id.ServiceItems)
    TextView ServiceItems;
    @Bind(R.id.Models)
    TextView Models;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.car_info)
    RelativeLayout carInfo;
    @Bind(R.id.space_0)
    View space0;
    @Bind(R.id.orderCode)
    TextView orderCode;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.projectInfo)
    TextView projectInfo;
    @Bind(R.id.tv_material_info)
    TextView tvMaterialInfo;
    @Bind(R.id.onClickCustomer)
    TextView onClickCustomer;
    @Bind(R.id.space_1)
    View space1;
    @Bind(R.id.customer)
    TextView customer;
    @Bind(R.id.space_2)
    View space2;
    @Bind(R.id.onClicksales)
    TextView onClicksales;
    @Bind(R.id.space_3)
    View space3;
    @Bind(R.id.onClickConstructionPeopleName)
    TextView onClickConstructionPeopleName;
    @Bind(R.id.onClickConstructionPeopleNameShow)
    TextView onClickConstructionPeopleNameShow;

    @Bind(R.id.space_4)
    View space4;
    @Bind(R.id.imgSelectConstructionPeopleName)
    ImageView imgSelectConstructionPeopleName;
    @Bind(R.id.tvDiscountAmoun)
    TextView tvDiscountAmoun;
    @Bind(R.id.imgConstructionInfo)
    ImageView imgConstructionInfo;
    @Bind(R.id.houtui)
    ImageView houtui;
    @Bind(R.id.closeOrder)
    ImageView closeOrder;
    @Bind(R.id.imgCloseOrder)
    ImageView imgCloseOrder;
    @Bind(R.id.tagView)
    TextView tagView;
    @Bind(R.id.IndicatorView)
    AVLoadingIndicatorView IndicatorView;

    @Bind(R.id.space_666)
    View space666;
    @Bind(R.id.tvRealAmount)
    TextView tvRealAmount;
    @Bind(R.id.tvArrears)
    TextView tvArrears;
    @Bind(R.id.space_5)
    View space5;
    @Bind(R.id.tvLock)
    TextView tvLock;
    @Bind(R.id.lock)
    Switch lock;
    @Bind(R.id.space_6)
    View space6;

    @Bind(R.id.imOrderSource)
    ImageView imOrderSource;
    @Bind(R.id.OrderSource)
    TextView OrderSource;
    /**
     * True means the user's toggles of the lock switch reach setOrderLocked. fillOrderDetails sets
     * it false only around its own setChecked calls.
     */
    boolean suppressLockListener = true;

    long lastUpdateTime = 0;

    /**
     * Set by the scroll listener, and true only at scroll position 0.
     */
    protected boolean autoRefresh = true;

    /**
     * true shows the workbench controls (staff selection, close, finish, lock switch and spacers),
     * and false hides them. Both branches hide the start button and update the static flag that
     * onClick reads.
     */
    private void setWorkbenchMode(boolean value) {
        if (value == true) {
            isWorkbenchMode = true;
            imgSelectConstructionPeopleName.setVisibility(View.VISIBLE);
            rlConstructionInfo.setVisibility(View.VISIBLE);
            closeOrder.setVisibility(View.VISIBLE);
            imgCloseOrder.setVisibility(View.VISIBLE);
            tagView.setVisibility(View.VISIBLE);
            onClickFinish.setVisibility(View.VISIBLE);
            onClickStartOrder.setVisibility(View.GONE);
            space5.setVisibility(View.VISIBLE);
            tvLock.setVisibility(View.VISIBLE);
            lock.setVisibility(View.VISIBLE);
            space6.setVisibility(View.VISIBLE);
        } else {
            isWorkbenchMode = false;
            imgSelectConstructionPeopleName.setVisibility(View.GONE);
            rlConstructionInfo.setVisibility(View.GONE);
            closeOrder.setVisibility(View.GONE);
            imgCloseOrder.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
            onClickFinish.setVisibility(View.GONE);
            onClickStartOrder.setVisibility(View.GONE);
            space5.setVisibility(View.GONE);
            tvLock.setVisibility(View.GONE);
            lock.setVisibility(View.GONE);
            space6.setVisibility(View.GONE);
        }
    }

}
