/*
 * Shows a centered dialog with a text field for a player tag, a query button, and a button that
 * opens an ImageDialog. Pressing the query button, or Enter or Back on the field, trims the input
 * and shows a toast if it is empty. Otherwise the tag is normalized and passed to the registered
 * OnQueryListener as a ClickInfo whose what is WHAT_QUERY_MESSAGE. While no listener is set,
 * nothing is sent.
 */
package com.cs.discount.oldFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cs.discount.R;
import com.mchsdk.paysdk.utils.ToastUtil;

/**
 * 查询对话框
 */
public class QueryDialog extends Dialog implements View.OnClickListener {


    /**
     * 查询
     */
    public static final int WHAT_QUERY_MESSAGE = 1;

    /**
     * 指南
     */
    public static final int WHAT_QUERY_TAG = 2;

    private EditText mInput;
    private Button mQuery;
    private Button mTag;

    private OnQueryListener mQueryListener;

    private ImageDialog mImageDialog;

    public QueryDialog(Context context) {
        super(context);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Asks for the soft keyboard to be shown whenever the window gets focus, so typing can
        // start at once.
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        getWindow().setAttributes(layoutParams);
        // Built once here and shown again each time the tag button is pressed.
        mImageDialog = new ImageDialog(context);
    }

    @Override
    public void create() {

        super.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_query);
        // initView must run after setContentView, since findViewById searches this dialog's
        // layout.
        initView();
    }

    private void initView() {
        mInput = (EditText) findViewById(R.id.et_box_query);
        mQuery = (Button) findViewById(R.id.btn_query_dialog);
        mTag = (Button) findViewById(R.id.btn_get_tag);

        mQuery.setOnClickListener(this);
        mTag.setOnClickListener(this);


        mInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The event and ACTION_DOWN checks apply to both BACK and ENTER. Without the
                // ACTION_DOWN check, the key-up would send a second query.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && (keyCode == KeyEvent.KEYCODE_BACK
                        || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String info = mInput.getText().toString().trim();
                    if (mQueryListener != null) {
                        String strTag = mInput.getText().toString().trim();
                        //判断是否为空
                        if (strTag == null || strTag.length() == 0) {
                            // An empty tag only shows a toast, and the listener is not called.
                            ToastUtil.show(getContext(), "请输入玩家标签!");
                        } else {
                            //替换特殊字符
                            strTag = strTag.replace("#", "");
                            // After '#' is removed, both capital and lower-case letter O become
                            // the digit zero, so ' #o2AB ' becomes '02AB'.
                            strTag = strTag.replace("O", "0");
                            strTag = strTag.replace("o", "0");
                            ClickInfo clickInfo = new ClickInfo();
                            clickInfo.what = WHAT_QUERY_MESSAGE;
                            clickInfo.message = strTag;
                            mQueryListener.onClick(v, clickInfo);
                            // Only this key path hides the soft keyboard; the button path leaves
                            // it open.
                            InputMethodManager manager = ((InputMethodManager) getContext().getSystemService("input_method"));
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(getWindow().getDecorView()
                                        .getWindowToken(), 0);
                            }
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the field and the dialog still
                // run their own handling of the key.
                return false;
            }
        });
    }


    public void setListener(OnQueryListener listener) {
        mQueryListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by the view ids from the dialog layout.
        switch (v.getId()) {
            case R.id.btn_query_dialog:
                if (mQueryListener != null) {
                    String strTag = mInput.getText().toString().trim();
                    //判断是否为空
                    if (strTag == null || strTag.length() == 0) {
                        ToastUtil.show(getContext(), "请输入玩家标签!");
                    } else {
                        //替换特殊字符
                        strTag = strTag.replace("#", "");
                        strTag = strTag.replace("O", "0");
                        strTag = strTag.replace("o", "0");
                        ClickInfo info = new ClickInfo();
                        info.what = WHAT_QUERY_MESSAGE;
                        info.message = strTag;
                        // Here v is the query button, whereas the key path passes the input field.
                        mQueryListener.onClick(v, info);
                    }
                }
                break;
            case R.id.btn_get_tag:
                mImageDialog.show();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * @see QueryDialog.ClickInfo
     */
    public interface OnQueryListener {
        /**
         * Receives the view that triggered the query and the normalized tag.
         */
        void onClick(View v, ClickInfo info);
    }

    /**
     * what tells the kind of action. This class only ever sends WHAT_QUERY_MESSAGE, with message
     * holding the tag.
     */
    public static class ClickInfo {
        public int what;
        public String message;
    }
}
