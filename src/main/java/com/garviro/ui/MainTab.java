package com.garviro.ui;

import com.garviro.R;

/**
 * The bottom tabs the main screen may show. The login's menu ("app_menu.menu") lists the numbers
 * (idx) of the tabs the staff member gets, in the order they are shown.
 */
public enum MainTab {
	WORKBENCH(1, R.string.tab_workbench, R.drawable.tab_workbench, com.garviro.fragment.WorkBenchViewPagerFragment.class),
	SIMPLE_TASK(2, R.string.tab_simple_task, R.drawable.tab_simple_task, com.garviro.fragment.SimpleTaskListViewPageFragment.class),
	CUSTOMER(3, R.string.tab_customer, R.drawable.tab_customer, com.garviro.fragment.CustomerFragment.class),
	AUDIT(4, R.string.tab_audit, R.drawable.tab_audit, com.garviro.fragment.AuditingOrderFragment.class),
	DISPATCH(5, R.string.tab_dispatch, R.drawable.tab_dispatch, com.garviro.fragment.DispatchOrderFragment.class),
	SALE(6, R.string.tab_sale, R.drawable.tab_sale, com.garviro.fragment.SaleOrderFragment.class),
	REPAIR(7, R.string.tab_repair, R.drawable.tab_repair, com.garviro.mechanic.MaintenanceViewPagerFragment.class),
	WASHING(8, R.string.tab_washing, R.drawable.tab_washing, com.garviro.mechanic.WorkingFragment.class);

	private final int idx;
	private final int resName;
	private final int resIcon;
	private final Class<?> clz;

	MainTab(int idx, int resName, int resIcon, Class<?> clz) {
		this.idx = idx;
		this.resName = resName;
		this.resIcon = resIcon;
		this.clz = clz;
	}

	public int getIdx() {
		return idx;
	}

	public int getResName() {
		return resName;
	}

	public int getResIcon() {
		return resIcon;
	}

	public Class<?> getClz() {
		return clz;
	}
}
