// Stand-in for a lifecycle that listeners can join and leave.
package lifecycle;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
