package com.calvomex.insights.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blink.crumblecookies.R;

public final class ResponseView extends AlertDialog {

   public ResponseView(Context context, String apiResponse) {
      super(context);

      // Inflate the custom layout
      LayoutInflater inflater = this.getLayoutInflater();
      View dialogView = inflater.inflate(R.layout.dialog_api_response, null);

      // Set the custom layout to the dialog
      this.setView(dialogView);

      // Find and set up the TextView for the API response
      TextView textView = dialogView.findViewById(R.id.textApiResponse);
      View closeButton = dialogView.findViewById(R.id.btnCloseDialog);

      textView.setText(apiResponse);

      // Set up the close button
      closeButton.setOnClickListener(v -> dismiss());
   }
}
