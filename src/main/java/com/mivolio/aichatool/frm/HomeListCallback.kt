package com.mivolio.aichatool.frm

class HomeListCallback(private val fragment: HomeFM) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // The list arrives star-projected, so element types are not checked here.
        fragment.simpleAdapter.p(list)

    }
}
