/*
 * Shows a list of strings and reports the position of the tapped row. items is the single list the
 * adapter reads. setItems refills it in place and, once onCreate has built the adapter, notifies
 * it so the shown rows change. Before that, the new items simply appear when the dialog is first
 * created.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of several options (e.g. one of a school's phone numbers); a pick is
 * reported to the listener and closes the dialog, cancel just closes it.
 */
public class JkDialogSelect extends Dialog {

    /**
     * Stays null until onCreate runs, which is how setItems knows whether there is an adapter to
     * notify.
     */
    ListView lv_select;
    TextView tv_cancel;

    /**
     * The field is final, so only its contents are replaced and never the list object the adapter
     * was built on.
     */
    private final List<String> items = new ArrayList<>();
    private OnInterfaceListener listener;

    public JkDialogSelect(Context context) {
        super(context);
    }

    public void setItems(List<String> list) {
        items.clear();
        // A null list leaves items empty, so the dialog shows no rows.
        if (list != null) {
            items.addAll(list);
        }
        if (lv_select != null) {
            ((ArrayAdapter<?>) lv_select.getAdapter()).notifyDataSetChanged();
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_select, null);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lv_select = (ListView) view.findViewById(R.id.lv_select);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The adapter is given items itself, which is why setItems changes what it shows.
        lv_select.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_dialog_select, R.id.tv_item, items));
        lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Dismisses, then passes the row's index into items; for example, tapping the
                // second row reports 1.
                dismiss();
                if (listener != null) {
                    listener.onSelectItem(position);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and does not tell the listener, the same as an
                // outside touch.
                dismiss();
            }
        });
    }

    public interface OnInterfaceListener {
        void onSelectItem(int position);
    }
}
