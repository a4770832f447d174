/*
 * Builds a new share topic dialog with a fixed hint text each time it is invoked.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageShareTopicDialog

internal class ShareDialogFactory : Function0<ImageShareTopicDialog> {

    override fun invoke(): ImageShareTopicDialog {
        return ImageShareTopicDialog.Companion.newInstance("发发作品，说说看法...")
    }

    companion object {
        /**
         * One reusable factory; each invoke still returns a new dialog.
         */
        val FACTORY = ShareDialogFactory()
    }
}
