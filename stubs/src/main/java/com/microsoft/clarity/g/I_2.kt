// Stand-in for the R8-renamed class com.microsoft.clarity.g.I_2 of the Microsoft Clarity SDK, as
// app/dispatch4/TaskRunnable.kt calls it: I_2.a(task) runs a deferred task. The task's work is the
// block given when it was made.
package com.microsoft.clarity.g

open class I_2(private val work: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(task: I_2) = task.work()
    }
}
