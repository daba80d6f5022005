package prompt

/**
 * A demo question with its stored answer; [text] is what the lists show, the question itself.
 */
data class DemoPrompt(val question: String, val answer: String) {
    val text: String
        get() = question
}
