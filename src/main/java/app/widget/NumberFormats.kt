/*
 * Formats prices and counts for display. The HTML variants split the amount at the decimal point
 * and wrap the fractional part in two nested small tags; formatDecimal keeps at most two decimals,
 * and formatCount shortens values of 10000 or more to one decimal plus a suffix.
 */
package app.widget

import android.text.Html
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormats {

  /**
   * 将价格显示格式化为 2 位小数
   */
  @JvmStatic
  fun formatPriceHtml(price: Double?): CharSequence {
    price ?: return ""
    // Locale.US guarantees '.' as separator so the split finds it; 12.5 becomes "12.50", shown as
    // 12 with a smaller .50.
    val p = DecimalFormat("##0.00", DecimalFormatSymbols(Locale.US)).format(price) ?: ""
    return Html.fromHtml("""${p.split(".")[0]}<small><small>.${p.split(".")[1]}</small></small>""")
  }

  /**
   * 将价格显示格式化为最多 2 位小数
   */
  @JvmStatic
  fun formatDecimal(price: Double?): String {
    price ?: return 0.toString()
    // Trailing zeros are dropped: 3.0 gives "3" and 2.50 gives "2.5".
    val decimalFormat = DecimalFormat("0.##")
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    return decimalFormat.format(price)
  }

  /**
   * 将金额格式化为 2 位小数，小数部分缩小显示
   */
  @JvmStatic
  fun formatYuanHtml(yuan: Double?): CharSequence {
    yuan ?: return ""
    val p = DecimalFormat("##0.00", DecimalFormatSymbols(Locale.US)).format(yuan) ?: ""
    return Html.fromHtml("" + """${p.split(".")[0]}<small><small>.${p.split(".")[1]}</small></small>""")
  }

  /**
   * 格式化小数，类似于 Html.fromHtml 后的金额字符串
   */
  @JvmStatic
  fun formatDecimalOrHtml(price: Double?) : CharSequence{
    val p = formatDecimal(price)
    // The split only happens when a point remains; 8.5 shows 8 with a small .5, while 8 stays
    // plain.
    return if(p.contains(".")) Html.fromHtml("""${p.split(".")[0]}<small><small>.${p.split(".")[1]}</small></small>""") else p
  }

  /**
   * 格式化数字，超过1万保留一位小数并加上单位
   */
  @JvmStatic
  fun formatCount(count: Int?, subfix: String = ""): String {
    // A null count returns "0", like formatDecimal.
    count ?: return 0.toString()
    if (count < 10000)
      return count.toString()
    else {
      val decimalFormat = DecimalFormat("0.0")
      decimalFormat.roundingMode = RoundingMode.HALF_UP
      // 12345 gives 1.2345, formatted as "1.2" plus subfix; 15000 gives "1.5".
      return decimalFormat.format(count / 10000F) + subfix
    }
  }
}
