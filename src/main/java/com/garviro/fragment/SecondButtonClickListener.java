/*
 * Reads the trimmed text of the result view and refuses empty text with a message. Otherwise it
 * renders a 350 by 350 QR bitmap of the text into the picture view.
 */
package com.garviro.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.util.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/** "Generate": draws the QR code of the shown text into the picture. */
class SecondButtonClickListener implements View.OnClickListener {
    private final QRCodeFrament fragment;

    SecondButtonClickListener(QRCodeFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View root = fragment.getView();
        // With no view, the fragment's layout is gone, so there is nothing to read or draw into.
        if (root == null) return;
        String text = ((TextView) root.findViewById(R.id.result)).getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.show(fragment.getActivity(), "没有可生成的内容");
            return;
        }
        Bitmap bitmap = CodeUtils.createImage(text, 350, 350, null);
        ((ImageView) root.findViewById(R.id.qrcode_bitmap)).setImageBitmap(bitmap);
    }
}
