/*
 * Lets the user type a licence plate for a new car, checks it, and hands it on to the car-model
 * picker. onViewCreated fills the field from a "carNumber" argument or, failing that, from the
 * province character saved by an earlier accepted entry. It then focuses the field, opens the
 * keyboard and attaches the text watcher. Pressing next needs at least seven trimmed characters,
 * saves the leading character through saveProvinceAbbr and stacks SelectCarListViewFragment with
 * the plate joined to the "PhoneNumber" argument. Cancel pops the back stack, and onStop hides the
 * keyboard.
 */
package com.garviro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.garviro.R;
import com.garviro.util.KeyboardUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.ArrayList;

public class AddOrderAddNewCarFragment extends Fragment implements View.OnClickListener, View.OnTouchListener{
	/**
	 * Plate field, found in onViewCreated; the watcher, onClick and saveProvinceAbbr's caller all
	 * read it, so they depend on the view having been created.
	 */
	EditText carNameEdit;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.add_order_add_newcar_fragment,null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.findViewById(R.id.createNewCar_All).setOnTouchListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		view.findViewById(R.id.next).setOnClickListener(this);
		carNameEdit=(EditText)view.findViewById(R.id.newCarName);
		carNameEdit.setFocusable(true);
		carNameEdit.setFocusableInTouchMode(true);
		carNameEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
        imm.showSoftInput(carNameEdit, 0);
        if (getArguments()!=null && getArguments().get("carNumber") != null) {
			String carnumber=getArguments().getString("carNumber");
			carNameEdit.setText(carnumber);
			carNameEdit.setSelection(carnumber.length());
		}else {
			//如果本地有用户之前选定的车牌省简称，则填入车牌号中。
			carNameEdit.setText(PreferenceHelper.readString(getActivity(), "GarviRoPreferenceManager_CarNumberSimpleName", "SimpleName", ""));
			// Moving the cursor to the end of the prefilled text lets typing continue after the
			// saved province character; with nothing saved the field is empty and the cursor sits
			// at 0.
			carNameEdit.setSelection(PreferenceHelper.readString(getActivity(), "GarviRoPreferenceManager_CarNumberSimpleName", "SimpleName", "").length());
		}
        bindTextWatcher();
	}
	/**判断输入的车牌号是否合法*/
	private void bindTextWatcher() {
		carNameEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Only the first character of the trimmed text is looked up in the province list,
				// and the toast repeats on every edit while that character is missing from it; an
				// empty or all-space field shows nothing. For example "粤B1" passes silently, while
				// "AB1" warns on each keystroke.
				if (carNameEdit.getText().toString().trim().length() > 0 && !"京津沪渝新蒙藏宁桂港澳黑吉辽冀晋青鲁豫苏皖浙闽赣湘鄂粤台琼陕或秦甘或陇川或蜀贵或黔云或滇".contains(carNameEdit.getText().toString().trim().substring(0, 1))) {
					Toast.makeText(getActivity(), "不是有效的车牌号", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		// Consuming every touch on the root layout keeps taps from passing through to the fragment
		// below, because screens here are stacked with add rather than replace.
		case R.id.createNewCar_All:
			return true;
		default:
			break;
		}
		return false;
	}
	@Override
	public void onStop() {
		super.onStop();
	    InputMethodManager imm = (InputMethodManager)getActivity(). getSystemService(Context.INPUT_METHOD_SERVICE);
	    // peekDecorView returns null when the window has no decor view yet; then there is no
	    // window token and the keyboard is left alone.
	    View view = getActivity().getWindow().peekDecorView();
	    if (view != null) {
	        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			getActivity().getSupportFragmentManager().popBackStack();
			break;
		case R.id.next:
			KeyboardUtils.hideSoftKeyboard(getActivity());
			// Only the length is checked here, not the province rule: "粤B12345" (7 characters)
			// goes on, while "粤B1234" (6) is rejected with a toast.
			if (carNameEdit.getText().toString().trim().length()<7) {
				Toast.makeText(getActivity(), "车牌号码不能少于7位", Toast.LENGTH_SHORT).show();
			}else {
				//存储车牌号的首位汉字
				saveProvinceAbbr(carNameEdit.getText().toString().trim().substring(0, 1));
				SelectCarListViewFragment fragment = new SelectCarListViewFragment();
				Bundle bundle = new Bundle();
				ArrayList<CharSequence> repairInfo = new ArrayList<>();
				// The next screen receives a one-element list holding a single string of the form
				// plate/phone, for example "粤B12345/" followed by the PhoneNumber argument.
				repairInfo.add(carNameEdit.getText().toString().trim()+"/"+getArguments().getString("PhoneNumber"));
				bundle.putCharSequenceArrayList("REPAIR_INFO", repairInfo);
				fragment.setArguments(bundle);
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.add(R.id.realcontent_parent, fragment);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
			break;
		default:
			break;
		}
		
	}
	/**存储车牌号的首位汉字*/
	private void saveProvinceAbbr(String simpleName) {
		//当用户输入的车牌号首字符是中国的省市简称时才存储，其余的省市简称不存储。
		if ("京津沪渝新蒙藏宁桂港澳黑吉辽冀晋青鲁豫苏皖浙闽赣湘鄂粤台琼陕或秦甘或陇川或蜀贵或黔云或滇".contains(simpleName)) {
			// Leading characters outside the list are dropped without a message, so the previously
			// saved abbreviation stays as the prefill for the next new car.
			PreferenceHelper.write(getActivity(), "GarviRoPreferenceManager_CarNumberSimpleName", "SimpleName", simpleName);
		}
	}
}
