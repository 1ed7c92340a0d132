/*
 * Stand-in for the SimpleSearchView library (not served here): a search box that stays hidden
 * until showSearch, and tells its listener of each change, a submit from the keyboard and a
 * clear.
 */
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText input;
    private final TextView clear;
    private OnQueryTextListener listener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(android.R.string.search_go);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        clear = new TextView(context);
        clear.setText("✕");
        clear.setPadding(24, 24, 24, 24);
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (listener != null) listener.onQueryTextChange(text.toString());
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) listener.onQueryTextSubmit(input.getText().toString());
            return true;
        });
        clear.setOnClickListener(view -> {
            input.setText("");
            if (listener != null) listener.onQueryTextCleared();
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /**
     * Only makes the box visible and focused, with no reveal animation, unlike the library's
     * showSearch, which animates by default.
     */
    public void showSearch() {
        setVisibility(VISIBLE);
        input.requestFocus();
    }
}
