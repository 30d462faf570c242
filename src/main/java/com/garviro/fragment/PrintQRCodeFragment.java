/*
 * Shows an order's QR code and prints a receipt that carries it. On view creation it renders the
 * QR from the "OrderInfo" argument, pads it onto a white square, displays it and saves it to a
 * file that the Bluetooth receipt path later reloads. The print button sends the job to a
 * terminal-specific task on APOS A8 devices and to printReceipt otherwise. printReceipt first
 * makes sure Bluetooth is on and a printer is connected, going through onActivityResult when
 * either is missing. Each resume tries to log in to DeviceService and each pause logs out.
 */
package com.garviro.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bluetooth.BitmapPrintEncoder;
import com.garviro.bluetooth.BluetoothPrinter;
import com.garviro.bluetooth.DeviceListFragment;
import com.garviro.ui.MainActivity;
import com.garviro.util.AnimationHelper;
import com.garviro.util.BitmapLoader;
import com.garviro.util.DialogUtil;
import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class PrintQRCodeFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    private String shopName;
    private String orderNo;
    String qrContent;
    /**
     * Comma-split OrderInfo argument: index 0 is the order number, 1 and 2 are printed under the
     * QR code, and 3 is encoded into it. Fewer than four fields throws in createContentView.
     */
    private String[] orderInfo;
    View selectView;
    TextView printButton;
    View closeAnimoView;
    /**
     * Static, so one printer connection is shared by all instances of this fragment; it is built
     * once, with the handler of the instance that first needs it.
     */
    public static BluetoothPrinter printerConnection = null;
    String message = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private ImageView qrImageView = null;
    Bitmap qrBitmap = null;
    File qrCodeFile = null;
    /**
     * Fixed name, so each save overwrites the previous QR file.
     */
    String imageFileName = "android.jpg";
    private final Handler bluetoothHandler = new BluetoothMessageHandler(PrintQRCodeFragment.this);
    Handler animHandler = new AnimationEndHandler(this);
    private Handler handler=new Handler();
    /**
     * True only after a DeviceService login that did not throw, and false again after logout.
     */
    private boolean serviceConnected;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.print_rq_code_fragment, null);
        qrImageView = (ImageView) rootView.findViewById(R.id.img);
        printButton = (TextView) rootView.findViewById(R.id.Print_QR_Code_Fragment);
        printButton.setOnClickListener(this);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        closeAnimoView = rootView.findViewById(R.id.closeanimo);
        closeAnimoView.setOnTouchListener(this);
        View cancle = rootView.findViewById(R.id.quxiao);
        View sure = rootView.findViewById(R.id.queding);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        selectView = rootView.findViewById(R.id.select);
        rootView.findViewById(R.id.print_rq_code_fragment_All).setOnTouchListener(this);
        orderInfo = getArguments().getString("OrderInfo").split(",");
        orderNo = orderInfo[0];
        qrContent = orderInfo[3];

        try {
            // The QR is padded onto a white canvas so that its transparent background pixels come
            // out white, both on screen and in the saved PNG.
            qrBitmap = padOnWhiteCanvas(createQrBitmap(qrContent));
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        qrImageView.setImageBitmap(qrBitmap);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG at quality 100; the saved file is what printReceipt decodes later, so saving has to
        // happen before any print.
        qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        try {
            saveQrFile(outputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        DialogUtil.showDialog(activity, "", "您可以选择打印订单条码  或者  直接返回工作台操作", "");
        return rootView;
    }

    /**
     * The content's GBK bytes are reread as ISO-8859-1 so that each byte becomes one char; the
     * writer's default ISO-8859-1 encoding then puts the original GBK bytes into the code. The
     * matrix is requested at 360 by 360 and copied row by row into a pixel array.
     */
    public Bitmap createQrBitmap(String content) throws WriterException, UnsupportedEncodingException {
        //生成二维矩阵，编码时要指定大小
        BitMatrix matrix = new MultiFormatWriter().encode(new String(content.getBytes("GBK"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 360, 360);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组，也就是一直横着排了
        int[] pixels = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Only set modules are written; the rest stay 0, which in ARGB_8888 is fully
                // transparent. Module (i=5, j=2) in a 360-wide matrix lands at index 2*360+5 =
                // 725.
                if (matrix.get(i, j)) {
                    pixels[j * width + i] = 0xFF4158D0;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Writes the PNG bytes to the root of external storage when it is mounted, otherwise to the
     * app's files directory, and records the target in qrCodeFile for printReceipt. Write failures
     * are only logged.
     */
    public void saveQrFile(byte[] image) throws IOException {
        String status = Environment.getExternalStorageState();
        File cacheFile;
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = null;
            sdDir = Environment.getExternalStorageDirectory();//获取SD卡的根目录
            Date date = new Date(System.currentTimeMillis());
            File qrPathFile = new File(sdDir.getCanonicalPath() + "");
            if (!qrPathFile.exists()) {
                qrPathFile.mkdirs();
            }
            cacheFile = new File(qrPathFile, imageFileName);
            System.out.println("cacheFilecacheFile:" + cacheFile.getAbsolutePath());
            qrCodeFile = cacheFile;
        } else {
            qrCodeFile = new File(activity.getFilesDir(), imageFileName);
        }
        try {
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(qrCodeFile));
            outputStream.write(image, 0, image.length);
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the bitmap at the top-left of a 360 by 360 white canvas, matching the size asked of
     * the QR writer; a null input returns null.
     */
    private Bitmap padOnWhiteCanvas(Bitmap bitmap) {
        if (bitmap != null) {
            Paint paint = new Paint();
            paint.setColor(0xFFFFFFFF);
            paint.setAntiAlias(true);
            Bitmap output = Bitmap.createBitmap(
                    360, 360, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return output;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.quxiao:
                // quxiao and a release on closeanimo both hide the select panel in the same way.
                AnimationHelper.hideWithAnimation(selectView, animHandler);
                break;

            case R.id.queding:
                printReceipt();
                break;
            case R.id.Print_QR_Code_Fragment:
                printQrCode();
                break;
        }
    }

    private void printReceipt() {
        // The adapter is looked up once and cached; on a device without Bluetooth the user gets a
        // toast and nothing is printed.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                Toast toast = Toast.makeText(activity, "您的设备不支持蓝牙", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 2 asks the user to turn Bluetooth on; printing is not retried when that
            // returns, so the user has to tap print again.
            this.startActivityForResult(enableBtIntent, 2);
        } else {
            if (printerConnection == null) {
                printerConnection = new BluetoothPrinter(activity, bluetoothHandler);
            }

            // 状态 3 为已连接
            if (printerConnection.getState() != BluetoothPrinter.STATE_CONNECTED) {
                Toast toast = Toast.makeText(activity, "蓝牙没有连接", Toast.LENGTH_SHORT);
                toast.show();
                Intent serverIntent = new Intent(activity, DeviceListFragment.class);
                startActivityForResult(serverIntent, 1);
            } else {
                // Header: the order number and shop name in format 1 between lines in format 0,
                // then the current time.
                printerConnection.resetFormat();
                printerConnection.setFormat(0);
                printText("****");
                printText("");
                printerConnection.setFormat(1);
                printText(orderNo );
                printerConnection.setFormat(0);
                printText("****\n");
                printerConnection.setFormat(1);
                printText(shopName + "\n");
                printerConnection.feedLine();
                printerConnection.setFormat(0);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                printText(formatter.format(curDate) + "\n");
                printerConnection.resetFormat();

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Reloads the saved QR file scaled to fit within 370 by 370 and passes it through
                // a JPEG round trip before encoding it for the printer.
                Bitmap bitmap = BitmapLoader.decodeBitmap(qrCodeFile.getAbsolutePath(), 370, 370);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Bitmap qrBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()));
                //获取但条码图片并打印
                printBitmap(qrBitmap);
                //二维码下方文字
                printerConnection.resetFormat();
                printerConnection.setFormat(0);
                printText("[扫描二维码可了解订单进度]\n");
                printText(" \n");
                printerConnection.feedLine();
                printerConnection.setFormat(1);
                printText( "" + orderInfo[1] + "\n");
                printText( "" + orderInfo[2] + "\n");
                printText("支付方式:暂未付款\n");
                printText(" \n");
                printText(" \n");
                printText(" \n");
                // Leaves this screen once all lines have been sent.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void printQrCode() {
        // shopName is assigned only here, from MainActivity.storeName.
        shopName = MainActivity.storeName;
        // Build.MODEL picks the path: the APOS A8 handheld prints through AposA8PrintTask, which
        // is given the order fields, and any other device uses the Bluetooth receipt.
        if (Build.MODEL.equals("APOS A8")) {
            //是apos手持机
            AposA8PrintTask aposA8PrintTask = new AposA8PrintTask(this,activity,orderNo,shopName,qrContent,orderInfo[1],orderInfo[2]);
            aposA8PrintTask.print();
        } else {
            printReceipt();
        }
    }

    private void printText(String message) {
        // Empty messages send nothing, so printText("") in the header writes no bytes.
        if (message.length() > 0) {
            byte[] send;
            try {
                send = message.getBytes("");
            } catch (UnsupportedEncodingException e) {
                send = message.getBytes();
            }
            printerConnection.write(send);
        }
    }

    private void printBitmap(Bitmap bitmap) {
        // Checks the connection again, since it can be called on its own; the bitmap is encoded by
        // BitmapPrintEncoder and written between two empty writes after a format reset.
        if (printerConnection.getState() != BluetoothPrinter.STATE_CONNECTED) {
            Toast toast = Toast.makeText(activity, "蓝牙没有连接", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            printerConnection.write(new byte[]{});

            printerConnection.resetFormat();

            byte[] imgencode = BitmapPrintEncoder.encode(bitmap);

            printerConnection.write(imgencode);
            printerConnection.write(new byte[]{});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Toast toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                } else {
                    Toast toast = Toast.makeText(activity, "蓝牙没有打开", Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // On return from the device list, the chosen address is looked up on the
                    // cached adapter and the shared connection is asked to connect to it.
                    String address = data.getExtras().getString(DeviceListFragment.EXTRA_DEVICE_ADDRESS);
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                    printerConnection.connect(device);
                    Toast toast = Toast.makeText(activity, "成功连接到蓝牙", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean hasEaten = true;
        // Touches on the root are consumed so they do not reach views beneath; closeanimo hides
        // the select panel on release but still consumes every event of the gesture.
        switch (v.getId()) {
            case R.id.print_rq_code_fragment_All:
                break;
            case R.id.closeanimo:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationHelper.hideWithAnimation(selectView, animHandler);
                }
                break;
            default:
                hasEaten = false;
        }
        return hasEaten;
    }

    public void initFragment() {
        try {
            // Cleared first so that a login that throws leaves it false; every exception is only
            // logged.
            serviceConnected = false;
            DeviceService.login(activity);
            serviceConnected = true;
        } catch (RequestException e) {
            e.printStackTrace();
        } catch (ServiceOccupiedException e) {
            e.printStackTrace();
        } catch (ReloginException e) {
            e.printStackTrace();
        } catch (UnsupportMultiProcess unsupportMultiProcess) {
            unsupportMultiProcess.printStackTrace();
        }
    }

    public void disconnectPrinterService() {
        DeviceService.logout();
        serviceConnected = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tries a login on each resume, paired with the logout on each pause, so the DeviceService
        // session is held at most while this fragment is resumed.
        initFragment();

    }

    @Override
    public void onPause() {
        super.onPause();
        disconnectPrinterService();
    }
}
