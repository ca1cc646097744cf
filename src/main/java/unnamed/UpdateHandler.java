/*
 * Shows an update-available confirmation dialog whenever a message arrives, passing the message's
 * string to the click listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.yelong.healthforsleep.service.CheckAppService;

/**
 * 更新处理器
 */
public final class UpdateHandler extends Handler {
	final CheckAppService service;

	public UpdateHandler(final CheckAppService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// A message whose obj is not a String throws a ClassCastException here.
		final String uri = (String) message.obj;
		final ConfirmDialog dialog = new ConfirmDialog(service);
		// The system-alert window type lets the dialog be shown from a service.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.setMessage("健康睡眠有新版可以更新哦~");
		dialog.setOkAction("确定", new UpdateClickListener(this, uri));
		dialog.show();
	}
}
