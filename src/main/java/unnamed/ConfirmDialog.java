/*
 * Builds a title-less two-button confirmation dialog from a layout, with a fixed title and preset
 * button labels. Callers may replace the message, and the OK button's label and callback, before
 * showing it. Either button first dismisses the dialog and then runs the callback stored for that
 * button, if there is one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.yelong.healthforsleep.R;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Button okButton;
    private Button cancelButton;
    private TextView messageText;
    private TextView titleText;
    private DialogCallback okListener;
    private DialogCallback cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        // The feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background keeps the default dialog background from showing
        // around the inflated layout.
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.setContentView(R.layout.layout_dialog1);
        this.titleText = this.findViewById(R.id.dialog_title);
        this.titleText.setText("温馨提示");
        this.messageText = this.findViewById(R.id.dialog_msg);
        this.okButton = this.findViewById(R.id.dialog_btn_ok);
        this.okButton.setText("确定");
        this.cancelButton = this.findViewById(R.id.dialog_btn_cancel);
        this.cancelButton.setText("取消");
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Tapping outside cancels the dialog without going through onClick, so neither callback
        // runs.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * A null message leaves whatever text the view already shows.
     */
    public final void setMessage(String message) {
        if (message != null) {
            this.messageText.setText(message);
        }

    }

    /**
     * Null arguments are ignored, so the default label stays and an earlier callback cannot be
     * cleared by passing null.
     */
    public final void setOkAction(String label, DialogCallback callback) {
        if (label != null) {
            this.okButton.setText(label);
        }

        if (callback != null) {
            this.okListener = callback;
        }

    }

    /**
     * Dismissal happens before the callback, so the dialog is already closing when the callback
     * runs; clicks from any other view only dismiss.
     */
    public final void onClick(View view) {
        this.dismiss();
        switch (view.getId()) {
            case R.id.dialog_btn_cancel:
                if (this.cancelListener != null) {
                    this.cancelListener.onAction();
                }
                break;
            case R.id.dialog_btn_ok:
                if (this.okListener != null) {
                    this.okListener.onAction();
                }
                break;
            default:
                break;
        }

    }
}
