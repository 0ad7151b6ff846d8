/*
 * Collects up to six digits in an EditText made one pixel square and invisible, and copies each
 * typed character into the box with the same index. A watcher compares the text length before and
 * after each edit. After every change it calls inputChanged, then deleteContent(true) if the text
 * got shorter, or inputComplete if it now holds six characters. Tapping the view focuses the
 * hidden field and asks for the keyboard.
 */
package com.dalvirex.jiakaojl.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The verification code field: six boxes, each showing one typed digit. When the sixth digit is
 * typed it calls inputComplete; deleting one calls deleteContent; any change calls inputChanged.
 */
public class SecurityCodeView extends LinearLayout {
    private static final int COUNT = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);

        void inputChanged();
    }

    private final EditText editText;
    private final TextView[] boxes = new TextView[COUNT];
    private InputCompleteListener listener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps input to six characters, so no index past the last box is ever
        // needed.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // A 1×1 transparent field can still take focus and keyboard input, while the boxes display
        // the text.
        editText.setLayoutParams(new LayoutParams(1, 1));
        editText.setAlpha(0f);
        addView(editText);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            // Zero width with weight 1 shares the row equally among the six boxes.
            box.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            boxes[i] = box;
            addView(box);
        }
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared in afterTextChanged to tell a deletion from an
                // addition.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // Boxes past the end of the text are cleared, so going from four digits to
                    // three empties the fourth box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener == null) {
                    return;
                }
                listener.inputChanged();
                // Any shorter text counts as a deletion, including clearing non-empty text; a
                // same-length or longer edit that is not the sixth digit calls only inputChanged.
                if (s.length() < before) {
                    listener.deleteContent(true);
                } else if (s.length() == COUNT) {
                    listener.inputComplete();
                }
            }
        });
        setOnClickListener(v -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearEditText() {
        // This goes through the watcher, so a listener gets inputChanged and, if there was text,
        // deleteContent(true).
        editText.setText("");
    }
}
