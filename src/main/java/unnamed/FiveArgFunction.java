package unnamed;

/**
 * A function with 5 arguments.
 */
public interface FiveArgFunction extends FunctionBase {
  /**
   * Applies this function to the arguments.
   *
   * @return the function result
   */
  Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
