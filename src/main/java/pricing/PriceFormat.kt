package pricing

import app.widget.NumberFormats

/** The price as the order pages show it (a small "¥" before the amount). */
fun Double.formatPriceHtml(): CharSequence = NumberFormats.formatPriceHtml(this)
