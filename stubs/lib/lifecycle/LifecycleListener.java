// Stand-in for a lifecycle listener: start, stop, destroy callbacks.
package lifecycle;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
