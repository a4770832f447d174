package ue

object WindowSizeUtil {
    /**
     * A bottom dialog spans the screen's shorter side, so it keeps its portrait width when the
     * screen is turned.
     */
    @JvmStatic
    fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int = minOf(screenWidth, screenHeight)
}
