/*
 * Cordova plugin that dispatches JavaScript calls by action name: "echo" toasts its first argument
 * and returns it, "openuri" opens the URI in the second argument with a view intent, and any other
 * action toasts its name and returns false.
 */
package com.dranovo.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DoTask extends CordovaPlugin {
	
	private CallbackContext context;
	private Activity activity;
	
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		boolean handled = true;
		// Refreshed on every call before any branch uses it.
		activity = this.cordova.getActivity();
		if("echo".equals(action) ){
			String message = args.getString(0);
			this.echo(message , callbackContext);
			
		}else if("openuri".equals(action)){
			// The first argument is read but not used
			args.getString(0);
			// Fewer than two arguments makes getString throw JSONException out of execute, so no
			// callback is sent.
			String uri = args.getString(1);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			activity.startActivity(intent);
			callbackContext.success();
        
		}else{
			 this.makeToast("action:"+action);
			 handled = false;
		}
		return handled;
	}
	
	private void makeToast(String msg){
		Toast.makeText( this.webView.getContext() , msg, Toast.LENGTH_LONG).show();
	}
    
	private void echo(String msg, CallbackContext callbackContext) {
	        // A null or empty message gets the error callback and no toast.
	        if (msg == null || msg.length() == 0) {
	            callbackContext.error("Empty message!");
	        } else {
	            this.makeToast(msg);
	            callbackContext.success(msg);
	        }
	 }
    
}
