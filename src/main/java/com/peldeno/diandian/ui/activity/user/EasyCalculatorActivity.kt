/*
 * A keypad calculator screen: a 4x4 RecyclerView grid supplies clear, backspace, percent, digit
 * and operator keys, while separate buttons handle zero, the decimal point and equals. Digits
 * build up in currentInput. pushOperator moves that number, with any percent resolved, plus an
 * operator into expressionQueue. evaluateExpression appends the last number and folds the queue
 * strictly left to right, without precedence, then writes the result back into currentInput and
 * lastResult. tvInput shows the current number and tvExpression the queued expression.
 */
package com.peldeno.diandian.ui.activity.user

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.peldeno.diandian.app.AppActivityVB
import com.peldeno.diandian.bean.EasyCalculatorBean
import com.peldeno.diandian.databinding.ActivityEasyCalculatorBinding
import com.peldeno.diandian.ui.adapter.user.EasyCalculatorAdapter
import java.util.LinkedList
import java.util.Locale

class EasyCalculatorActivity : AppActivityVB<ActivityEasyCalculatorBinding>() {
    override fun getTitleResId(): Int = 0

    override fun initData() {
    }

    var firstOperand: String? = null // 第一个操作数
    var secondOperand: String? = null // 第二个操作数
    /**
     * Set only after a successful evaluation; while currentInput still equals it, the next digit
     * starts a new number instead of appending.
     */
    var lastResult: String? = null // 上一次计算结果
    private val adapter = EasyCalculatorAdapter()
    private var currentInput: StringBuilder = StringBuilder() // 当前输入
    private var resultText: StringBuilder = StringBuilder() // 显示结果
    private var inputFresh: Boolean = true  // 用于标记输入是否是新的
    /**
     * Alternating number and operator tokens, for example 12, +, 3; number tokens are already
     * percent-resolved, so 50% is stored as 0.5.
     */
    private val expressionQueue = LinkedList<String>()

    override fun initViews() {
        setOnClickListener(binding!!.btnZero, binding!!.btnDot, binding!!.btnEquals)
        // 设置适配器
        setupKeypad()
    }

