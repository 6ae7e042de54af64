/*
 * Implements a pure expression function named contains, taking two strings and returning a boolean
 * for whether the first contains the second.
 */
package unnamed

object ContainsFunction : FunctionBase() {
    private val argTypes: List<FunctionArgument> = listOf(FunctionArgument(ValueType.STRING), FunctionArgument(ValueType.STRING))
    private val returnType: ValueType = ValueType.BOOLEAN
    private val pureFlag: Boolean = true

    override fun execute(environment: EvalEnvironment, scope: ExpressionScope, list: List<Any?>): Any? {
        val text = list[0] as String
        val part = list[1] as String
        // The match is case-sensitive, so "Abc" with "abc" gives false; an empty second string
        // always gives true.
        return text.contains(part, false)
    }

    override fun getArgTypes(): List<FunctionArgument> = argTypes

    override fun getName(): String = "contains"

    override fun getReturnType(): ValueType = returnType

    override fun isPure(): Boolean = pureFlag
}
