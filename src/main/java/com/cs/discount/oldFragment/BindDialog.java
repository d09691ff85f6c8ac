/*
 * Shows a dialog in one of two modes: typing a tag and binding it, or confirming a tag set
 * beforehand. setType must be called before the dialog is first created, because onCreate picks
 * OneHolder or TwoHolder from it and hides the other layout. With any other type no holder exists,
 * and initView fails. Each holder finds its own views, wires its buttons and reports the tag
 * through the OnBindListener passed to setListener. The tag lives in mTag, which setTag fills for
 * confirm mode and which the input mode overwrites from the text field.
 */
package com.cs.discount.oldFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.discount.R;

public class BindDialog extends Dialog {
	

	public static final int DIALOG_TYPE_BIND = 1;
	public static final int DIALOG_TYPE_BIND_CONFIRM = 2;
	
	private int mType;
	private static final String TAG = "BindDialog";
	private OnBindListener mBindListener;
	private LinearLayout mOneLayout;
	private LinearLayout mTwoLayout;
	private String mTag;

	private BaseHolder mHolder;
	
	public void setTag(String tag){
		mTag = tag;
	}

	public BindDialog(Context context) {
		super(context);
		WindowManager.LayoutParams localLayoutParams = getWindow()
				.getAttributes();
		// Asks for the soft keyboard to be shown whenever the dialog window gets focus, so the tag
		// field can be typed into at once.
		localLayoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
		getWindow().setAttributes(localLayoutParams);
	}

	@Override
	public void create() {
		super.create();
	}
	
	public void setType(int type){
		mType = type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bind);
		mOneLayout = (LinearLayout) findViewById(R.id.ll_bind_one);
		mTwoLayout = (LinearLayout) findViewById(R.id.ll_bind_two);
		if(mType == DIALOG_TYPE_BIND){
			mHolder = new OneHolder(mOneLayout);
			mTwoLayout.setVisibility(View.GONE);
		}else if(mType== DIALOG_TYPE_BIND_CONFIRM){
			mHolder = new TwoHolder(mTwoLayout);
			mOneLayout.setVisibility(View.GONE);
		}
		initView();
		bindListener();
	}
	
	/**
	 * super.show runs onCreate on first use, and onCreate builds mHolder, so the holder and its
	 * views exist by the time mHolder.show is reached.
	 */
	public void show(){
		super.show();
		mHolder.show();
	};
	
	private void initView() {
		mHolder.initView();
	}
	
	private void bindListener() {
		mHolder.bindListener();
	}

	public void setListener(OnBindListener bindListener) {
		mBindListener = bindListener;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**事件回调*/
	public interface OnBindListener {
		void onBind(String strTag);
	}

	/**
	 * Wraps one of the two layouts; onCreate calls initView and then bindListener on it after the
	 * content view is set.
	 */
	abstract class BaseHolder {
		public View mContentView;
		
		public BaseHolder(View view){
			mContentView = view;
		}
		
		public void show(){
			if(mContentView != null)
				mContentView.setVisibility(View.VISIBLE);
		}
		
		public void dismiss(){
			if(mContentView != null)
				mContentView.setVisibility(View.GONE);
		}
		
		abstract void initView();
		
		abstract void bindListener();
		
	}
	
	class OneHolder extends BaseHolder implements View.OnClickListener{
		private EditText mInput;
		private Button mBind;

		public OneHolder(View view){
			super(view);
		}
		
		@Override
		void initView() {
			mInput = (EditText) mContentView.findViewById(R.id.et_bind_dialog);
			mBind = (Button) mContentView.findViewById(R.id.bt_bind_dialog);
		}

		@Override
		void bindListener() {
			mBind.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_bind_dialog:
				// Writes into the dialog's shared mTag; an empty field returns early, leaving mTag
				// empty and the dialog open.
				mTag = mInput.getText().toString();
				if(mTag == null || mTag.length() == 0)
					return;
				// Drops every # and turns the letter O in either case into zero, so #o2Ab becomes
				// 02Ab.
				mTag = mTag.replace("#", "");
				mTag = mTag.replace("O", "0");
				mTag = mTag.replace("o", "0");
				// There is no null check here, so setListener must be called before the user taps
				// bind.
				mBindListener.onBind(mTag);
				// This closes the whole dialog, not only the input layout.
				BindDialog.this.dismiss();
				break;

			default:
				break;
			}
		}
		
	}
	
	class TwoHolder extends BaseHolder implements View.OnClickListener{
		private Button mCancel;
		private Button mConfirm;
		private TextView mTagView;
		
		public TwoHolder(View view){
			super(view);
		}
		
		/**
		 * Copies mTag into the label each time the dialog is shown, so a setTag call made before
		 * show appears in the text.
		 */
		public void show(){
			super.show();
			mContentView.setVisibility(View.VISIBLE);
			if(mTagView != null){
				mTagView.setText(mTag);
			}
		}
		
		@Override
		void initView() {
			mCancel = (Button) mContentView.findViewById(R.id.bt_bind_cancel);
			mConfirm = (Button) mContentView.findViewById(R.id.bt_bind_confirm);
			mTagView = (TextView) mContentView.findViewById(R.id.tv_bind_tag);
		}

		@Override
		void bindListener() {
			mCancel.setOnClickListener(this);
			mConfirm.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_bind_cancel:
				BindDialog.this.dismiss();
				break;
			case R.id.bt_bind_confirm:
				//确定动作要在确认绑定的时候处理
				if(mBindListener != null){
					BindDialog.this.dismiss();
					mBindListener.onBind(mTag);
				}
				break;
			default:
				break;
			}
		}
	}
	
	public static class ClickInfo {
		public String message;
	}
}