    private fun setupKeypad() {
        binding!!.rvKeypad.isNestedScrollingEnabled = false
        // Four columns with vertical scrolling switched off keep the sixteen keys as a fixed 4x4
        // grid inside the screen.
        binding!!.rvKeypad.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.rvKeypad.adapter = adapter

        // Each item's type is the index it got in loadKeypadItems, so the key order on screen and
        // this mapping both follow that 0 to 15 numbering.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).type) {
                0 -> clearAll()
                1 -> backspace()
                2 -> appendPercent()
                3 -> pushOperator("")
                4 -> appendInput("7")
                5 -> appendInput("8")
                6 -> appendInput("9")
                7 -> pushOperator("")
                8 -> appendInput("4")
                9 -> appendInput("5")
                10 -> appendInput("6")
                11 -> pushOperator("-")
                12 -> appendInput("1")
                13 -> appendInput("2")
                14 -> appendInput("3")
                15 -> pushOperator("+")
            }
        }
        loadKeypadItems()
    }

    private fun loadKeypadItems() {
        val items = mutableListOf<EasyCalculatorBean>()

        for (i in 0..15) {
            // 动态获取资源 ID，例如：R.drawable.ic_easy_0
            val resName = String.format(Locale.getDefault(), "ic_easy_%d", i)
            // getIdentifier returns 0 when no drawable with that name exists; the item is still
            // added with resId 0.
            val resId = resources.getIdentifier(resName, "drawable", packageName)

            // 创建对象
            items.add(EasyCalculatorBean(i, resId))
        }
        adapter.setList(items)
    }

    override fun onClick(view: View) {
        if (view === binding!!.btnZero) {
            // 处理数字 0
            appendInput("0")
        } else if (view === binding!!.btnDot) {
            // 处理小数点
            appendDecimalPoint()
        } else if (view === binding!!.btnEquals) {
            // 处理 "=" 符号
            evaluateExpression()
        }
    }

    /** 添加小数点处理 */
    private fun appendDecimalPoint() {
        if (currentInput.isEmpty()) {
            currentInput.clear()
            currentInput.append("0") // 如果在新输入状态下，补充 "0"
            inputFresh = false
        }

        // 防止多个小数点
        if (currentInput.contains(".")) {
            return
        }
        currentInput.append(".")
        updateInputDisplay()
    }

    /** 添加输入 */
    private fun appendInput(input: CharSequence) {
        // After equals shows 5, pressing 7 gives 7 instead of 57; lastResult is then cleared so
        // later digits append normally.
        if (hasPendingResult()) {
            currentInput.clear() // 如果是新输入，清空之前的结果
        }
        lastResult = null
        if (input == "." && currentInput.contains(".")) {
            // 避免多次输入小数点
            return
        } else if (input == "0" && currentInput.toString() == "0") {
            // 防止多个 "0" 出现在开头
            return
        }
        currentInput.append(input)
        updateInputDisplay()
        refreshDisplay()
    }


    /** 添加百分比 */
    private fun appendPercent() {
        if (currentInput.isNotEmpty()) {
            currentInput.append("%")
            updateInputDisplay()
        }
    }

    /** 执行计算 */
    private fun evaluateExpression() {
        // With input empty and fewer than three tokens, such as only 3 and +, there is nothing
        // complete to evaluate, so equals does nothing.
        if (expressionQueue.size < 3 && currentInput.isEmpty()) {
            return
        }
        try {
            // 先将当前的输入（currentInput）添加到表达式队列中
            if (currentInput.isNotEmpty()) {
                expressionQueue.add(parsePercent(currentInput.toString()))
            }

            // 按从左到右的顺序计算
            val stack = LinkedList(expressionQueue)
            var result = stack.poll().toDouble() // 获取第一个操作数

            // Tokens are consumed as operator and operand pairs, so 2 + 3 - 1 gives 5, then 4. If
            // the queue ends in an operator, such as 3 + 4 + with empty input, the last poll
            // returns null and the exception is reported as Invalid operation.
            while (stack.isNotEmpty()) {
                val operator = stack.poll() // 获取操作符
                val operand = stack.poll().toDouble() // 获取下一个操作数

                // 根据操作符执行相应的计算
                result = when (operator) {
                    "+" -> result + operand
                    "-" -> result - operand
                    "" -> result * operand
                    "" -> {
                        if (operand == 0.0) throw ArithmeticException()
                        result / operand
                    }

                    else -> throw IllegalArgumentException()
                }
            }
            // 格式化结果并更新显示
            lastResult = formatNumber(result)
            // Putting the result back into currentInput lets an operator key continue from it, as
            // in 5 then + 2.
            currentInput.clear().append(lastResult)
            expressionQueue.clear()
            updateInputDisplay()
            // The queue was just cleared, so the expression line shows only = and the result, for
            // example = 7.
            showResultDisplay()
        } catch (e: ArithmeticException) {
            // Error text replaces currentInput, and expressionQueue keeps the tokens it held,
            // including any number added before the failure.
            showError("Cannot divide by zero")
        } catch (e: Exception) {
            showError("Invalid operation")
        }
    }

    /** 将百分比转换为数值 */
    private fun parsePercent(input: String): String {
        return if (input.endsWith("%")) {
            val number = input.dropLast(1).toDouble() // 去掉百分比符号并转换为数值
            (number / 100).toString() // 返回百分比计算后的结果
        } else {
            input
        }
    }


    /** 清空 */
    private fun clearAll() {
        currentInput.clear()
        expressionQueue.clear()
        lastResult = null
        binding?.tvInput?.text = "0"
        binding?.tvExpression?.text = ""
    }

    /** 删除一个输入 */
    private fun backspace() {
        if (currentInput.isNotEmpty()) {
            currentInput.deleteCharAt(currentInput.length - 1)
            // When the number is fully erased, lastResult is dropped as well.
            if (currentInput.isEmpty()) {
                lastResult = null
            }
            updateInputDisplay()
        } else if (expressionQueue.isNotEmpty()) {
            // With no number being typed, backspace removes the last queued token instead, turning
            // 3 + into 3.
            expressionQueue.removeLast()
            updateExpressionDisplay()
        }
    }

    /** 格式化数字，去掉无意义的小数点 */
    private fun formatNumber(number: Double): String {
        // Whole values such as 4.0 leave no remainder modulo 1 and are shown as 4 via Long.
        return if (number % 1.0 == 0.0) {
            number.toLong().toString() // 整数，不显示小数点
        } else {
            String.format("", number).stripTrailingZeros()
        }
    }

    /** 去除小数部分多余的零 */
    private fun String.stripTrailingZeros(): String {
        // Strips trailing zeros and then a dangling dot, so 2.50 becomes 2.5 and 3.00 becomes 3.
        return this.replace(Regex("0+$"), "").replace(Regex("\\.$"), "")
    }


    override fun createBinding(): ActivityEasyCalculatorBinding {
        return ActivityEasyCalculatorBinding.inflate(layoutInflater)
    }

    /** 添加运算符到表达式队列 */
    private fun pushOperator(operator: String) {
        // An operator needs either a typed number or a non-empty queue to attach to.
        if (currentInput.isEmpty() && expressionQueue.isEmpty()) return // 避免在没有数字时添加操作符

        try {
            if (currentInput.isNotEmpty()) {
                expressionQueue.add(parsePercent(currentInput.toString())) // 加入数字
                // Number and operator are queued together, so after this branch the queue ends
                // with an operator.
                expressionQueue.add(operator) // 加入运算符
                currentInput.clear()
            } else if (expressionQueue.isNotEmpty()) {
                val last = expressionQueue.last
                // Pressing + and then - after 3 leaves 3 - rather than 3 + -.
                if (isOperator(last)) {
                    // 用户点击多个运算符时替换运算符
                    expressionQueue.removeLast()
                    expressionQueue.add(operator)
                }
            }
            updateExpressionDisplay()
        } catch (e: Exception) {
            showError("Invalid input")
        }
    }

    /** 判断是否是操作符 */
    private fun isOperator(token: String): Boolean =
        token == "+" || token == "-" || token == "" || token == ""

    /** 判断是否有待显示的结果 */
    private fun hasPendingResult(): Boolean = lastResult != null && currentInput.toString() == lastResult

    /** 显示错误信息 */
    private fun showError(message: String) {
        currentInput.clear().append(message)
        resultText.clear()
        firstOperand = null
        secondOperand = null
        updateInputDisplay()
        updateResultDisplay()
    }

    /** 更新输入显示 */
    private fun updateInputDisplay() {
        binding?.tvInput?.text = if (currentInput.isEmpty()) "0" else currentInput.toString()
    }

    /** 更新结果显示 */
    private fun updateResultDisplay() {
        binding?.tvExpression?.text = resultText.toString()
    }

    /**
     * 更新表达式显示
     */
    private fun updateExpressionDisplay() {
        val displayText = expressionQueue.joinToString(" ") + if (currentInput.isNotEmpty()) " $currentInput" else ""
        binding?.tvExpression?.text = displayText
    }

    /** 刷新显示 */
    private fun refreshDisplay() {
        val displayText = StringBuilder()
        displayText.append(expressionQueue.joinToString(" "))
        if (currentInput.isNotEmpty()) {
            displayText.append(" ").append(currentInput)
        }
        binding?.tvExpression?.text = displayText.toString()
    }

    /** 显示结果 */
    private fun showResultDisplay() {
        val displayText = StringBuilder()
        displayText.append(expressionQueue.joinToString(" "))
        if (currentInput.isNotEmpty()) {
            displayText.append(" = ").append(currentInput)
        }
        binding?.tvExpression?.text = displayText.toString()
    }

}
