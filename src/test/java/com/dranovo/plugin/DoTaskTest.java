/*
 * Runs DoTask plugin actions inside a Robolectric-built MainActivity and checks the toasts,
 * started intents and results they produce. Each test goes through run, which reaches the plugin
 * via the activity's web view and passes a callback that stores the result.
 */
package com.dranovo.plugin;

import static org.junit.Assert.*;

import android.content.Intent;

import com.dranovo.bharathiar.MainActivity;

import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DoTaskTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private PluginResult result;

	private boolean run(String action, String args) throws Exception {
		// Reads the activity's appView field by reflection to reach its plugin manager.
		CordovaWebView view = ReflectionHelpers.getField(activity, "appView");
		return view.getPluginManager().getPlugin("DoTask").execute(action, new JSONArray(args), new CallbackContext("1", view) {
			@Override
			public void sendPluginResult(PluginResult pluginResult) {
				// Only the latest result is kept; each call overwrites the previous one.
				result = pluginResult;
			}
		});
	}

	@Test
	public void echo() throws Exception {
		assertTrue(run("echo", "['hi']"));
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		assertEquals("hi", result.getStrMessage());
		run("echo", "['']");
		assertEquals("Empty message!", result.getStrMessage());
		// The count stays at one, so the empty message gave a result but no second toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void openuri() throws Exception {
		assertTrue(run("openuri", "['x', 'http://a/']"));
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://a/", intent.getDataString());
		assertNotNull(result);
	}

	@Test
	public void unknownActionIsRefused() throws Exception {
		// execute returns false for an unknown action, yet a toast naming it is still shown.
		assertFalse(run("other", "[]"));
		assertEquals("action:other", ShadowToast.getTextOfLatestToast());
	}
}
