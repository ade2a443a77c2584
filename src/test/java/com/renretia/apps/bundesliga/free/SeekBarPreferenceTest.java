/*
 * Checks SeekBarPreference's dialog against a stored INTERVAL of 7: the labels show the range 1 to
 * 30 and the current value, the value label follows the slider, and closing with OK saves the
 * value.
 */
package com.renretia.apps.bundesliga.free;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SeekBarPreferenceTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void dialogShowsTheFreeRangeFollowsTheSliderAndStoresOnOk() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		prefs.edit().putInt("INTERVAL", 7).commit();
		// PreferenceManager's Context constructor is not public, so reflection builds one; adding
		// the preference to its screen gives it the shared preferences to read and write.
		PreferenceManager manager = ReflectionHelpers.callConstructor(PreferenceManager.class, ClassParameter.from(Context.class, app));
		SeekBarPreference preference = new SeekBarPreference(app, Robolectric.buildAttributeSet().build());
		preference.setKey("INTERVAL");
		manager.createPreferenceScreen(app).addPreference(preference);

		View view = preference.onCreateDialogView();
		assertEquals("1", text(view, R.id.minText));
		assertEquals("30", text(view, R.id.maxText));
		assertEquals("7", text(view, R.id.currText));
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar);
		// The slider counts from zero, so its maximum is 30 - 1 = 29.
		assertEquals(29, seekBar.getMax());

		seekBar.setProgress(11);
		// Progress 11 plus the minimum 1 gives the shown 12.
		assertEquals("12", text(view, R.id.currText));
		preference.onDialogClosed(true);
		assertEquals(12, prefs.getInt("INTERVAL", 0));
	}
}
