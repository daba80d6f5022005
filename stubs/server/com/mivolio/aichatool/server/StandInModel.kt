// Stand-in for the server's chat model: a plain rule-based answer computed from the question.
package com.mivolio.aichatool.server

import java.math.BigDecimal
import java.math.MathContext

object StandInModel {
    private val arithmetic = Regex("(-?\\d+(?:\\.\\d+)?)\\s*([+\\-*/×÷加减乘除])\\s*(-?\\d+(?:\\.\\d+)?)")
    private val greeting = Regex("^(你好|您好|嗨|hello|hi)", RegexOption.IGNORE_CASE)

    fun answer(question: String): String {
        val q = question.trim()
        arithmetic.find(q)?.destructured?.let { (a, op, b) ->
            return "计算结果：$a $op $b = ${calc(BigDecimal(a), op, BigDecimal(b))}。"
        }
        if (greeting.containsMatchIn(q)) return "你好！我是AI助手，有什么可以帮你的吗？"
        val parts = q.split(Regex("[\\s，。！？、；：,.!?;:]+")).filter { it.isNotEmpty() }
        return buildString {
            append("关于「").append(q).append("」，我的回答如下：\n")
            parts.forEachIndexed { i, p -> append(i + 1).append(". 关于「").append(p).append("」：先弄清它的含义，再结合实际情况分析。\n") }
            append("以上共").append(parts.size).append("个要点，问题共").append(q.length).append("个字。")
        }
    }

    private fun calc(a: BigDecimal, op: String, b: BigDecimal): String {
        if (op in "/÷除" && b.signum() == 0) return "无法计算（除数为0）"
        return when (op) {
            "+", "加" -> a + b
            "-", "减" -> a - b
            "*", "×", "乘" -> a * b
            else -> a.divide(b, MathContext.DECIMAL64)
        }.stripTrailingZeros().toPlainString()
    }
}
