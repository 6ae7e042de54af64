/*
 * Expression function getOptArrayFromDict, declared with a dictionary argument, a string argument
 * flagged true and an array result. evaluate looks up a value from the argument list with an empty
 * JSONArray as fallback, and always returns a JSONArray. It reports itself as not pure.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;

public final class GetOptArrayFromDictFunction extends FunctionBase {
    public static final GetOptArrayFromDictFunction INSTANCE = new GetOptArrayFromDictFunction();
    public static final List ARGUMENTS = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.DICT), new FunctionArgument(ValueType.STRING, true)});
    public static final ValueType RETURN_TYPE = ValueType.ARRAY;

    @Override // unnamed.FunctionBase
    public final Object evaluate(EvaluationContext evaluationContext, ExpressionContext expressionContext, List list) {
        JSONArray fallback = new JSONArray();
        // The same empty array serves as the lookup fallback and as the result whenever the lookup
        // yields anything that is not a JSONArray, including null.
        Object value = MutableStates.getOptValue(list, fallback, true);
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
        return array == null ? fallback : array;
    }

    @Override // unnamed.FunctionBase
    public final List getArguments() {
        return ARGUMENTS;
    }

    @Override // unnamed.FunctionBase
    public final String getName() {
        return "getOptArrayFromDict";
    }

    @Override // unnamed.FunctionBase
    public final ValueType getResultType() {
        return RETURN_TYPE;
    }

    @Override // unnamed.FunctionBase
    public final boolean isPure() {
        return false;
    }
}
