/*
 * Shows the policy prompt with agree and reject buttons and builds its body as a SpannableString.
 * The leading part is shrunk in size. Each match of two patterns then gets a clickable span that
 * reports through listener which document was tapped.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;

public class PolicyDialog extends Dialog {

    public PolicyDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
    }

    public TextView contentView;
    /**
     * Must be a LoginPolicyDialogListener when set, since both spans and both button listeners
     * cast it to that type.
     */
    public PolicyDialogListener listener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.policy_dialog);

        contentView = findViewById(ViewIds.tv_tips_content);

        findViewById(ViewIds.tv_cancel).setOnClickListener(new PolicyRejectListener(this));
        findViewById(ViewIds.tv_sure).setOnClickListener(new PolicyAgreeListener(this));

        String content = "";
        SpannableString spannableString = new SpannableString(content);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.77f);
        // The shrunk range ends at 149 or at the text length, whichever is smaller, so setSpan
        // never runs past the end.
        spannableString.setSpan(relativeSizeSpan, 0, Math.min(149, content.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String policyRegex = "";
        Pattern pattern = Pattern.compile(policyRegex);
        Matcher matcher = pattern.matcher(content);
        // Text and movement method are set only inside the match loops, so contentView is updated
        // only when a pattern matches. LinkMovementMethod is what lets the clickable spans respond
        // to taps.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new UserAgreementSpan(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        String privacyRegex = "";
        Pattern pattern2 = Pattern.compile(privacyRegex);
        Matcher matcher2 = pattern2.matcher(content);
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spannableString.setSpan(new PrivacyPolicySpan(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface PolicyDialogListener {
        void onPolicySelected(int policy);
    }
}
