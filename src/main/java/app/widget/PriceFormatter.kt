/*
 * Static, Java-callable wrappers that hand price formatting unchanged to NumberFormats.
 */
package app.widget

class PriceFormatter {

  companion object {

    @JvmStatic
    fun formatDecimal(price: Double?): String {
      return NumberFormats.formatDecimal(price)
    }

    @JvmStatic
    fun formatDecimalHtml(price: Double?): CharSequence {
      return NumberFormats.formatDecimalOrHtml(price)
    }
  }
}
