/*
 * Listener with an active flag plus start and stop hooks that do nothing by default.
 */
package unnamed;

public interface ChangeListener
{

	void setActive(final boolean active);

	boolean isActive();

	default void onStarted(final FunctionReference func)
	{
	}

	default void onStopped(final FunctionReference func)
	{
	}
}
