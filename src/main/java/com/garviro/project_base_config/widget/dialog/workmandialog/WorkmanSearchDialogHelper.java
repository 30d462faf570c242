/*
 * Opens a translucent input dialog for a project name, prefilled from a caller's TextView, with a
 * result panel and list below the field. Every non-empty text change writes the text back to the
 * caller's view and posts a search request. A sequence counter makes sure only the newest
 * request's reply or error touches the panel. Clearing the field bumps the counter and hides the
 * panel. The panel, label and adapter are fields that each show call overwrites, so replies always
 * update the views of the latest dialog.
 */
package com.garviro.project_base_config.widget.dialog.workmandialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.workman.adapter.WkSearchProjectAdapter;
import com.garviro.project.workman.bean.ProjectDetailBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;

import java.util.LinkedHashMap;

import okhttp3.Call;

public class WorkmanSearchDialogHelper {

	private boolean workOrderMode;
	
	private boolean searchMode;

	/**
	 * Assigned in show and used later by the search callbacks.
	 */
	private RelativeLayout searchLayout;
	private TextView searchName;

	private WkSearchProjectAdapter adapter;

	/**
	 * Grows by one for each request and each clear. A callback whose captured number differs from
	 * it is stale. For example, typing "a" then "ab" sends requests 1 and 2, and a late reply to 1
	 * sees 1 != 2 and is dropped.
	 */
	private int searchSeq;

	/**
	 * Used only for error toasts, separate from the Activity that hosts the dialog.
	 */
	private Context context;

	public WorkmanSearchDialogHelper(Context context,boolean searchMode, boolean workOrderMode) {
		this.searchMode = searchMode;
		this.context = context;
		this.workOrderMode = workOrderMode;
	}


	public Dialog show(Activity context, TextView descView, SearchListener listener) {
		String currentFaultDesc = descView.getText().toString();
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.view_input_wk_desc);
		ImageView mediaVoice = (ImageView) dialog.findViewById(R.id.imageVoice);
		final TextView nextView = (TextView) dialog.findViewById(R.id.tvNext);
		final EditText editText = (EditText) dialog.findViewById(R.id.edtFaultDesc);
		final TextView cancelView = (TextView) dialog.findViewById(R.id.tvCancel);
		searchLayout = (RelativeLayout) dialog.findViewById(R.id.rlShowSearch);
		searchName = (TextView) dialog.findViewById(R.id.tvSearchName);
		final RecyclerView searchList = (RecyclerView) dialog.findViewById(R.id.rcSearchProject);

		// Starts with no data and is filled by setNewData on a code "200" reply.
		adapter = new WkSearchProjectAdapter(R.layout.item_wk_search_project,null);
		searchList.setLayoutManager(new MyLayoutManager());
		searchList.setAdapter(adapter);

		if (searchMode) {
			editText.setHint("请输入项目名称");
		} else {
			editText.setHint("请输入项目名称");
		}

		dialog.findViewById(R.id.input_comment_dialog_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String content = s.toString().trim();
				if (TextUtils.isEmpty(content)) {
					if (workOrderMode) {
						nextView.setText("下一步");
					} else {
						nextView.setText("下一步");
					}
					descView.setText(null);
					if (searchMode) {
						editText.setHint("请输入项目名称");
					} else {
						editText.setHint("请输入项目名称");
					}
					// Invalidates any request still in flight, so its late reply cannot reopen the
					// panel for cleared input.
					searchSeq++;
					searchName.setText("");
					searchLayout.setVisibility(View.GONE);
				} else {
					// There is no debounce, so each keystroke sends a request and only the last
					// one's reply is applied.
					searchProject(s);
					nextView.setText("发送");
					descView.setText(s.toString());
				}
			}
		});

		// Set after the watcher is attached, so non-empty prefill fires a search at once.
		editText.setText(currentFaultDesc);
		if (currentFaultDesc.length() > 0) {
			editText.setSelection(currentFaultDesc.length());
		}
		nextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onConfirm();
				}
				dialog.dismiss();
			}
		});

		mediaVoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCancel();
				}
				dialog.dismiss();
			}
		});

		dialog.setCancelable(true);
		dialog.show();
		return dialog;
	}

	private void searchProject(Editable s) {
		searchName.setText(s.toString().trim());
		// Pre-increment makes this request the newest, and the callbacks compare against this
		// captured value.
		final int seq = ++searchSeq;

		LinkedHashMap<String,String> params = new LinkedHashMap<>();
		// Sends the untrimmed text, while the label above shows the trimmed form.
		params.put("input",s.toString());
		OkHttpUtils
				.post()
				.tag(this)
				.params(params)
				.url(NetWorkURLBean.WK_SEARCH_SUBJECT)
				.build()
				.isOpenCache(false)
				.execute(new Callback() {

					@Override
					public void onResponse(Object response) {
						if (seq != searchSeq) {
							return;
						}
						// The cast assumes the callback hands over the body as a String.
						String data = (String) response;
						EventReporter.report("WK_SEARCH_SUBJECT", data);

						Gson gson = new Gson();
						ProjectDetailBean bean = gson.fromJson(data,ProjectDetailBean.class);

						// The code is compared as the string "200". Any other code hides the panel
						// and toasts the reply's title.
						if ("200".equals(bean.getCode())){
							searchLayout.setVisibility(View.VISIBLE);
							adapter.setNewData(bean.getTags());
						}else {
							searchLayout.setVisibility(View.GONE);
							ToastUtil2.showToast(context, bean.getTitle());
						}

					}

					@Override
					public void onError(Call call, Exception e) {
						// Stale failures are ignored too, so an older request's error cannot hide
						// a newer request's results.
						if (seq != searchSeq) {
							return;
						}
						searchLayout.setVisibility(View.GONE);
					}
				});
	}


	public interface SearchListener {
		void onConfirm();

		void onCancel();
	}
}
