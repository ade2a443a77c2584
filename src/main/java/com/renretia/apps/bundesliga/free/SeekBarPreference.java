/*
 * Offers a dialog preference that edits an integer from 1 to mMax with a seek bar. SeekBar
 * progress starts at 0, so progress is always value minus 1. In paid mode the displayed number is
 * value / 2: a stored 3 shows as "1.5". Values persist only when the dialog is confirmed.
 */
package com.renretia.apps.bundesliga.free;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.renretia.apps.footballgeneral.Globals;

import java.util.Formatter;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
	
	/**
	 * Attribute namespaces used to read defaultValue, intervalMin and intervalMax from the
	 * preference XML.
	 */
	private static final String androidns="http://schemas.android.com/apk/res/android";
	private static final String myns="http://schemas.android.com/apk/res/com.renretia.apps.bundesliga.free";
	private SeekBar mSeekBar;
	private TextView currVal;

	/**
	 * Only mValue is initialised to 1; mDefault, mMin and mMax start at 0 until the constructor
	 * reads them.
	 */
	private int mDefault, mMin, mMax, mValue = 1;
	
	private StringBuilder sb;
	private Formatter formatter;

	
	public SeekBarPreference(Context context, AttributeSet attrs) { 
		super(context,attrs);
		try {
			mDefault = attrs.getAttributeIntValue(androidns, "defaultValue", 1);
	        mMin = attrs.getAttributeIntValue(myns, "intervalMin", 1);
	        if (new Globals().isPaid(this) == true) {
	        	// The defaults 15 (paid) and 30 (free) apply only when intervalMax is absent from
	        	// the XML.
	        	mMax = attrs.getAttributeIntValue(myns, "intervalMax", 15);
	        }
	        else {
	        	mMax = attrs.getAttributeIntValue(myns, "intervalMax", 30);
	        }
			sb = new StringBuilder();
			formatter = new Formatter(sb);
		}
		catch (Exception ex) {}
	}
	
	@Override 
	protected View onCreateDialogView() {
		TableLayout layout = null;
		try {
			layout = (TableLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.preferences_seekbar, null);
	        
			mSeekBar = (SeekBar)layout.findViewById(R.id.seekbar);
			mSeekBar.setOnSeekBarChangeListener(this);

			// mMax - 1 is the top progress, so free mode with mMax 30 gives values 1 to 30.
			mSeekBar.setMax(mMax - 1);

	        TextView minText = (TextView)layout.findViewById(R.id.minText);
	        if (new Globals().isPaid(this) == true) {
	        	minText.setText("0.5");
	        }
	        else {
	        	minText.setText(Integer.toString(mMin));
	        }
	        TextView maxText = (TextView)layout.findViewById(R.id.maxText);
	        if (new Globals().isPaid(this) == true) {
	        	maxText.setText("15");
	        }
	        else {
	        	maxText.setText(Integer.toString(mMax));
	        }

	        if (shouldPersist()) {
	            mValue = getPersistedInt(mDefault);
	        }
	        
	        currVal = (TextView)layout.findViewById(R.id.currText);
	        if (new Globals().isPaid(this) == true) {
	        	currVal.setText(Float.toString((float) mValue / 2));
	        }
	        else {
	        	currVal.setText(Integer.toString(mValue));
	        }

			// Any failure above makes the method return null instead of a partly built layout.
			mSeekBar.setProgress(mValue - 1);
		} 			
		catch (Exception e) {
			layout = null;
		}
		return  layout;
	}
	
	
	@Override
	protected void onBindDialogView(View v) {
		super.onBindDialogView(v);
		try {
			mSeekBar.setMax(mMax - 1);
			mSeekBar.setProgress(mValue - 1);
		}
		catch (Exception ex) {}
	}

	@Override
	protected void onSetInitialValue(boolean restore, Object defaultValue) {
		super.onSetInitialValue(restore, defaultValue);
		try {
			if (restore) 
				mValue = shouldPersist() ? getPersistedInt(mDefault) : mMin;
			else 
				mValue = (Integer)defaultValue;
		}
		catch (Exception ex) {}
	}
	
	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch){
		try {
			// The formatter appends to sb, so sb is cleared first; otherwise successive values
			// would pile up in the label.
			sb.delete(0, sb.length());
			if (new Globals().isPaid(this) == true) {
				// Progress 4 gives (4 + 1) / 2 = 2.5, shown as "2.5"; free mode shows "5".
				float v = (float) ((float) seek.getProgress() + 1) / 2;
				formatter.format("%2.1f", v);
				currVal.setText(sb.toString());
			}
			else {
				formatter.format("%d", seek.getProgress() + 1);
				currVal.setText(sb.toString());
			}
		}
		catch (Exception ex) {}
	}
	
	public void onStartTrackingTouch(SeekBar seek) {}
	public void onStopTrackingTouch(SeekBar seek) {}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			try {
				// The progress is converted back to the 1-based value before it is persisted and
				// passed to listeners.
				mValue = mSeekBar.getProgress() + 1;
				if (shouldPersist()) 
					persistInt(mValue);
				callChangeListener(new Integer(mValue));  
			}
			catch (Exception ex) {}
		}
	}
	
	public void setMax(int max) { mMax = max; }
	public int getMax() { return mMax; }

	public void setMin(int min) { mMin = min; }
	public int getMin() { return mMin; }
	
	public int getValue() { return mValue; }
}
