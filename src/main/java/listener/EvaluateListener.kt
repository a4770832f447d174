package listener

/** Told the evaluation text made of the tabs picked so far. */
interface EvaluateListener {
    fun onContentChanged(content: String)
}
