// Stand-in for a reactive library's functional interfaces: action, two-argument function, consumer, function.
package p2

interface a_2 {
    fun run()
}

interface c_2 {
    fun a(t1: Any?, t2: Any?): Any
}

interface f_2 {
    fun accept(t: Any?)
}

interface n_2 {
    fun apply(t: Any?): Any
}
