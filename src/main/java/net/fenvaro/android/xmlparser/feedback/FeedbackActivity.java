/*
 * Builds a feedback form in code: a multi-line input and a Send button that starts disabled. Text
 * changes go to a SearchTextWatcher, and result values go to a SwitchObserver; both are built with
 * this activity and a kind number. send trims the text, shows a progress dialog the user cannot
 * cancel, and hands the message to a mail app. The mail goes to the second value of the
 * application's rateParams, and result becomes 0 when a mail app starts or -1 when none is found.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import app.screen.SwitchObserver;
import app.search.SearchTextWatcher;

/**
 * The maker's feedback screen: the user writes a message and sends it by e-mail to the address
 * the application gives. The outcome (0 sent, -1 failed) goes through result.
 */
public class FeedbackActivity extends AppCompatActivity {
    public static final int DEFAULT_STYLE = 0;

    /**
     * send sets this on the main thread with setValue; the observer bound in onCreate gets values
     * only while this activity is at least started.
     */
    public final MutableLiveData<Integer> result = new MutableLiveData<>();
    /**
     * send opens this dialog but does not close it.
     */
    public Dialog loadingDialog;
    public EditText input;
    public Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("Your feedback");
        input.setMinLines(5);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sendButton = new Button(this);
        sendButton.setText("Send");
        // Stays disabled until the input holds text other than whitespace.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(v -> send());
        root.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        input.addTextChangedListener(new SearchTextWatcher(this, 1));
        result.observe(this, new SwitchObserver(this, 6));
    }

    /** Sending is possible only with some text. */
    public static void onInputChanged(FeedbackActivity activity) {
        // The text is trimmed, so input of only spaces keeps the button off; for example, "  "
        // trims to "" and disables it.
        activity.sendButton.setEnabled(!TextUtils.isEmpty(activity.input.getText().toString().trim()));
    }

    public void send() {
        String text = input.getText().toString().trim();
        // Checks for empty text again, because send can also be reached without the button.
        if (text.isEmpty()) {
            return;
        }
        loadingDialog = ProgressDialog.show(this, null, "…", true, false);
        // Stays empty when the application is not an AbstractApplication or gives a null address,
        // which leaves a bare "mailto:" with no recipient.
        String email = "";
        Application application = getApplication();
        if (application instanceof AbstractApplication) {
            Pair<String, String> params = ((AbstractApplication) application).rateParams();
            if (params.second != null) {
                email = params.second;
            }
        }
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(intent);
            // 0 means a mail app was started, not that the mail was sent.
            result.setValue(0);
        } catch (ActivityNotFoundException e) {
            result.setValue(-1);
        }
    }
}
