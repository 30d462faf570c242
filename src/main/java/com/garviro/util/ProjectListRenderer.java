/*
 * Inflates one row per project, part or listed part into a caller-supplied container and wires
 * listeners that write each edit straight back into the beans the caller passed in, so the caller
 * reads changed hours, counts, prices and selections from its own objects. Both render overloads
 * fill part rows through bindPartRow, change counts through step, and call syncSelectAll after
 * every selection change and once at the end. Deleting only removes the bean from its list and
 * notifies the listener; the inflated row stays in the container.
 */
package com.garviro.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.URLBean.seller_show_partsBean;

import java.util.List;

/**
 * Fills a container with the rows of an order's repair projects (each with its parts) or of its
 * parts alone. While editable, each row shows its selection box and delete button, hours, counts
 * and prices can be changed, and the changes go straight into the beans; the select-all box is
 * kept checked exactly when every row is selected. Read-only rows only show the values.
 */
public class ProjectListRenderer {

    /** The projects of the order, each followed by its parts. */
    public static void render(final Context context, final RepairProjectBean repairProject, final LinearLayout container,
                              final CheckBox selectAll, final boolean editable, final ProjectActionListener listener) {
        // Returns before touching the container if any level of the chain is null; nothing here
        // clears the container, so rows are appended to whatever it already holds.
        if (repairProject == null || repairProject.getData() == null || repairProject.getData().getOrignal() == null) return;
        final List<RepairProjectBean.DataBean.OrignalBean> projects = repairProject.getData().getOrignal();
        for (int i = 0; i < projects.size(); i++) {
            // The loop index is copied into a final local so each row's listeners capture the
            // position it had when rendered; that value stays fixed if earlier rows are later
            // removed.
            final int index = i;
            final RepairProjectBean.DataBean.OrignalBean project = projects.get(i);
            // attachToRoot is false so the row gets layout params from the container but is added
            // only at the end, after its part rows are filled in.
            View row = LayoutInflater.from(context).inflate(R.layout.project_list_renderer_project, container, false);
            CheckBox check = (CheckBox) row.findViewById(R.id.rendererProjectCheck);
            EditText hour = (EditText) row.findViewById(R.id.rendererProjectHour);
            TextView fee = (TextView) row.findViewById(R.id.rendererProjectFee);
            TextView delete = (TextView) row.findViewById(R.id.rendererProjectDelete);
            LinearLayout parts = (LinearLayout) row.findViewById(R.id.rendererProjectParts);
            ((TextView) row.findViewById(R.id.rendererProjectName)).setText(project.getSubject());
            ((TextView) row.findViewById(R.id.rendererProjectOperation)).setText(project.getOperation() == null ? "" : project.getOperation());
            // Initial texts and the checked state are set before any listener is attached, so
            // loading the values does not write back into the bean or resync the select-all box.
            hour.setText(project.getHour());
            fee.setText(project.getFee());
            check.setChecked(project.isSelected());
            // Read-only rows keep the hour visible but disabled, while the selection box and
            // delete button are GONE and take no space.
            hour.setEnabled(editable);
            check.setVisibility(editable ? View.VISIBLE : View.GONE);
            delete.setVisibility(editable ? View.VISIBLE : View.GONE);
            if (editable) {
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        project.setIsSelected(isChecked);
                        // The whole tree is rechecked, because one change can flip the select-all
                        // box in either direction.
                        syncSelectAll(selectAll, repairProject, null);
                    }
                });
                hour.addTextChangedListener(new Watcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each text change stores the raw field text in the bean as a string, with
                        // no parsing or validation.
                        project.setHour(s.toString());
                    }
                });
                fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fee is not edited in the row; the listener gets the project's
                        // render-time index and subject and supplies the new value.
                        if (listener != null) listener.onFillProjectFee(index, project.getSubject());
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes this bean from the same list the caller holds, then reports the
                        // project's render-time index and subject.
                        projects.remove(project);
                        if (listener != null) listener.onRemoveProject(index, project.getSubject());
                    }
                });
            }
            // Part rows go into this project's own nested container; a null parts list leaves it
            // empty.
            if (project.getParts() != null) {
                for (int j = 0; j < project.getParts().size(); j++) {
                    parts.addView(projectPartRow(context, parts, repairProject, project, project.getParts().get(j), index,
                            selectAll, editable, listener));
                }
            }
            container.addView(row);
        }
        // One final sync sets the box from the loaded selection state; with no projects it ends
        // unchecked.
        if (editable) syncSelectAll(selectAll, repairProject, null);
    }

    /** The parts of the order on their own (seller_show_parts). */
    public static void render(final Context context, final List<seller_show_partsBean.DataBean> partsList, final LinearLayout container,
                              final CheckBox selectAll, final boolean editable, final ProjectActionListener listener) {
        // A null list adds nothing; an empty one adds no rows and, when editable, leaves the
        // select-all box unchecked.
        if (partsList == null) return;
        for (int i = 0; i < partsList.size(); i++) {
            final int index = i;
            final seller_show_partsBean.DataBean part = partsList.get(i);
            View row = LayoutInflater.from(context).inflate(R.layout.project_list_renderer_part, container, false);
            // The count shown is the first non-null of parts_num, selectCount and count; for
            // example, with parts_num null and selectCount "2" the row shows "2".
            final TextView count = bindPartRow(row, part.getCname(), part.getCommodity_code(),
                    firstOf(part.getParts_num(), part.getSelectCount(), part.getCount()), part.getParts_fee(), part.isSelected(), editable);
            if (editable) {
                ((CheckBox) row.findViewById(R.id.rendererPartCheck)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        part.setIsSelected(isChecked);
                        syncSelectAll(selectAll, null, partsList);
                    }
                });
                View.OnClickListener step = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One listener serves both buttons, so the clicked view's id picks the
                        // direction; the base value is read from the count view, not the bean.
                        String n = step(count.getText().toString(), v.getId() == R.id.rendererPartPlus);
                        // Both fields get the new count, and parts_num is the first one read on
                        // the next render.
                        part.setParts_num(n);
                        part.setSelectCount(n);
                        count.setText(n);
                    }
                };
                row.findViewById(R.id.rendererPartMinus).setOnClickListener(step);
                row.findViewById(R.id.rendererPartPlus).setOnClickListener(step);
                ((EditText) row.findViewById(R.id.rendererPartPrice)).addTextChangedListener(new Watcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        part.setParts_fee(s.toString());
                    }
                });
                row.findViewById(R.id.rendererPartDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the bean from the caller's list; the listener gets this part's
                        // render-time index and its cname.
                        partsList.remove(part);
                        if (listener != null) listener.onRemoveProject(index, part.getCname());
                    }
                });
            }
            container.addView(row);
        }
        // Final sync after all part rows are built, as in the project overload.
        if (editable) syncSelectAll(selectAll, null, partsList);
    }

    /** One part under a project: the count is its select count, the price its price. */
    private static View projectPartRow(Context context, LinearLayout parent, final RepairProjectBean repairProject,
                                       final RepairProjectBean.DataBean.OrignalBean project, final RepairProjectBean.DataBean.PartsBean part,
                                       final int projectIndex, final CheckBox selectAll, boolean editable, final ProjectActionListener listener) {
        // The parent is passed only so its layout params apply; the caller adds the returned row.
        View row = LayoutInflater.from(context).inflate(R.layout.project_list_renderer_part, parent, false);
        // Name falls back from cname to name; the count order differs from listed parts:
        // selectCount first, then count, then parts_num.
        final TextView count = bindPartRow(row, firstOf(part.getCname(), part.getName(), null), part.getCommodity_code(),
                firstOf(part.getSelectCount(), part.getCount(), part.getParts_num()), part.getPrice(), part.isSelected(), editable);
        if (editable) {
            ((CheckBox) row.findViewById(R.id.rendererPartCheck)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    part.setIsSelected(isChecked);
                    syncSelectAll(selectAll, repairProject, null);
                }
            });
            View.OnClickListener step = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String n = step(count.getText().toString(), v.getId() == R.id.rendererPartPlus);
                    // Only selectCount is written, which is the first field read for this row type
                    // when it is rendered again.
                    part.setSelectCount(n);
                    count.setText(n);
                }
            };
            row.findViewById(R.id.rendererPartMinus).setOnClickListener(step);
            row.findViewById(R.id.rendererPartPlus).setOnClickListener(step);
            ((EditText) row.findViewById(R.id.rendererPartPrice)).addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Part prices under a project are kept in price, not parts_fee as for listed
                    // parts.
                    part.setPrice(s.toString());
                }
            });
            row.findViewById(R.id.rendererPartDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the part from its owning project's list; the listener is told the
                    // project's index and subject, not the part's.
                    project.getParts().remove(part);
                    if (listener != null) listener.onRemoveProject(projectIndex, project.getSubject());
                }
            });
        }
        return row;
    }

    /** Sets the texts of a part row and shows its edit controls only while editable; returns the count view. */
    private static TextView bindPartRow(View row, String name, String code, String count, String price, boolean selected, boolean editable) {
        // Texts and checked state are set here before the callers attach listeners, so binding
        // does not trigger them.
        CheckBox check = (CheckBox) row.findViewById(R.id.rendererPartCheck);
        TextView countView = (TextView) row.findViewById(R.id.rendererPartCount);
        EditText priceView = (EditText) row.findViewById(R.id.rendererPartPrice);
        ((TextView) row.findViewById(R.id.rendererPartName)).setText(name);
        ((TextView) row.findViewById(R.id.rendererPartCode)).setText(code);
        countView.setText(count);
        priceView.setText(price);
        priceView.setEnabled(editable);
        check.setChecked(selected);
        // One visibility value drives all four edit controls together.
        int shown = editable ? View.VISIBLE : View.GONE;
        check.setVisibility(shown);
        row.findViewById(R.id.rendererPartMinus).setVisibility(shown);
        row.findViewById(R.id.rendererPartPlus).setVisibility(shown);
        row.findViewById(R.id.rendererPartDelete).setVisibility(shown);
        return countView;
    }

    /** The count one step up or down; it never goes below 1 ("2.0" + 1 gives "3"). */
    private static String step(String count, boolean up) {
        double n;
        try {
            // Empty or non-numeric text counts as 0, so either button then gives "1".
            n = Double.parseDouble(count);
        } catch (NumberFormatException e) {
            n = 0;
        }
        // Minus is clamped at 1: "1" minus gives max(1, 0) = 1, and "2.5" minus gives "1.5".
        n = up ? n + 1 : Math.max(1, n - 1);
        // Whole values print without a decimal point through a long cast; others keep the double's
        // text.
        return n == Math.floor(n) ? String.valueOf((long) n) : String.valueOf(n);
    }

    /** Checks the select-all box when every project and part (or every listed part) is selected. */
    private static void syncSelectAll(CheckBox selectAll, RepairProjectBean repairProject, List<seller_show_partsBean.DataBean> partsList) {
        // A screen without a select-all box skips the whole check.
        if (selectAll == null) return;
        boolean all = true;
        int rows = 0;
        if (repairProject != null) {
            // The project data is read without null checks here; render has already returned when
            // it was null.
            for (RepairProjectBean.DataBean.OrignalBean project : repairProject.getData().getOrignal()) {
                // Only projects are counted as rows; their parts take part in the all-selected
                // test but not in the count.
                rows++;
                all &= project.isSelected();
                if (project.getParts() != null) {
                    for (RepairProjectBean.DataBean.PartsBean part : project.getParts()) all &= part.isSelected();
                }
            }
        } else {
            for (seller_show_partsBean.DataBean part : partsList) {
                rows++;
                all &= part.isSelected();
            }
        }
        // Requiring at least one row keeps the box unchecked for an empty list, even though the
        // all-selected test starts out true.
        selectAll.setChecked(rows > 0 && all);
    }

    private static String firstOf(String a, String b, String c) {
        // The third argument is returned even when null, so all three null gives null text.
        return a != null ? a : (b != null ? b : c);
    }

    /**
     * Empty before and during-change callbacks, so the anonymous watchers above need only
     * afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
