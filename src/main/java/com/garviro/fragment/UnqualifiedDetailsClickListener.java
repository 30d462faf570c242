/*
 * Opens the details panel for one failed quality-control project. The panel title takes the
 * project's subject and the select bar is made visible. panelShown is set to true before showPanel
 * is called with the select item.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.QualityControlInfoBean;

/** "Details" on a failed project: the details panel slides in, titled with the project. */
class UnqualifiedDetailsClickListener implements View.OnClickListener {
    private final QualityControlInformationFragment fragment;
    private final QualityControlInfoBean.DataBean.InfoBean.ListBean.UnqualifiedBean bean;

    UnqualifiedDetailsClickListener(QualityControlInformationFragment fragment,
                                    QualityControlInfoBean.DataBean.InfoBean.ListBean.UnqualifiedBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The subject is read at click time from the bean captured when this listener was made.
        fragment.InfoTitle.setText(bean.getSubject());
        fragment.CustomerActionBarSelect.setVisibility(View.VISIBLE);
        fragment.panelShown = true;
        fragment.showPanel(fragment.CustomerActionBarSelectItem);
    }
}
