package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the update URI. The handler's service has no activity, so the viewer starts in a new task.
 */
final class UpdateClickListener implements DialogCallback {
    final UpdateHandler handler;
    private final String uri;

    UpdateClickListener(UpdateHandler handler, String uri) {
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        handler.service.startActivity(intent);
    }
}
