/*
 * Shows a scan button and a generate button, each with a listener holding this fragment. A result
 * for request code 1 shows its "result" text and "bitmap" image extra.
 */
package com.garviro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;

public class QRCodeFrament extends Fragment {

	private TextView resultText;
	private ImageView qrcodeBitmap;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.qr_code__main, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		resultText = (TextView) view.findViewById(R.id.result);
		qrcodeBitmap = (ImageView) view.findViewById(R.id.qrcode_bitmap);
		Button scanButton = (Button) view.findViewById(R.id.button1);
		scanButton.setOnClickListener(new FirstButtonClickListener(this));

		Button generateButton = (Button) view.findViewById(R.id.button2);
		generateButton.setOnClickListener(new SecondButtonClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 1:
				// Only an OK result is read, through data and its extras, so data must be non-null
				// then; a cancelled result leaves the previous text and image.
				if (resultCode == Activity.RESULT_OK) {
					Bundle bundle = data.getExtras();
					resultText.setText(bundle.getString("result"));
					qrcodeBitmap.setImageBitmap(data.getParcelableExtra("bitmap"));
				}
				break;
		}
	}
}
