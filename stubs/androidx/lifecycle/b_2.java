// Stand-in for androidx.lifecycle's DefaultLifecycleObserver; g is "started".
package androidx.lifecycle;

/**
 * All six methods are abstract here, unlike androidx, where they are default no-ops.
 */
public interface b_2 {

    void a(l_2 owner);

    void b(l_2 owner);

    void c(l_2 owner);

    void f(l_2 owner);

    void g(l_2 owner);

    void h(l_2 owner);
}
