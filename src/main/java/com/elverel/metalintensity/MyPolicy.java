/*
 * Shows a modal privacy-policy dialog whose title, text, button labels and URL all come from
 * string resources. Because it is not cancelable, only its buttons close it: the positive button
 * cancels the dialog and the negative button opens the policy URL in a viewing activity.
 */
package com.elverel.metalintensity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.HiddenCam.CC.R;

public class MyPolicy {

	public static void showPolicy(final Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context);
		alertDialogBuilder.setTitle(context
				.getString(R.string.privacy_policy_title));
		alertDialogBuilder
				.setMessage(context.getString(R.string.privacy_policy_text))
				.setCancelable(false)
				.setNegativeButton(
						context.getString(R.string.privacy_policy_visit_url),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								openUrl(context, context.getString(R.string.privacy_policy_url));
							}

						})
				.setPositiveButton(
						context.getString(R.string.privacy_policy_continue),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			// FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an activity; if
			// no app can handle the URL, the exception is caught and nothing happens.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
		}

	}

}
