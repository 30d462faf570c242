/*
 * Opens a translucent full-screen input dialog prefilled from a caller's TextView. A text watcher
 * writes every change straight back into that view and switches the action label between an
 * empty-state label and a send label. The next and voice buttons notify the optional listener and
 * then dismiss. A tap on the outer container dismisses silently, but the typed text has already
 * reached the caller's view.
 */
package com.garviro.project_base_config.widget.dialog.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project_base_config.widget.SimpleTextWatcher;

public class FaultDescDialogHelper {

	/**
	 * Only affects the action label while the input is empty. It chooses between the work-order
	 * label and the next-step label.
	 */
	private boolean workOrderMode;
	
	// 改为两种形式，如果为true，则代表应该改为“故障描述”
	private boolean faultDescMode;
	
	/**
	 * faultDescMode picks the fault or requirement hint.
	 */
	public FaultDescDialogHelper(boolean faultDescMode,boolean workOrderMode) {
		this.faultDescMode = faultDescMode;
		this.workOrderMode = workOrderMode;
	}


	public Dialog show(Activity context, TextView descView, ActionListener listener) {
		// Captured before the watcher is attached, so the prefill below comes from the caller's
		// current text.
		String currentFaultDesc = descView.getText().toString();
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.view_input_fault_desc);
		ImageView mediaVoice = (ImageView) dialog.findViewById(R.id.imageVoice);
		final TextView nextView = (TextView) dialog.findViewById(R.id.tvNext);
		final EditText editText = (EditText) dialog.findViewById(R.id.edtFaultDesc);

		if (faultDescMode) {
			editText.setHint("请输入故障描述");
		} else {
			editText.setHint("请输入需求描述");
		}

		// Dismisses without calling the listener, and the caller's view keeps whatever was typed.
		dialog.findViewById(R.id.input_comment_dialog_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only input counts as empty. For example, "  " clears the caller's
				// view, while " a" is written back untrimmed as " a".
				String content = s.toString().trim();
				if (TextUtils.isEmpty(content)) {
					if (workOrderMode) {
						nextView.setText("生成工单");
					} else {
						nextView.setText("下一步");
					}
					descView.setText(null);
					if (faultDescMode) {
						editText.setHint("请输入故障描述");
					} else {
						editText.setHint("请输入需求描述");
					}
				} else {
					nextView.setText("发送");
					descView.setText(s.toString());
				}
			}
		});

		// Set after the watcher is attached, so afterTextChanged runs once for the prefill and
		// picks the right label. Empty prefill gives the empty-state label.
		editText.setText(currentFaultDesc);
		// Puts the cursor at the end, which is skipped for empty text.
		if (currentFaultDesc.length() > 0) {
			editText.setSelection(currentFaultDesc.length());
		}
		nextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onNext();
				}
				dialog.dismiss();
			}
		});

		mediaVoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onVoiceClick();
				}
				dialog.dismiss();
			}
		});

		dialog.setCancelable(true);
		dialog.show();
		return dialog;
	}


	public interface ActionListener {
		void onNext();

		void onVoiceClick();
	}
}
