// Stand-in for GalleryFinal's DeviceUtils (cn.finalteam.galleryfinal, not served): copies text to the clipboard.
package cn.finalteam.galleryfinal.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
